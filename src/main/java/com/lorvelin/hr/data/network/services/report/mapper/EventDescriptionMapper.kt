/*
 * Maps an event description response to a model with a name and a key. Any missing value, or a
 * null response, becomes an empty string.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.EventDescriptionModel
import com.lorvelin.hr.data.network.services.report.response.EventDescriptionResponse

object EventDescriptionMapper : IMapper<EventDescriptionResponse, EventDescriptionModel> {
    override fun map(from: EventDescriptionResponse?): EventDescriptionModel {
        return EventDescriptionModel(
            name = from?.name ?: "",
            key = from?.key ?: ""
        )
    }
}
