/*
 * Wraps a policy with its scheduled days and answers period questions by delegating to
 * PolicyModel, which compares the start date's year with the current year.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

import com.lorvelin.hr.core.date.PolicyPeriod

data class PoliciesModel(
    val policy: PolicyModel,
    val scheduledDays: ScheduledDaysModel
) {
    fun isPreviousYearPolicyValidInCurrentYear(): Boolean {
        // Both conditions must hold: the policy starts last year, and its validTo (or its end date
        // when validTo is empty) lands in the current year.
        return if (isPolicyFor(PolicyPeriod.PREVIOUS_YEAR)) {
            policy.isValidInCurrentYear()
        } else false
    }

    fun isPolicyFor(period: PolicyPeriod): Boolean {
        return when (period) {
            PolicyPeriod.PREVIOUS_YEAR -> policy.isDateInPreviousYear()
            PolicyPeriod.CURRENT_YEAR -> policy.isDateInCurrentYear()
            PolicyPeriod.NEXT_YEAR -> policy.isDateInNextYear()
        }
    }

    fun isFlexible(): Boolean = policy.policyType == PolicyType.FLEXIBLE
}
