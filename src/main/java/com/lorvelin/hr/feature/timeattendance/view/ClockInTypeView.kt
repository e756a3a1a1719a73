/*
 * A LinearLayout that inflates its own layout binding into itself and shows the label for one
 * attendance type. Setting clockOutType updates the label text. onClick registers a callback that
 * receives that type when the inflated root is tapped.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.databinding.ClockOutTypeLayoutBinding

class ClockInTypeView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    var clockOutType: TimeAttendanceType? = null
        set(value) {
            value?.let {
                binding.apply {
                    clockOutTypeText.text = root.context.getString(it.getTextResource())
                }
            }
            field = value
        }
    private val binding = ClockOutTypeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun onClick(block: (TimeAttendanceType) -> Unit) {
        // Each call replaces the previous listener. The type is read at tap time, so later changes
        // are picked up, and a tap before any type is set does nothing.
        binding.clockOutLayoutRoot.setOnClickListener {
            clockOutType?.let {
                block(it)
            }
        }
    }

    private fun TimeAttendanceType.getTextResource(): Int {
        // Types not listed here fall to the else branch and show R.string.empty_string. For
        // example, BREAK_START maps to the take-break string.
        return when (this) {
            TimeAttendanceType.CLOCK_IN -> R.string.android_clockInOut_clockIn
            TimeAttendanceType.CLOCK_OUT -> R.string.android_clockInOut_clockOut
            TimeAttendanceType.BREAK_START -> R.string.android_clockInOut_takeBreak
            TimeAttendanceType.BREAK_END -> R.string.android_clockInOut_resumeTask
            TimeAttendanceType.LEAVE_WORK -> R.string.android_clockInOut_leaveWork
            TimeAttendanceType.BACK_TO_WORK -> R.string.android_clockInOut_backToOffice
            else -> R.string.empty_string
        }
    }
}
