/*
 * Builds a scrolling list of rows from attendance events in their given order. addItems clears the
 * list, then walks the events: each clock-in, break-start or leave-work event opens a new row, and
 * any other type completes the most recent row.
 */
package com.lorvelin.hr.feature.timeattendance.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.feature.timeattendance.databinding.LayoutClockInOutListBinding
import com.lorvelin.hr.feature.timeattendance.model.statuses.TimeAttendanceItemUiModel

class ClockInOutListView(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet) {

    private val binding =
        LayoutClockInOutListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial view is never added to the layout, so an end event that comes before any start
     * event updates a view that is not shown.
     */
    private var lastView: ClockInOutItemView = ClockInOutItemView(context)

    fun addItems(statuses: List<TimeAttendanceItemUiModel>) {
        binding.clockInOutListLayout.removeAllViews()
        if (statuses.isNotEmpty()) {
            statuses.forEach { setUpViews(it) }
        } else {
            // With no events, one row is shown without a model, so it keeps its layout's default
            // content.
            binding.clockInOutListLayout.addView(ClockInOutItemView(context))
        }
    }

    private fun setUpViews(item: TimeAttendanceItemUiModel) {
        if (item.type == TimeAttendanceType.CLOCK_IN || item.type == TimeAttendanceType.BREAK_START
            || item.type == TimeAttendanceType.LEAVE_WORK
        ) {
            lastView = ClockInOutItemView(context)
            lastView.setViews(item)
            binding.clockInOutListLayout.addView(lastView)
        } else {
            // If two end events follow one start event, both write to the same row, so the later
            // time stays.
            lastView.addEndTime(item)
        }
    }
}
