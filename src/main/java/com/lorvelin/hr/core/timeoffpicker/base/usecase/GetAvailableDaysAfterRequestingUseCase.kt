/*
 * Works out how many days from FIXED time-off policies are left in each year after a request.
 * invoke picks the employee's fixed policies for the chosen type and keys them by start year
 * within a three-year window. It records their available counts, then takes one day off the shared
 * CalculatorPolicy counters for each full selected day, using a still-valid previous-year policy
 * first. Last, it pairs each recorded count with the reduced one, for every year whose policy
 * window holds a selected date.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase

import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.core.timeoffpicker.base.model.CalculatorPolicy
import com.lorvelin.hr.core.timeoffpicker.base.model.RequestDate
import com.lorvelin.hr.core.timeoffpicker.base.model.YearAmount
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.getYearFromDate
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PoliciesModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class GetAvailableDaysAfterRequestingUseCase @Inject constructor() {
    /**
     * Falls through to emptyList only when no policy group matches the type or the group has no
     * FIXED policies; on every other path the return inside the let lambda exits invoke.
     */
    operator fun invoke(
        availableDaysModel: AvailableTimeOffDaysModel,
        selectedTypeUuid: String,
        breakdownList: List<BreakdownItem>
    ): List<YearAmount> {
        // Keeps each breakdown item's amount next to its date, because the amount decides later
        // whether the day is subtracted.
        val selectedDates = breakdownList.map { RequestDate(it.date, it.amount) }
        availableDaysModel.employeeTimeOffPolicies
            .firstOrNull { it.isPolicyOf(selectedTypeUuid) }
            ?.policies
            ?.filter { it.policy.policyType == PolicyType.FIXED }
            ?.takeIf { it.isNotEmpty() }
            ?.let { policiesSorted ->
                val yearsList = getYearsList()
                // Policies that start outside the window are dropped; if two start in the same
                // year, the later one in the list replaces the earlier.
                val policiesByYear = getPoliciesByYear(policiesSorted, yearsList)
                // Recorded before any subtraction, since subtractDay changes these same
                // CalculatorPolicy objects; these Int copies become totalAmount.
                val oldAvailableDays = getOldAvailableDays(policiesByYear)
                val (datesSelectedWithoutDeclined, canBeSubtracted) = filterNonWorkingDays(
                    selectedDates,
                    policiesByYear
                )
                // Example: a 2022 policy with 3 days valid until 31 Mar 2023 and a 2023 policy
                // with 20 days; a full day on 10 Feb 2023 takes 2022 to 2, while 10 May 2023 finds
                // 2022 expired and takes 2023 to 19.
                datesSelectedWithoutDeclined.forEach { selectedDate: RequestDate ->
                    val policy =
                        policiesByYear[selectedDate.date.year]//If selected 12th of Nov 2021, policy containing 12th 2021 will be taken
                    val policyBefore: CalculatorPolicy? =
                        policiesByYear[selectedDate.date.year - 1]//If selected 12th of Nov 2021, policy containing 12th 2020 will be taken
                    subtractDay(selectedDate.date, policy, policyBefore)
                }
                // A year is reported only if it has a policy and some selected date, whatever its
                // amount, fell inside that policy's window.
                return yearsList
                    .filter { policiesByYear.containsKey(it) && canBeSubtracted.getOrDefault(it, false) }
                    .map { year ->
                        YearAmount(
                            year = year,
                            totalAmount = oldAvailableDays[year] ?: 0,
                            remainingAmount = policiesByYear[year]?.availableDays ?: 0,
                        )
                    }
            }
        return emptyList()
    }

    private fun getYearsList(): List<Int> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return listOf(currentYear - 1, currentYear, currentYear + 1)
    }

    private fun getOldAvailableDays(policiesByYear: Map<Int, CalculatorPolicy>) =
        policiesByYear.entries.fold(mapOf<Int, Int>()) { accumulator, entry ->
            accumulator + mapOf(entry.key to entry.value.availableDays)
        }

    /**
     * Flags are set from every selected date, but only dates whose amount is exactly 1.0 are
     * returned for subtraction, so a partial day can make a year reportable without lowering its
     * count.
     */
    private fun filterNonWorkingDays(
        selectedDates: List<RequestDate>,
        policiesByYear: Map<Int, CalculatorPolicy>
    ): Pair<List<RequestDate>, Map<Int, Boolean>> {
        val canBeSubtracted = mutableMapOf<Int, Boolean>()
        return selectedDates.fold(mutableListOf<RequestDate>()) { datesSelectedWithoutDeclined, item ->
            val calendar = item.date.toDate()
            policiesByYear.keys.forEach {
                policiesByYear[it]?.let { policy ->
                    if (policy.validTo != null && policy.startDate != null && policy.startDate!! <= calendar && policy.validTo!! >= calendar) {
                        canBeSubtracted[it] = true
                    }
                }
            }
            // Exact Double comparison, so an amount such as 0.5 is never subtracted.
            if (item.amount == 1.0) {
                datesSelectedWithoutDeclined.add(item)
            }
            datesSelectedWithoutDeclined
        } to canBeSubtracted
    }

    private fun getPoliciesByYear(
        policies: List<PoliciesModel>,
        years: List<Int>
    ): Map<Int, CalculatorPolicy> =
        policies.fold(mapOf()) { acc, policyModel ->

            val startDate =
                policyModel.policy.startDate.convertToNonLocalizedDate(locale = Locale.getDefault())
            val endDate =
                policyModel.policy.validTo.ifEmpty { policyModel.policy.endDate }
                    .convertToNonLocalizedDate(locale = Locale.getDefault())
            // The key comes from the start date, so a policy that runs into the next year stays
            // under the year it started.
            val year = startDate.getYearFromDate()
            if (years.contains(year)) {
                val scheduledDays = policyModel.scheduledDays
                val addYearPolicyToMap = mapOf(
                    year to CalculatorPolicy(
                        scheduledDays.available.toInt(),
                        startDate,
                        endDate
                    )
                )
                acc + addYearPolicyToMap
            } else acc
        }

    /**
     * Lowers one counter per call: the previous-year policy while its validTo is on or after the
     * date and it has days left, otherwise the current-year policy if there is one. The current
     * counter has no check against zero, so remainingAmount can go negative.
     */
    private fun subtractDay(
        selectedDate: LocalDate,
        policy: CalculatorPolicy?,
        previousPolicy: CalculatorPolicy?
    ) {
        // possible cases here :
        //assuming selectedDate = 10/12/2022
        // validTo p-1 10/10/2022
        // validTo p0  10/11/2022
        // validTo p1  10/11/2023
        if (previousPolicy?.validTo != null && previousPolicy.validTo!! >= selectedDate.toDate() && previousPolicy.availableDays > 0) {
            //do something if in the past there is a policy and it is not expired so i can subtract from the past one
            previousPolicy.availableDays -= 1
        } else {
            //do something if in the past there is a policy and it is expired so i can subtract from the current one
            //do something if no policy was present
            policy?.let { it.availableDays -= 1 }
        }
    }
}
