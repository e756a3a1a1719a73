/*
 * Builds the full detail model of a time-off request, adding per-day dates, request documents and
 * comments to the summary fields. Each nested list is mapped element by element through
 * DateTimeOffMapper, RequestDocumentMapper and CommentMapper, and any list that is null becomes
 * empty.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.DateRangeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffFullDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffFullDetailsResponse
import java.util.Date

object TimeOffFullDetailsMapper : IMapper<TimeOffFullDetailsResponse, TimeOffFullDetailsModel> {
    override fun map(from: TimeOffFullDetailsResponse?): TimeOffFullDetailsModel {
        // Scalar defaults match TimeOffDetailsMapper: requestedOn falls back to the current time,
        // amount falls back to 0.0, and request type and status fall back to UNKNOWN. The argument
        // order differs from that mapper, with the date range coming after requestedOn.
        return TimeOffFullDetailsModel(
            from?.requestUuid ?: "",
            from?.requestType ?: RequestType.UNKNOWN,
            from?.requestedOn ?: Date(),
            DateRangeMapper.map(from?.dateRange),
            from?.dates?.map { DateTimeOffMapper.map(it) } ?: emptyList(),
            from?.amount ?: 0.0,
            CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
            from?.requestDocuments?.map { RequestDocumentMapper.map(it) } ?: emptyList(),
            from?.status ?: RequestStatus.UNKNOWN,
            from?.comments?.map { CommentMapper.map(it) } ?: emptyList()
        )
    }
}
