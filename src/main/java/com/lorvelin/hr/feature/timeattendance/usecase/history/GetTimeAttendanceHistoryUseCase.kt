/*
 * Builds the month view of attendance history. invoke fetches the month's report from
 * ReportDataSource and returns its error unchanged. Otherwise it maps each day's event into a
 * column model, with titles and texts chosen by the day's event key. The helpers classify that
 * key, pick the titles, and turn the day's date and clock times into time strings in the device's
 * locale and 12- or 24-hour style. The summary adds rounded day counts, a localized month title,
 * and navigation flags computed from the current month and year that the caller passes in.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.history

import android.content.Context
import android.text.format.DateFormat
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.TimeFormatType
import com.lorvelin.hr.core.extensions.parseUTCDate
import com.lorvelin.hr.core.extensions.replaceFirstSpaceWithNewLine
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.EventPerDayModel
import com.lorvelin.hr.data.network.services.report.model.TimeAttendanceHistoryModel
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.model.history.EventKeyType
import com.lorvelin.hr.feature.timeattendance.model.history.EventPerDayColumnModel
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryUiModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class GetTimeAttendanceHistoryUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val reportDataSource: ReportDataSource,
) {

    /**
     * currentMonth and currentYear only drive the next-month flag and the day order, while month
     * and year select the report and the title. Months count from 1, as YearMonth.of requires, and
     * are sent to the data source as plain decimal strings, so 3 becomes "3".
     */
    suspend operator fun invoke(
        currentMonth: Int,
        currentYear: Int,
        month: Int,
        year: Int,
    ): Either<HRException, TimeAttendanceHistoryUiModel> {
        val result =
            reportDataSource.getTimeAttendanceHistory(
                month = month.toString(),
                year = year.toString()
            )
        // A failure passes through unchanged as Either.Error and nothing below runs, so no partial
        // model is ever built.
        if (result.isError()) {
            return Either.Error(result.error())
        }

        val timeAttendanceHistoryModel: TimeAttendanceHistoryModel = result.result()

        // One column model is built per entry of eventsPerDay, in the order the report lists them.
        // The key is classified once and reused for both the title and the first-column
        // description.
        val eventPerDayForEachDayOfTheMonthList = timeAttendanceHistoryModel
            .attendanceTime.eventsPerDay.map { eventPerDay ->

                val eventKeyType = getEventKeyType(eventPerDay.eventDescription.key)
                // The clock-out column is filled for every key type, including non-working days
                // and holidays. An empty lastClockOut becomes "--:--".
                EventPerDayColumnModel(
                    date = eventPerDay.date
                        .parseUTCDate(DateFormatType.DATE_ONLY)
                        .toLocalDate(),
                    totalWorkingHours = eventPerDay.event.totalWorkingHours,
                    eventKeyType = eventKeyType,
                    firstColumnTitle = getDescriptionTitle(eventKeyType),
                    firstColumnDescription = getFirstColumnDescription(
                        eventKeyType,
                        eventPerDay
                    ),
                    clockOutColumnTitle = context.getString(R.string.android_clockInOut_lastClockOut)
                        .replaceFirstSpaceWithNewLine(),
                    clockOutColumnDescription = getClockInOutTimeString(
                        eventPerDay.event.lastClockOut,
                        eventPerDay.date
                    ),
                    totalTimeInColumnTitle = context.getString(R.string.android_clockInOut_totalTime)
                        .replaceFirstSpaceWithNewLine(),
                    totalTimeInColumnDescription = eventPerDay.event.totalWorkingHours,
                )
            }

        // roundToInt rounds ties up, so 2.5 working days shows as 3. Days are reversed only when
        // the month and year equal currentMonth and currentYear.
        val timeAttendanceHistoryUiModel = TimeAttendanceHistoryUiModel(
            totalWorkingHours = timeAttendanceHistoryModel.attendanceTime.typesCounter.totalWorkingHours,
            workingDaysHeaderTitle = context.getString(R.string.android_clockInOut_workingDays)
                .replaceFirstSpaceWithNewLine(),
            workingDays = timeAttendanceHistoryModel.attendanceTime.typesCounter.workingDays.roundToInt(),
            absentDaysHeaderTitle = context.getString(R.string.android_clockInOut_absentDays)
                .replaceFirstSpaceWithNewLine(),
            absentDays = timeAttendanceHistoryModel.attendanceTime.typesCounter.absentDays.roundToInt(),
            totalWorkingHoursHeaderTitle = context.getString(R.string.android_clockInOut_totalTime)
                .replaceFirstSpaceWithNewLine(),
            monthAndYear = formatMonthDate(month, year),
            isPreviousMonthAvailable = timeAttendanceHistoryModel.previousMonthAvailable,
            //show next month arrow only when the requested month lies before the current month
            isNextMonthAvailable = currentMonth > month || currentYear > year,
            eventsPerDay =
            if (currentMonth == month && currentYear == year) eventPerDayForEachDayOfTheMonthList.reversed()
            else eventPerDayForEachDayOfTheMonthList,
        )
        return Either.Result(timeAttendanceHistoryUiModel)
    }

    /**
     * Formats the month with the FULL_MONTH_AND_YEAR_FORMAT pattern in the device's default
     * locale. YearMonth.of throws DateTimeException when month is outside 1 to 12, so a bad month
     * fails here rather than later.
     */
    private fun formatMonthDate(month: Int, year: Int): String {
        return YearMonth.of(year, month).format(
            DateTimeFormatter.ofPattern(
                DateFormatType.FULL_MONTH_AND_YEAR_FORMAT.dateFormat,
                Locale.getDefault(),
            )
        )
    }


    /**
     * Working days show the first clock-in time, or "--:--" when it is empty. Holidays and
     * unrecognised keys show the event name from the report, and non-working days show a fixed
     * localized label.
     */
    private fun getFirstColumnDescription(
        eventKeyType: EventKeyType,
        eventPerDay: EventPerDayModel,
    ): String {
        return when (eventKeyType) {
            EventKeyType.NON_WORKING_DAY -> context.getString(R.string.android_clockInOut_nonWorkingDay)
            EventKeyType.HOLIDAY -> eventPerDay.eventDescription.name
            EventKeyType.WORKING_DAY -> getClockInOutTimeString(
                eventPerDay.event.firstClockIn,
                eventPerDay.date
            )

            EventKeyType.OTHER -> eventPerDay.eventDescription.name
        }
    }

    /**
     * An empty time returns the placeholder at once, so the ISO parsers below never receive an
     * empty string.
     */
    private fun getClockInOutTimeString(time: String, date: String): String {
        return if (time.isNotEmpty()) {
            getLocalTimeStringFromUtcDateTime(date, time)
        } else {
            "--:--"
        }
    }

    /**
     * Matching is exact and case-sensitive against the companion keys. Any other key falls into
     * OTHER, which getDescriptionTitle labels as an absence.
     */
    private fun getEventKeyType(eventKey: String): EventKeyType {
        return when (eventKey) {
            WORKING_DAY_KEY -> EventKeyType.WORKING_DAY
            NON_WORKING_DAY_KEY -> EventKeyType.NON_WORKING_DAY
            HOLIDAY_KEY -> EventKeyType.HOLIDAY
            else -> EventKeyType.OTHER
        }
    }

    /**
     * Only non-working days get a null title, pairing with their fixed description. Holiday and
     * absence titles keep their spaces, while the first clock-in title has its first space turned
     * into a line break like the other column titles.
     */
    private fun getDescriptionTitle(eventKeyType: EventKeyType): String? {
        return when (eventKeyType) {
            EventKeyType.WORKING_DAY -> context.getString(R.string.android_clockInOut_firstClockIn)
                .replaceFirstSpaceWithNewLine()

            EventKeyType.NON_WORKING_DAY -> null
            EventKeyType.HOLIDAY -> context.getString(R.string.android_national_holiday)
            EventKeyType.OTHER -> context.getString(R.string.android_clockInOut_absence)
        }
    }

    private fun getLocalTimeStringFromUtcDateTime(
        unformattedDate: String,
        unformattedTime: String,
    ): String {
        // LocalDate.parse and LocalTime.parse accept ISO-8601 text and throw
        // DateTimeParseException on anything else, which is not caught here.
        // LocalDateTime.toString drops zero seconds, so a time of 08:30:00 yields text ending in
        // T08:30, while 08:30:15 yields T08:30:15. That string is then read with parseUTCDate
        // using DATE_TIME_SIMPLE_FORMAT.
        val utcDateTime = LocalDateTime.of(
            LocalDate.parse(unformattedDate), LocalTime.parse(unformattedTime)
        ).toString()

        return formatDateToTime(
            date = utcDateTime.parseUTCDate(DateFormatType.DATE_TIME_SIMPLE_FORMAT),
        )
    }


    /**
     * Formats the given date as a time string
     *
     * @param date The date to be formatted.
     * @return The time as a string in 24-hour or 12-hour format, following the device setting.
     */
    private fun formatDateToTime(date: Date): String {
        // The device setting is read on every call, so a change shows up the next time history is
        // loaded.
        val timeFormat = if (DateFormat.is24HourFormat(context)) {
            TimeFormatType.TIME_FORMAT_24_HOURS
        } else {
            TimeFormatType.TIME_FORMAT_12_HOURS
        }
        // Use SimpleDateFormat to format the date
        val sdf = SimpleDateFormat(timeFormat.timeFormat, Locale.getDefault())
        // SimpleDateFormat formats in the JVM default time zone, so the Date is shown in the
        // device's zone.
        return sdf.format(date)
    }

    /**
     * Single-letter values compared against eventDescription.key from the report.
     */
    companion object {
        private const val WORKING_DAY_KEY = "W"
        private const val NON_WORKING_DAY_KEY = "N"
        private const val HOLIDAY_KEY = "H"
    }


}
