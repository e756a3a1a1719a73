/*
 * Date helpers bridging java.util Date and Calendar with java.time types, and formatting or
 * parsing dates in UTC or the device's default zone. Weekend checks feed the day-list builder, and
 * DateFormatType supplies the patterns used for formatting and parsing.
 */
package com.lorvelin.hr.core.extensions

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.LocalDateProgression
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun DayOfWeek.isWeekend(): Boolean {
    return (this == DayOfWeek.SATURDAY || this == DayOfWeek.SUNDAY)
}

/**
 * True when this date falls before 1 January of next year, so every date of the current year and
 * earlier qualifies.
 */
fun LocalDate.isDateBeforeNextYear(): Boolean {
    val cal = Calendar.getInstance()
    cal.add(Calendar.YEAR, 1)
    cal.set(Calendar.DAY_OF_MONTH, 1)
    cal.set(Calendar.MONTH, Calendar.JANUARY)

    // The Calendar keeps the current time of day, but converting to LocalDate drops it, leaving
    // just the date.
    val date = cal.time.toLocalDate()
    val result = this.compareTo(date)
    return result < 0
}


/**
 * Counts calendar rows by the week numbers of the month's first and last day under the locale's
 * week rules, falling back to a fixed sr-RS locale. Weeks 10 to 14 give 5.
 */
fun LocalDate.numberOfWeeksInMonth(locale: Locale? = null): Int {
    val yearMonth = YearMonth.of(this.year, this.month)
    val firstDayOfMonth = yearMonth.atDay(1)
    val lastDayOfMonth = yearMonth.atEndOfMonth()

    val weekFields = WeekFields.of(locale ?: getLocale())

    val firstWeek = firstDayOfMonth.get(weekFields.weekOfYear())
    val lastWeek = lastDayOfMonth.get(weekFields.weekOfYear())

    return lastWeek - firstWeek + 1
}

private fun getLocale(): Locale = Locale("sr", "RS")

/**
 * Lists every day from this date to endDate, both inclusive, optionally skipping Saturdays and
 * Sundays. Friday to Monday with weekends excluded gives Friday and Monday. An endDate before this
 * date yields an empty list.
 */
fun LocalDate.daysBetween(endDate: LocalDate?, excludeWeekends: Boolean = false): List<LocalDate> {
    val result = mutableListOf<LocalDate>()
    endDate?.let { endDate ->
        var startDate = this
        while (!startDate.isAfter(endDate)) {
            if (!excludeWeekends || !startDate.dayOfWeek.isWeekend()) {
                result.add(startDate)
            }
            startDate = startDate.plusDays(1)
        }
    } ?: run {
        if (!excludeWeekends || !this.dayOfWeek.isWeekend()) {
            result.add(this)
        }
    }

    return result
}

fun LocalDate.toDate(): Date {
    return Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/**
 * An invalid pattern, or one needing fields a date lacks, yields an empty string instead of an
 * exception.
 */
fun LocalDate.getDateForPattern(pattern: String = DateFormatType.SHORT_DAY_SHORT_MONTH_LONG_YEAR.dateFormat): String {
    return try {
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        formatter.format(this)
    } catch (e: Exception) {
        ""
    }
}

fun LocalDate.rangeTo(other: LocalDate) = LocalDateProgression(this, other)

fun Date.toLocalDate(): LocalDate {

    return toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}

/**
 * Returns the ID of the device's default time zone.
 */
fun getTimeZone(): String {
    return Calendar.getInstance(TimeZone.getDefault()).timeZone.id
}

fun Date.isOlderThanNow(): Boolean {

    // Both sides are taken in UTC, so this comes down to whether the instant lies before now.
    val zonedDateTime = toInstant().atZone(ZoneOffset.UTC)
    val localDateTime = zonedDateTime.toLocalDateTime()

    return localDateTime.isBefore(LocalDateTime.now(ZoneOffset.UTC))
}

/**
 * Both bounds are parsed in the default zone; a start bound counts from midnight. Unparseable
 * input returns false.
 */
fun Date.isDateInRange(startDate: String, endDate: String, pattern: DateFormatType = DateFormatType.DATE_ONLY): Boolean {
    val sdf = SimpleDateFormat(pattern.dateFormat, Locale.getDefault())

    try {
        val minAllowedDate = sdf.parse(startDate)
        val maxAllowedDate = sdf.parse(endDate)
        val calendar = Calendar.getInstance()

        // the end date is inclusive up to its last millisecond
        maxAllowedDate?.let {
            calendar.time = it
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }

        val maxAllowedDateValue = calendar.time
        return this >= minAllowedDate && this <= maxAllowedDateValue

    } catch (e: Exception) {
        return false
    }
}

/**
 * Treats this string as a time zone ID and formats its current offset, daylight saving included.
 * An offset of +5:30 is 19800000 ms, giving hours 5 and minutes 330 % 60 = 30, so "UTC+5:30".
 */
fun String.getTimeZoneOffset(): String {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone(this))


    val offsetInMilliseconds = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
    val offsetInHours = offsetInMilliseconds / (60 * 60 * 1000)
    // For negative offsets both parts come out negative, e.g. -3:30 gives -3 and -30, so the sign
    // is taken from the hours and both parts are printed unsigned.
    val offsetInMinutes = (offsetInMilliseconds / (60 * 1000)) % 60

    return if (offsetInHours == 0) {
        "UTC+0"
    } else {
        val sign = if (offsetInHours >= 0) "+" else "-"
        val hours = Math.abs(offsetInHours)
        val minutes = Math.abs(offsetInMinutes)

        if (minutes == 0) {
            "UTC$sign$hours"
        } else {
            "UTC$sign$hours:${String.format("%02d", minutes)}"
        }
    }
}

/**
 * Formats this epoch-millisecond value in UTC rather than the device zone.
 */
fun Long.toUTCDateString(pattern: DateFormatType): String {
    val sdf = SimpleDateFormat(pattern.dateFormat, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this)
}

/**
 * Parses the text as a UTC time; a null result falls back to the current time, while text that
 * does not match the pattern still throws.
 */
fun String.parseUTCDate(pattern: DateFormatType, locale: Locale = Locale.getDefault()): Date {
    val sdf = SimpleDateFormat(pattern.dateFormat, locale)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.parse(this) ?: Date()
}
