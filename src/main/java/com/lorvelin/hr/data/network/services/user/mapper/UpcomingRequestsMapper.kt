/*
 * Builds an upcoming-request model from a nullable response. It passes the time-off type to
 * CompanyTimeOffTypeMapper and the date range to DateRangeMapper, both from the timeoff mapper
 * package.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.DateRangeMapper
import com.lorvelin.hr.data.network.services.user.response.UpcomingRequestResponse
import com.lorvelin.hr.data.network.services.user.uimodel.UpcomingRequestModel

internal object UpcomingRequestsMapper : IMapper<UpcomingRequestResponse?, UpcomingRequestModel> {

    override fun map(from: UpcomingRequestResponse?): UpcomingRequestModel {
        // When the response is null, both mappers receive null, so the defaults come from them and
        // not from this object.
        return UpcomingRequestModel(
            timeOffType = CompanyTimeOffTypeMapper.map(from?.timeOffType),
            dateRangeModel = DateRangeMapper.map(from?.dateRange)
        )
    }
}
