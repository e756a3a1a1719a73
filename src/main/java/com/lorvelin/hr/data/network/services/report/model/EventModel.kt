/*
 * Holds one day's first clock-in, last clock-out and total working hours as strings.
 */
package com.lorvelin.hr.data.network.services.report.model

data class EventModel(
    val firstClockIn:String,
    val lastClockOut: String,
    val totalWorkingHours: String,
)
