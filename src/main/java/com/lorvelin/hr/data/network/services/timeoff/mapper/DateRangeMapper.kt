/*
 * Copies the start and end dates from a date range response into a model and keeps both nullable,
 * so a null response gives a model with both dates null.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.response.DateRangeResponse

object DateRangeMapper : IMapper<DateRangeResponse, DateRangeModel> {
    override fun map(from: DateRangeResponse?): DateRangeModel =
        DateRangeModel(startDate = from?.startDate, endDate = from?.endDate)
}
