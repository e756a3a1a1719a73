/*
 * Maps one holiday response to a model, defaulting the name to an empty string and handing the
 * date range to its mapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.HolidayModel
import com.lorvelin.hr.data.network.services.timeoff.response.HolidayResponse

object HolidayMapper : IMapper<HolidayResponse, HolidayModel> {
    /**
     * A null dateRange still produces a DateRangeModel, with both dates null.
     */
    override fun map(from: HolidayResponse?): HolidayModel =
        HolidayModel(
            holidayName = from?.holidayName.orEmpty(),
            dateRangeModel = DateRangeMapper.map(from?.dateRange)
        )
}
