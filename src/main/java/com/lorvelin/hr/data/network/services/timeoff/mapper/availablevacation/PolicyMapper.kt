/*
 * Turns a nullable policy response into a policy model in which every field has a non-null value.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.PolicyResponse

object PolicyMapper :
    IMapper<PolicyResponse?, PolicyModel> {
    override fun map(from: PolicyResponse?): PolicyModel {
        // Each missing string field becomes an empty string, so later code cannot tell a missing
        // value from an empty one.
        val timeOffPolicyUuid = from?.timeOffPolicyUuid ?: ""
        // A missing type maps to PolicyType.UNKNOWN and a missing amount to 0. A null response
        // gives all of these defaults at once.
        val policyType = from?.policyType ?: PolicyType.UNKNOWN
        val policyName = from?.policyName ?: ""
        val amountInUnit = from?.amountInUnit ?: 0
        val validTo = from?.validTo ?: ""
        val startDate = from?.startDate ?: ""
        val endDate = from?.endDate ?: ""

        return PolicyModel(
            timeOffPolicyUuid,
            policyType,
            policyName,
            amountInUnit,
            validTo,
            startDate,
            endDate
        )
    }
}
