/*
 * Carries first clock-in, last clock-out and total working hours as strings.
 */
package com.lorvelin.hr.data.network.services.report.response

data class EventResponse(
    val firstClockIn: String? = null,
    val lastClockOut: String? = null,
    val totalWorkingHours: String? = null,
)
