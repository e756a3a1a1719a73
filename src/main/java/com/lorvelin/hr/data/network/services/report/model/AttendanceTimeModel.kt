/*
 * Pairs a list of per-day attendance entries with a TypesCounterModel.
 */
package com.lorvelin.hr.data.network.services.report.model

data class AttendanceTimeModel(
    val eventsPerDay: List<EventPerDayModel>,
    val typesCounter : TypesCounterModel
)
