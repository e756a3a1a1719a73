/*
 * Renders one attendance pair as two cards: setViews fills both cards from the start event, and
 * addEndTime later fills the end time from the matching end event.
 */
package com.lorvelin.hr.feature.timeattendance.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.feature.timeattendance.databinding.LayoutTimeAttendanceListItemBinding
import com.lorvelin.hr.feature.timeattendance.model.statuses.TimeAttendanceItemUiModel

class ClockInOutItemView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become this view's children during
     * construction.
     */
    private val binding =
        LayoutTimeAttendanceListItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViews(model: TimeAttendanceItemUiModel) {
        // Reset on every setViews call so the end slot shows the placeholder until addEndTime
        // writes a real time.
        binding.clockOutTimeText.text = CLOCK_OUT_TIME_DEFAULT_VALUE
        binding.clockInCard.setCardBackgroundColor(
            ContextCompat.getColor(context, model.cardColor)
        )
        binding.clockOutCard.setCardBackgroundColor(
            ContextCompat.getColor(context, model.cardColor)
        )

        // texts holds string resource ids: first labels the start card, second labels the end
        // card.
        binding.cockInText.text = context.getString(model.texts.first)
        binding.cockOutText.text = context.getString(model.texts.second)

        binding.clockInTimeText.text = model.formattedTime
        binding.clockInTimeText.setTextColor(
            ContextCompat.getColor(binding.root.context, model.textColor)
        )
        binding.clockOutTimeText.setTextColor(
            ContextCompat.getColor(binding.root.context, model.textColor)
        )
    }

    /**
     * Replaces only the end time text; colors and labels stay as setViews left them, so call it
     * after setViews.
     */
    fun addEndTime(model: TimeAttendanceItemUiModel) {
        binding.clockOutTimeText.text = model.formattedTime
    }

    companion object {
        private const val CLOCK_OUT_TIME_DEFAULT_VALUE = "--:--"
    }
}
