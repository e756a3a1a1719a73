/*
 * Binds one breakdown row: the day name, an amount text whose style and singular or plural word
 * depend on whether the amount is exactly 1.0, and a background that alternates by adapter
 * position.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.viewholder

import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.timeoffpicker.databinding.BreakdownItemBinding
import com.lorvelin.hr.core.ui.R

class BreakdownViewHolder(private val binding: BreakdownItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(item: BreakdownItem, position: Int) {
        binding.dayTextView.text = item.dayName

        val amountTextStyle = if (item.amount == 1.0) {
            R.style.TextAppearance_HR_BodyMedium_Accent
        } else {
            R.style.TextAppearance_HR_BodyMedium_PrimaryVariant2
        }

        binding.amountTextView.setTextAppearance(amountTextStyle)

        val plural = if (item.amount == 1.0) {
            binding.root.context.getString(R.string.android_number_of_days_singular)
        } else {
            binding.root.context.getString(R.string.android_number_of_days_plural)
        }

        // The %.0f format drops the decimals, so 1.0 shows as 1 and 0.0 as 0 before the chosen
        // word.
        val amountText = String.format("%.0f %s", item.amount, plural)
        binding.amountTextView.text = SpannableString(amountText)

        // Even positions get the first color and odd ones the second, striping the list; position
        // 0 counts as even.
        val color = if (position % 2 == 0) {
            R.color.white_to_primary_700
        } else {
            R.color.primary_50_to_600
        }
        binding.rootView.setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
    }
}
