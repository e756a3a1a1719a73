/*
 * Binds one company row of a RecyclerView list. It shows the company name and mirrors the checked
 * flag on both the card and the radio button. In switch-company mode it also recolors the card and
 * the text. Touches on the card or the radio button report the row's adapter position to the
 * callback supplied by the adapter.
 */
package com.lorvelin.hr.multicompany.view.viewholder

import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.multicompany.R
import com.lorvelin.hr.multicompany.databinding.ItemCompanyBinding

class CompanyViewHolder(
    private val binding: ItemCompanyBinding,
    private val doOnButtonClick: (index: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(companyUIModel: CompanyUIModel, isSwitchCompany: Boolean, isChecked: Boolean = false) {
        binding.companyNameTxt.text = companyUIModel.companyName
        binding.companyCardRoot.isChecked = isChecked
        binding.companyRadioButton.isChecked = isChecked

        // Colors are set only in switch mode. A checked card gets primary_75_to_800 and an
        // unchecked one gets primary_25_to_700.
        if (isSwitchCompany) {
            binding.companyCardRoot.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isChecked) R.color.primary_75_to_800 else R.color.primary_25_to_700
                )
            )
            binding.companyNameTxt.setTextColor(ContextCompat.getColor(binding.root.context,
                R.color.primary_500_to_white
            ))
        }

        // The listener acts on ACTION_DOWN, so the row shows as selected as soon as the finger
        // lands. Returning false leaves the event unconsumed, so the view's own touch handling
        // still runs.
        binding.companyCardRoot.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                view?.performClick()
                binding.companyCardRoot.isChecked = true
                binding.companyRadioButton.isChecked = true
                // bindingAdapterPosition is read at touch time, not at bind time, so the index
                // follows items that have moved. It is RecyclerView.NO_POSITION (-1) if the holder
                // is no longer bound.
                doOnButtonClick.invoke(bindingAdapterPosition)
            }
            false
        }

        // Unlike the card listener, this one sets no checked state itself and only reports the
        // position.
        binding.companyRadioButton.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                view?.performClick()
                doOnButtonClick.invoke(bindingAdapterPosition)
            }
            false
        }
    }
}
