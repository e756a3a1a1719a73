/*
 * Holds what a time-off available-days header shows: a total, a type and two display flags.
 */
package com.lorvelin.hr.profile.model

import androidx.annotation.ColorRes
import com.lorvelin.hr.people.R

/**
 * totalDaysCount may be null, and the circle colour falls back to a shared default.
 */
data class TimeOffAvailableDaysHeaderModel(
    val totalDaysCount: Int?,
    val timeOffType: String,
    val shouldShowTitleDescription: Boolean,
    val shouldEnableButton: Boolean,
    val circleColorResId: Int = R.color.primary_75_to_600,
    @ColorRes val availableDaysColorResId: Int,
)
