/*
 * Binds a section title in the people list and sets its top margin by adapter position, so the
 * first row gets the large standard margin and every later row the medium-small one.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.ItemCardPersonHeaderBinding

internal class PeopleListHeaderViewHolder(
    private val binding: ItemCardPersonHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        with(binding) {
            titleTxt.text = text
            // The margin is written to this same params object inside updateLayoutParams, which
            // then assigns it back to titleTxt so the change takes effect; if the cast fails,
            // params is null and the margin stays as it was.
            val params = titleTxt.layoutParams as? RecyclerView.LayoutParams
            titleTxt.updateLayoutParams<ViewGroup.LayoutParams> {
                params?.topMargin = calculateTopMargin()
            }
        }
    }

    private fun calculateTopMargin(): Int =
        if (bindingAdapterPosition == 0) {
            binding.root.resources.getDimensionPixelSize(R.dimen.margin_standard_large)
        } else {
            binding.root.resources.getDimensionPixelSize(R.dimen.margin_medium_small)
        }
}
