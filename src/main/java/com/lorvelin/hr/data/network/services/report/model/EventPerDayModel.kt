/*
 * Ties a date string to that day's event and its description.
 */
package com.lorvelin.hr.data.network.services.report.model

data class EventPerDayModel(
    val date : String,
    val event: EventModel,
    val eventDescription: EventDescriptionModel
)
