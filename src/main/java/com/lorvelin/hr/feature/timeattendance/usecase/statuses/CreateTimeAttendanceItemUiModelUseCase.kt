/*
 * Turns attendance status models into display items. The statuses first pass through the
 * reorganizing use case, and then each one is mapped by its type to a card colour, a text colour,
 * a pair of label string resources and a locally formatted time. Clock and unknown types share one
 * style, breaks use a second and leaving or returning to work a third. Each time string is parsed
 * as UTC with the clock-in date-time format and shown in 24- or 12-hour form, as the caller asks.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import com.lorvelin.hr.common.usecase.ReorganizeTimeAttendanceStatusesUseCase
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.TimeFormatType
import com.lorvelin.hr.core.extensions.parseUTCDate
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.model.statuses.TimeAttendanceItemUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CreateTimeAttendanceItemUiModelUseCase @Inject constructor(
    private val reorganizeTimeAttendanceStatusesUseCase: ReorganizeTimeAttendanceStatusesUseCase
) {

    operator fun invoke(statuses: List<AttendanceTimeStatusModel>, is24HourFormat: Boolean): List<TimeAttendanceItemUiModel> =
        reorganizeTimeAttendanceStatusesUseCase(statuses).statuses.map {
            // The when covers every enum value with no else branch, so adding a new attendance
            // type forces a new branch here. UNKNOWN falls back to the clock-in/out styling.
            when (it.statusType) {
                TimeAttendanceType.CLOCK_IN, TimeAttendanceType.CLOCK_OUT -> getClockInOutModel(it, is24HourFormat)
                TimeAttendanceType.BREAK_START, TimeAttendanceType.BREAK_END -> getBreakStartEndModel(it, is24HourFormat)
                TimeAttendanceType.LEAVE_WORK, TimeAttendanceType.BACK_TO_WORK -> getLeaveStartEndModel(it, is24HourFormat)
                TimeAttendanceType.UNKNOWN -> getClockInOutModel(it, is24HourFormat)
            }
        }

    private fun getClockInOutModel(model: AttendanceTimeStatusModel, is24HourFormat: Boolean) =
        TimeAttendanceItemUiModel(
            type = model.statusType,
            cardColor = R.color.primary_75_to_500,
            textColor = R.color.primary_500_to_white,
            texts = Pair(R.string.android_clockInOut_clockIn, R.string.android_clockInOut_clockOut),
            formattedTime = getFormattedTime(model.time, is24HourFormat)
        )

    private fun getBreakStartEndModel(model: AttendanceTimeStatusModel, is24HourFormat: Boolean) =
        TimeAttendanceItemUiModel(
            type = model.statusType,
            cardColor = R.color.secondary_green_10_to_main,
            textColor = R.color.primary_500_to_secondary_green,
            texts = Pair(R.string.android_clockInOut_breakStart, R.string.android_clockInOut_breakEnd),
            formattedTime = getFormattedTime(model.time, is24HourFormat)
        )

    private fun getLeaveStartEndModel(model: AttendanceTimeStatusModel, is24HourFormat: Boolean) =
        TimeAttendanceItemUiModel(
            type = model.statusType,
            cardColor = R.color.secondary_orange_10_to_main,
            textColor = R.color.primary_500_to_secondary_orange,
            texts = Pair(R.string.android_clockInOut_LeaveOffice, R.string.android_clockInOut_backToOffice),
            formattedTime = getFormattedTime(model.time, is24HourFormat)
        )


    /**
     * Returns null both when time is null and when parseUTCDate yields null, so a missing time and
     * an unparsable one look the same to the item.
     */
    private fun getFormattedTime(time: String?, is24HourFormat: Boolean): String? {
        return time?.let {
            it.parseUTCDate(DateFormatType.CLOCK_IN_DATE_TIME_FORMAT)?.let { date ->
                formatDateToTime(date, is24HourFormat)
            }
        }
    }

    private fun formatDateToTime(date: Date, is24HourFormat: Boolean): String {
        val timeFormat = if (is24HourFormat) TimeFormatType.TIME_FORMAT_24_HOURS else TimeFormatType.TIME_FORMAT_12_HOURS
        // A fresh SimpleDateFormat is built on each call because the pattern depends on the flag
        // and the class is not thread-safe. The default locale decides the digits and the AM/PM
        // markers.
        val sd = SimpleDateFormat(timeFormat.timeFormat, Locale.getDefault())
        return sd.format(date)
    }

}
