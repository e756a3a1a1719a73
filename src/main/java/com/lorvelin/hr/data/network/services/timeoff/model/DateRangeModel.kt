/*
 * Parcelable pair of optional dates; both ends default to null and can be reassigned.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

import android.os.Parcelable

import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRangeModel(var startDate: Date? = null, var endDate: Date? = null) : Parcelable
