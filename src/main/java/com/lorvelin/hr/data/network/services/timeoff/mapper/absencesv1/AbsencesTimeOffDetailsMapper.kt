/*
 * Builds the time-off part of an absence from a nullable response, reusing the date range and
 * company type mappers that TimeOffMapper also calls.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.DateRangeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesTimeOffDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesTimeOffDetailsResponse

object AbsencesTimeOffDetailsMapper : IMapper<
        AbsencesTimeOffDetailsResponse?,
        AbsencesTimeOffDetailsModel> {
    override fun map(from: AbsencesTimeOffDetailsResponse?) = AbsencesTimeOffDetailsModel(
        DateRangeMapper.map(from?.dateRange),
        from?.requestUuid ?: "",
        CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
        from?.amount ?: 0f
    )
}
