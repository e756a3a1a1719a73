/*
 * Describes one policy year's available-days section, with all text passed as string resource ids.
 */
package com.lorvelin.hr.profile.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvelin.hr.people.R

/**
 * validToDate stays an unparsed String, and circle colour defaults to the same resource as the
 * header.
 */
data class TimeOffAvailableDaysSectionModel(
    val policyYear: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val description: Int,
    val availableDays: Int,
    val totalAvailableDays: Int,
    val validToDate: String,
    val circleColorResId: Int = R.color.primary_75_to_600,
    @ColorRes val availableDaysColorResId: Int,
)
