/*
 * Pairs one header with the list of per-year sections.
 */
package com.lorvelin.hr.profile.model

data class TimeOffAvailableDaysUiModel(
    val headerModel: TimeOffAvailableDaysHeaderModel,
    val availableDaysList: List<TimeOffAvailableDaysSectionModel>,
)
