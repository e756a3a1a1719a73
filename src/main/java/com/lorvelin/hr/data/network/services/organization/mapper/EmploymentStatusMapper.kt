/*
 * Maps an employment status response to a model holding its identifier and its working hours.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel
import com.lorvelin.hr.data.network.services.organization.response.EmploymentStatusResponse

object EmploymentStatusMapper :
    IMapper<EmploymentStatusResponse?, EmploymentStatusModel> {
    /**
     * A missing identifier becomes an empty string and missing working hours become 0, so 0 hours
     * can mean either a real zero or absent data.
     */
    override fun map(from: EmploymentStatusResponse?) =
        EmploymentStatusModel(
            from?.employmentStatusUuid.orEmpty(),
            from?.workingHours ?: 0
        )
}
