/*
 * Pairs one company time-off type with its list of policies, forming one entry of a types listing.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.types

import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyModel

data class CompanyTimeOffTypeAndPolicyModel(
    val companyTimeOffType: CompanyTimeOffTypeModel,
    val policies: List<PolicyModel>
)
