/*
 * Converts a nullable available-time-off-days response into a non-null model, so callers never get
 * null at the top level. Each employee policy entry is built by passing its time-off type, its
 * policies and its document type to their own mappers. The results are then combined with the
 * total.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.CompanyTimeOffTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails.CompanyDocumentTypeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.EmployeeTimeOffPoliciesModel
import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.AvailableTimeOffDaysResponse

object AvailableVacationDaysMapper : IMapper<AvailableTimeOffDaysResponse?, AvailableTimeOffDaysModel> {
    override fun map(from: AvailableTimeOffDaysResponse?): AvailableTimeOffDaysModel {
        // A null response or a null policy list gives an empty list. The inner lambda's it hides
        // the outer entry, so each policy element goes to PoliciesMapper.
        val employeeTimeOffPolicies = from?.employeeTimeOffPolicies?.map {
            val companyTimeOffType = CompanyTimeOffTypeMapper.map(it.companyTimeOffType)
            val policies = it.policies.map { PoliciesMapper.map(it) }
            val companyDocumentType = CompanyDocumentTypeMapper.map(it.companyDocumentType)

            EmployeeTimeOffPoliciesModel(companyTimeOffType, policies, companyDocumentType)
        } ?: listOf()
        // A missing total becomes 0, so a null response gives an empty list with a total of 0.
        val total = from?.total ?: 0

        return AvailableTimeOffDaysModel(employeeTimeOffPolicies, total)
    }
}
