/*
 * Maps one per-day entry of a time-off request into a model holding its date and amount.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DateTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DateTimeOffResponse

object DateTimeOffMapper : IMapper<DateTimeOffResponse, DateTimeOffModel> {
    override fun map(from: DateTimeOffResponse?): DateTimeOffModel {
        // Date stays null when absent, while amount falls back to 0.0.
        return DateTimeOffModel(
            from?.date,
            from?.amount ?: 0.0
        )
    }
}
