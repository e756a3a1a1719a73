/*
 * Parcelable pair of a time zone ID and its GMT offset display text.
 */
package com.lorvelin.hr.data.dataprovider.timezones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeZonesItemUiModel(
    val timeZoneId: String,
    val timeZoneGMTValue: String
) : Parcelable
