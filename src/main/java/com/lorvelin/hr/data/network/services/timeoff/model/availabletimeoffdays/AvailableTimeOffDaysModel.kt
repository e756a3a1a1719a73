/*
 * Picks a vacation policy from the employee's time-off types; both getters search only the first
 * type whose companyTimeOffType.isVacation is true.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

data class AvailableTimeOffDaysModel(
    val employeeTimeOffPolicies: List<EmployeeTimeOffPoliciesModel>,
    val total: Int
) {
    val vacationPolicyFromThisOrPreviousYear: PoliciesModel?
        get() {
            val employeeTimeOffTypeFromCurrentYear =
                employeeTimeOffPolicies.find { it.companyTimeOffType.isVacation }
            // The first policy starting in this or last calendar year wins, so list order decides
            // when several match.
            return employeeTimeOffTypeFromCurrentYear?.policies?.firstOrNull { policy ->
                policy.policy.run {
                    isDateInCurrentYear() || isDateInPreviousYear()
                }
            }
        }

    /**
     * Matches on today lying between the start and end dates, not on the start date's year.
     */
    val vacation: PoliciesModel?
        get() = employeeTimeOffPolicies.find {
            it.companyTimeOffType.isVacation
        }?.policyInCurrentYear
}
