/*
 * Holds company settings as a parcelable value whose fields all default to empty strings. It
 * formats the establish date for display, and compares the stored date and time zone with a user's
 * current selection to detect edits.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.os.Parcelable
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDataModel(
    var companyName: String = "",
    var establishDate: String = "",
    val minHireDate: String = "",
    var timeZone: String = "",
) : Parcelable {

    /**
     * The stored string is first converted to non-localized form, then rendered with the
     * short-day-name, long-month pattern.
     */
    fun getEstablishDateFormatted(): String {
        return establishDate
            .convertToNonLocalizedDate()
            .convertToLocalizedDateFormat(
                DateFormatType.SHORT_DAY_NAME_LONG_MONTH_SHORT_DAY_LONG_YEAR.dateFormat
            )
    }

    /**
     * This is a plain string comparison, so the same date written in another format counts as
     * changed.
     */
    fun isEstablishDateChanged(currentSelection: String): Boolean {
        return establishDate != currentSelection
    }

    fun isTimeZoneChanged(currentSelection: String): Boolean {
        return timeZone != currentSelection
    }

}
