package com.lorvelin.hr.core.ui.extensions

import android.content.res.Resources
import android.text.format.DateFormat
import androidx.core.os.ConfigurationCompat
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toLocalDate
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts the current date to the given pattern, adapted to the
 * current locale.
 * This only converts from the date stored in this object to
 * the given format. If you need another date format based on a string use
 * [String.changeDateFormat] instead
 */
fun Date.convertToLocalizedDateFormat(patternTo: String = DateFormatType.DATE_ONLY.dateFormat): String {
  return try {
    val locale = getCurrentLocale()
    val localDate = toLocalDate()
    // The pattern acts as a skeleton, and the locale decides field order and separators. Any
    // failure yields an empty string.
    val formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, patternTo), locale)
    formatter.format(localDate)
  } catch (throwable: Throwable) {
    ""
  }
}

fun Date.convertToNonLocalizedDateFormat(patternTo: String = DateFormatType.DATE_ONLY.dateFormat): String {
  return try {
    val localDate = toLocalDate()
    val formatter = DateTimeFormatter.ofPattern(patternTo)
    formatter.format(localDate)
  } catch (throwable: Throwable) {
    ""
  }
}

/**
 * On unparseable input or any failure this returns the current time, so callers cannot tell that
 * case apart from a real result.
 */
fun String.convertToLocalizedDate(patternTo: String = DateFormatType.DATE_ONLY.dateFormat): Date {
  return try {
    val locale = getCurrentLocale()
    val formatter = SimpleDateFormat(
      DateFormat.getBestDateTimePattern(locale, patternTo),
      locale
    )
    formatter.parse(this) ?: Date()
  } catch (throwable: Throwable) {
    Date()
  }
}

fun String.convertToNonLocalizedDate(
  patternTo: String = DateFormatType.DATE_ONLY.dateFormat,
  locale: Locale? = getCurrentLocale()
): Date {
  return try {
    val formatter = SimpleDateFormat(patternTo, locale)
    formatter.parse(this) ?: Date()
  } catch (throwable: Throwable) {
    Date()
  }
}

fun String.parseUtcDateTime(): Date {
  // SimpleDateFormat reads SSSSSS as a millisecond count, not microseconds. Unlike the helpers
  // above, a bad string throws instead of falling back.
  val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }
  return dateFormat.parse(this) ?: Date()
}

/**
 * Converts a string date representation to another using formatters from
 *  [DateFormatType] base on the input given
 */
fun String.changeDateFormat(
  from: DateFormatType = DateFormatType.DATE_ONLY,
  to: DateFormatType = DateFormatType.DATE_ONLY
): String {
  return try {
    // These formatters use the default locale, and any parse failure gives an empty string.
    val inputDF = SimpleDateFormat(from.dateFormat)
    val outputDF = SimpleDateFormat(to.dateFormat)
    val convertedDate: Date? = inputDF.parse(this)
    convertedDate?.let { outputDF.format(it) } ?: ""
  } catch (e: Throwable) {
    ""
  }
}

fun Date.getYearFromDate(): Int {
  val calendar = Calendar.getInstance()
  calendar.time = this
  return calendar.get(Calendar.YEAR)
}

fun Date.getMonthFromDate(): Int {
  val calendar = Calendar.getInstance()
  calendar.time = this
  // Calendar.MONTH is zero-based, so January is 0.
  return calendar.get(Calendar.MONTH)
}

fun Int.getMonthName(): String {
  val calendar = Calendar.getInstance()
  // avoid rolling over into the next month on days the target month lacks
  calendar.set(Calendar.DAY_OF_MONTH, 1)
  // The receiver is one-based: 1 gives January's short name.
  calendar.set(Calendar.MONTH, this - 1)
  return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) ?: ""
}

fun Date.addDays(days: Int): Date {
  val cal = Calendar.getInstance()
  cal.time = this

  // Adding to DAY_OF_WEEK shifts by whole days and rolls over month and year ends.
  cal.add(Calendar.DAY_OF_WEEK, days)
  return cal.time

}

private fun getCurrentLocale(): Locale? {
  // This reads the system configuration's first locale, not the app's.
  return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
}
