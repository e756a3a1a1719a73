/*
 * Maps a nullable response into a CompanyTimeOffTypeAndPolicyModel that joins one company time-off
 * type with its policies, using CompanyTimeOffTypeMapper for the type and PolicyMapper for each
 * policy.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.types

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation.PolicyMapper
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypeAndPolicyModel
import com.lorvelin.hr.data.network.services.timeoff.response.types.CompanyTimeOffTypeAndPolicyResponse

object CompanyTimeOffTypeAndPolicyMapper : IMapper<CompanyTimeOffTypeAndPolicyResponse?, CompanyTimeOffTypeAndPolicyModel> {
    /**
     * A null response or null policies list yields an empty policies list; otherwise the policies
     * keep their order.
     */
    override fun map(from: CompanyTimeOffTypeAndPolicyResponse?) = CompanyTimeOffTypeAndPolicyModel(
        companyTimeOffType = CompanyTimeOffTypeMapper.map(from?.companyTimeOffType),
        policies = from?.policies?.map { PolicyMapper.map(it) } ?: listOf(),
    )
}
