/*
 * Holds one time-off policy with its dates kept as strings and sorts it by calendar year. The year
 * checks parse a date with the DATE_ONLY format and compare its year to Year.now(), while
 * isInCurrentYear instead tests whether today lies between the start and end dates.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.PolicyPeriod
import com.lorvelin.hr.core.extensions.isDateInRange
import com.lorvelin.hr.core.extensions.toDate

import java.time.Year

import java.util.Date

data class PolicyModel(
    val timeOffPolicyUuid: String,
    val policyType: PolicyType,
    val policyName: String,
    val amountInUnit: Int,
    val validTo: String,
    val startDate: String,
    val endDate: String
) {
    fun isDateInPreviousYear(): Boolean {
        return isDateWithinYear(PolicyPeriod.PREVIOUS_YEAR)
    }

    fun isInCurrentYear(): Boolean {
        return Date().isDateInRange(
            startDate,
            endDate
        )
    }

    fun isDateInCurrentYear(): Boolean {
        return isDateWithinYear(PolicyPeriod.CURRENT_YEAR)
    }

    fun isDateInNextYear(): Boolean {
        return isDateWithinYear(PolicyPeriod.NEXT_YEAR)
    }

    // Falls back to the end date when no validity date is set
    fun isValidInCurrentYear(): Boolean {
        // For example, with validTo empty and endDate in the current year, this returns true even
        // if startDate was last year.
        return isDateWithinYear(
            yearType = PolicyPeriod.CURRENT_YEAR,
            date = validTo.ifEmpty { endDate }
        )
    }

    private fun isDateWithinYear(
        yearType: PolicyPeriod,
        pattern: String = DateFormatType.DATE_ONLY.dateFormat,
        date: String = startDate
    ): Boolean {
        val parsedDate = date.toDate(pattern)
        // The clock is read on each call, so results can change across a year boundary.
        val currentYear = Year.now().value
        return when (yearType) {
            PolicyPeriod.PREVIOUS_YEAR -> parsedDate.year == currentYear - 1
            PolicyPeriod.CURRENT_YEAR -> parsedDate.year == currentYear
            PolicyPeriod.NEXT_YEAR -> parsedDate.year == currentYear + 1
        }
    }
}
