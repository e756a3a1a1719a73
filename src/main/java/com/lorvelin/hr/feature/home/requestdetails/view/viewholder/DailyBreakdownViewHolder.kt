/*
 * Fills one daily-breakdown row with its date and amount text, striping the background by position
 * and picking the amount style from the numeric value.
 */
package com.lorvelin.hr.feature.home.requestdetails.view.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.ItemDailyBreakdownBinding
import com.lorvelin.hr.feature.home.requestdetails.model.DateTimeOffUiModel

internal class DailyBreakdownViewHolder(
    private val binding: ItemDailyBreakdownBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(date: DateTimeOffUiModel, position: Int) {
        binding.apply {
            dateTxt.text = date.date
            amountTxt.text = date.amount
            // Even positions use white_to_primary_800 and odd positions primary_25_to_700, so rows
            // alternate: position 0 gets the first colour and position 1 the second.
            rootView.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    if (position % 2 == 0) R.color.white_to_primary_800
                    else R.color.primary_25_to_700
                )
            )
            // The style depends on the numeric amount in dateTimeOffModel, not on the displayed
            // text: exactly 0.0 gets PrimaryVariant2 and any other value gets Accent.
            amountTxt.setTextAppearance(
                if (date.dateTimeOffModel.amount == 0.0)
                    R.style.TextAppearance_HR_BodyMedium_PrimaryVariant2
                else R.style.TextAppearance_HR_BodyMedium_Accent
            )
        }
    }
}
