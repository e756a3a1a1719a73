/*
 * Holds one company time-off type as a parcelable value for passing between Android components,
 * with getters that classify it by entry type and two mutable flags that default to false.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import android.os.Parcelable

import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffEntryType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffUnitType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyTimeOffTypeModel(
    val companyTimeOffTypeUuid: String,
    val name: String,
    val typeKey: String,
    val icon: TimeOffTypeIcon,
    val paid: Boolean,
    val unitType: CompanyTimeOffUnitType,
    val entryType: CompanyTimeOffEntryType,
    val availableUploadDocument: Boolean,
) : Parcelable {
    /**
     * Declared in the body, so it is left out of parcelling and of equals and hashCode, and reads
     * false again after unparcelling.
     */
    @IgnoredOnParcel
    var isAvailable: Boolean = false
    val isVacation: Boolean
        get() = entryType == CompanyTimeOffEntryType.VACATION

    val isSickLeave: Boolean
        get() = entryType == CompanyTimeOffEntryType.SICK_LEAVE

    @IgnoredOnParcel
    var isDocumentUploadEnabled: Boolean = false
}
