/*
 * Turns a start/end date pair into display text. It gives a short-month range when the dates
 * differ, or a single long-month date otherwise. The text variant swaps in localized "today" or
 * "tomorrow" labels fetched through the caller's string lookup.
 */
package com.lorvelin.hr.data.network.extensions

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.data.network.R
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel

import java.time.LocalDate

import java.util.Date

fun DateRangeModel.getFormattedDate(
    showNumericValuesOnly: Boolean = false,
    stringProvider: (Int) -> String,
): String {
    return when {
        // The result is empty only when both dates are missing; either one alone still reaches the
        // formatters.
        startDate == null && endDate == null -> ""
        showNumericValuesOnly -> getNumericDateFormat(startDate, endDate)
        else -> getNumericOrTextDateFormat(startDate, endDate, stringProvider)
    }
}

private fun getNumericDateFormat(startDate: Date?, endDate: Date?) =
    if (startDate != endDate && endDate != null) {
        getFormattedRange(startDate, endDate)
    } else {
        startDate?.convertToLocalizedDateFormat(DateFormatType.LONG_MONTH_NUMERIC_DAY.dateFormat)
    }.toString()

private fun getNumericOrTextDateFormat(
    startDate: Date?,
    endDate: Date?,
    stringProvider: (Int) -> String,
) =
    when {
        startDate != endDate && endDate != null -> getFormattedRange(startDate, endDate)
        // Compares against the device's current date, so the label changes at midnight. A start
        // two days out falls through to the numeric long-month date.
        startDate?.toLocalDate() == LocalDate.now() -> stringProvider(R.string.android_today)

        startDate?.toLocalDate() == LocalDate.now().plusDays(1) ->
            stringProvider(R.string.android_tomorrow)
        else -> startDate?.convertToLocalizedDateFormat(DateFormatType.LONG_MONTH_NUMERIC_DAY.dateFormat)
    }.toString()

private fun getFormattedRange(startDate: Date?, endDate: Date?) =
    startDate?.convertToLocalizedDateFormat(
        DateFormatType.SHORT_MONTH_NUMERIC_DAY.dateFormat
    )
        .toString() +
        " - " +
        endDate?.convertToLocalizedDateFormat(
            DateFormatType.SHORT_MONTH_NUMERIC_DAY.dateFormat
        )
            .toString()
