/*
 * Builds a time-off model from a nullable response, defaulting the request id to an empty string,
 * the amount to 0.0 and the status to RequestStatus.UNKNOWN.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffResponse

object TimeOffMapper :
    IMapper<TimeOffResponse, TimeOffModel> {
    override fun map(
        from: TimeOffResponse?
    ): TimeOffModel {
        return TimeOffModel(
            from?.requestUuid ?: "",
            DateRangeMapper.map(from?.dateRange),
            from?.amount ?:0.0,
            CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
            from?.status ?: RequestStatus.UNKNOWN
        )
    }
}
