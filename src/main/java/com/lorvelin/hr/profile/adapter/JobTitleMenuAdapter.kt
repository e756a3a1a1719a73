/*
 * Fills a popup menu of job titles in which the last position always acts as the "add new title"
 * entry: it gets the accent colour and calls onAddNewTitlePressed. Every other row shows its title
 * and passes the matching model to onExistingTitleSelected.
 */
package com.lorvelin.hr.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemListPopupWindowBinding

class JobTitleMenuAdapter(
    private val mContext: Context,
    private val resourceLayout: Int,
    private val items: List<CompanyJobTitleModel>,
    private val onAddNewTitlePressed: () -> Unit,
    private val onExistingTitleSelected: (CompanyJobTitleModel) -> Unit
) : ArrayAdapter<CompanyJobTitleModel>(mContext, resourceLayout, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // With four items, position 3 is the add entry whatever model is stored there.
        val isLastItem = (position == items.size - 1)
        // A recycled row is rebound instead of inflated again.
        val binding =
            convertView?.let { ItemListPopupWindowBinding.bind(it) }
                ?: ItemListPopupWindowBinding.inflate(LayoutInflater.from(context), parent, false)

        // The listener is set on each call, so a recycled row never keeps the action of the
        // position it showed before.
        binding.tvItemMenu.setOnClickListener {
            if (isLastItem) onAddNewTitlePressed.invoke() else onExistingTitleSelected.invoke(items[position])
        }

        binding.tvItemMenu.text = getItem(position)?.jobTitle
        binding.tvItemMenu.setTextColor(
            ContextCompat.getColor(
                context,
                if (isLastItem) R.color.accent else R.color.primary_500_to_white
            )
        )

        return binding.root
    }
}
