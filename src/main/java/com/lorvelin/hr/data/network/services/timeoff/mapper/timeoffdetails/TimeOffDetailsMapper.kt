/*
 * Maps a summary time-off request response into a model. The date range and the time-off type go
 * through their own mappers, and the remaining scalar fields get local defaults.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.DateRangeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffDetailsResponse
import java.util.Date

object TimeOffDetailsMapper : IMapper<TimeOffDetailsResponse, TimeOffDetailsModel> {

    override fun map(from: TimeOffDetailsResponse?): TimeOffDetailsModel {
        // Arguments are positional and must match the model constructor's order. A missing
        // requestedOn becomes Date(), the moment of mapping, so two mappings of the same
        // incomplete response can give different dates. Amount defaults to 0.0, and request type
        // and status default to UNKNOWN.
        return TimeOffDetailsModel(
            DateRangeMapper.map(from?.dateRange),
            from?.requestUuid ?: "",
            from?.requestType ?: RequestType.UNKNOWN,
            from?.requestedOn ?: Date(),
            from?.amount ?: 0.0,
            CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
            from?.status ?: RequestStatus.UNKNOWN
        )
    }

}
