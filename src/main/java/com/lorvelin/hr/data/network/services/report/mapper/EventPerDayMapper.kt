/*
 * Combines one day's date string with its event and its description, which EventMapper and
 * EventDescriptionMapper build.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.EventPerDayModel
import com.lorvelin.hr.data.network.services.report.response.EventPerDayResponse

object EventPerDayMapper : IMapper<EventPerDayResponse, EventPerDayModel> {
    override fun map(from: EventPerDayResponse?): EventPerDayModel {
        // A null response still yields a complete model, because both sub-mappers receive null and
        // return models with empty-string fields.
        return EventPerDayModel(
            date = from?.date ?: "",
            event = EventMapper.map(from?.event),
            eventDescription = EventDescriptionMapper.map(from?.eventDescription)
        )
    }
}
