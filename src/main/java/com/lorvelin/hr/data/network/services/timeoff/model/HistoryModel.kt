/*
 * Groups time-off entries into lists for the current and previous year.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class HistoryModel(val currentYear: List<TimeOffModel>, val previousYear: List<TimeOffModel>)
