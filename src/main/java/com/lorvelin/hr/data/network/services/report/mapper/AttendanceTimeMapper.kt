/*
 * Turns a possibly null attendance response into a model, handing each day to EventPerDayMapper
 * and the counters to TypesCounterMapper.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.report.response.AttendanceTimeResponse

object AttendanceTimeMapper : IMapper<AttendanceTimeResponse, AttendanceTimeModel> {
    override fun map(from: AttendanceTimeResponse?): AttendanceTimeModel {
        // A null response or a null list gives an empty eventsPerDay, while null counters are
        // still passed on to TypesCounterMapper.
        return AttendanceTimeModel(
            eventsPerDay = from?.eventsPerDay?.map { EventPerDayMapper.map(it) } ?: emptyList(),
            typesCounter = TypesCounterMapper.map(from?.typesCounter)
        )
    }
}
