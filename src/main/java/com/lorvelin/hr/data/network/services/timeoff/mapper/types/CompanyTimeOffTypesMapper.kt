/*
 * Maps company time-off types and their total count, converting each entry through
 * CompanyTimeOffTypeAndPolicyMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.types

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel
import com.lorvelin.hr.data.network.services.timeoff.response.types.CompanyTimeOffTypesResponse

object CompanyTimeOffTypesMapper : IMapper<CompanyTimeOffTypesResponse?, CompanyTimeOffTypesModel> {
    /**
     * A null response gives an empty types list and total 0; total is read from the response, not
     * counted from types.
     */
    override fun map(from: CompanyTimeOffTypesResponse?) = CompanyTimeOffTypesModel(
        types = from?.companyTimeOffTypes?.map { CompanyTimeOffTypeAndPolicyMapper.map(it) } ?: listOf(),
        total = from?.total ?: 0,
    )
}
