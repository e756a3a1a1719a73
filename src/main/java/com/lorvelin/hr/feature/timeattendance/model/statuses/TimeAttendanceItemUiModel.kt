/*
 * Holds what one attendance entry needs for display: its type, card and text color ints, an int
 * pair, and an optional time string.
 */
package com.lorvelin.hr.feature.timeattendance.model.statuses

import androidx.annotation.ColorInt
import com.lorvelin.hr.core.model.TimeAttendanceType

data class TimeAttendanceItemUiModel(
    val type: TimeAttendanceType,
    @ColorInt
    val cardColor: Int,
    @ColorInt
    val textColor: Int,
    val texts: Pair<Int, Int>,
    val formattedTime: String?
)
