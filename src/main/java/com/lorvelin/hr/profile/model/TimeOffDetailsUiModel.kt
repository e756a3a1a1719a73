/*
 * Bundles the list items, the available-days header and the personal vacation-days data into one
 * value.
 */
package com.lorvelin.hr.profile.model

data class TimeOffDetailsUiModel(
    val timeOffDetailsRvList:List<TimeOffDetailsTypeUiItem>,
    val timeOffDetailsHeader:TimeOffAvailableDaysHeaderModel,
    val personalVacDaysUiModel:PersonalVacDaysUiModel
)
