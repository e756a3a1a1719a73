/*
 * Builds one policies model from a nullable response by passing its policy and its scheduled days
 * to their own mappers.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PoliciesModel
import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.PoliciesResponse

object PoliciesMapper :
    IMapper<PoliciesResponse?, PoliciesModel> {
    override fun map(from: PoliciesResponse?): PoliciesModel {
        // A null response still gives a complete model, because both mappers accept null.
        val policy = PolicyMapper.map(from?.policy)
        val scheduleDays = ScheduledDaysMapper.map(from?.scheduledDays)

        return PoliciesModel(policy, scheduleDays)
    }
}
