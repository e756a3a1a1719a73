package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CompanyDocumentTypeModel

import java.time.LocalDate

data class EmployeeTimeOffPoliciesModel(
    val companyTimeOffType: CompanyTimeOffTypeModel,
    val policies: List<PoliciesModel>,
    val companyDocumentType: CompanyDocumentTypeModel
) {
    /**
     * Compares against the time-off type's UUID, not any policy's timeOffPolicyUuid.
     */
    fun isPolicyOf(policyUuid: String): Boolean {
        return companyTimeOffType.companyTimeOffTypeUuid == policyUuid
    }

    /**
     * The first policy whose start–end range contains now wins. Later overlapping ones are
     * ignored.
     */
    val policyInCurrentYear: PoliciesModel?
        get() = policies.find { it.policy.isInCurrentYear() }

    val policyInNextYear: PoliciesModel?
        get() = policies.find { it.policy.isDateInNextYear() }

    /**
     * Start date last year, still valid this year, and validTo (or the end date when it has none)
     * not before today. ">= 0" keeps a policy expiring today.
     */
    val previousYearPolicyValidToAfterToday: PoliciesModel?
        get() = policies.find {
            it.isPreviousYearPolicyValidInCurrentYear() &&
                    it.policy.validTo.ifEmpty { it.policy.endDate }.toDate(DateFormatType.DATE_ONLY.dateFormat)
                        .compareTo(LocalDate.now()) >= 0
        }
}
