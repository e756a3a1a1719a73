/*
 * Holds a time-off card's title, optional subtitle and option rows.
 */
package com.lorvelin.hr.core.ui.model

import androidx.annotation.StringRes

data class TimeOffCardUiModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int?,
    val options: List<TimeOffOptionUiModel>,
)
