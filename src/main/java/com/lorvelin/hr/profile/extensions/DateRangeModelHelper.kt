/*
 * Formats a date range as localized text: one date when start equals end, otherwise "start - end".
 * The result is null only when both dates are null.
 */
package com.lorvelin.hr.profile.extensions

import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel

fun DateRangeModel.toString(dateFormat: String) =
    if (startDate == endDate) {
        startDate?.convertToLocalizedDateFormat(dateFormat)
    } else {
        val startDate = startDate?.convertToLocalizedDateFormat(dateFormat)
        val endDate = endDate?.convertToLocalizedDateFormat(dateFormat)

        "$startDate - $endDate"
    }
