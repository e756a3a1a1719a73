/*
 * Copies the clock-in, clock-out and total working hours text into an event model without parsing
 * it. Each missing value, or a null response, becomes an empty string.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.EventModel
import com.lorvelin.hr.data.network.services.report.response.EventResponse

object EventMapper : IMapper<EventResponse, EventModel> {
    override fun map(from: EventResponse?): EventModel {
        return EventModel(
            firstClockIn = from?.firstClockIn ?: "",
            lastClockOut = from?.lastClockOut ?: "",
            totalWorkingHours = from?.totalWorkingHours ?: ""
        )
    }
}
