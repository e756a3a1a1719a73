/*
 * Ties a date string to that day's event times and description.
 */
package com.lorvelin.hr.data.network.services.report.response

data class EventPerDayResponse(
    val date: String? = null,
    val event: EventResponse? = null,
    val eventDescription: EventDescriptionResponse? = null
)
