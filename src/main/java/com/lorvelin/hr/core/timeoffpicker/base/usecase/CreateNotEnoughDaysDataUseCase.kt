/*
 * Builds the not-enough-days card by choosing which selected-day count and which balance total to
 * show. The selected days arrive grouped by year, and the current year is read from the system
 * calendar. The private helper reports whether the current year and the next year have any
 * selected days, and that answer picks the branch.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase

import com.lorvelin.hr.core.timeoffpicker.base.model.NotEnoughDaysCardModel
import com.lorvelin.hr.core.timeoffpicker.base.model.YearAmount
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import java.util.Calendar
import javax.inject.Inject

class CreateNotEnoughDaysDataUseCase @Inject constructor() {

    operator fun invoke(
        selectedDays: Map<Int, List<BreakdownItem>>,
        daysAfterRequesting: List<YearAmount>
    ): NotEnoughDaysCardModel {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val nextYear = currentYear.plus(1)
        val previousYear = currentYear.minus(1)
        val (currentYearIsSelected, nextYearIsSelected) = selectedDays.getSelectedDaysCountPerYears(
            currentYear,
            nextYear
        )

        return when {
            // Only the current year is selected. Count its days and add up the totals of the
            // entries for the current year Y and for Y − 1.
            currentYearIsSelected && !nextYearIsSelected -> NotEnoughDaysCardModel(
                selectedDaysCount = selectedDays[currentYear]?.size ?: 0,
                totalDaysCount = daysAfterRequesting.filter { it.year == currentYear || it.year == previousYear }
                    .sumOf { it.totalAmount }
            )
            // Only the next year is selected. The totals of all entries are added up, whatever
            // their year.
            !currentYearIsSelected && nextYearIsSelected -> NotEnoughDaysCardModel(
                selectedDaysCount = selectedDays[nextYear]?.size ?: 0,
                totalDaysCount = daysAfterRequesting.sumOf { it.totalAmount }
            )
            else -> {
                // Both years are selected, or neither is. The card is then based on the years
                // whose remaining amount went negative.
                val remainingNegativeList = daysAfterRequesting.filter { it.remainingAmount < 0 }
                when {
                    // More than one year is negative. Count the selected days across all years and
                    // add up the totals of the negative years.
                    remainingNegativeList.size > 1 -> NotEnoughDaysCardModel(
                        selectedDaysCount = selectedDays.values.flatten().size,
                        totalDaysCount = remainingNegativeList.sumOf { it.totalAmount }
                    )
                    else -> {
                        // Otherwise the first negative year names the card and supplies both its
                        // selected-day count and its total.
                        val year = remainingNegativeList.first().year
                        NotEnoughDaysCardModel(
                            selectedDaysCount = selectedDays[year]?.size ?: 0,
                            totalDaysCount = remainingNegativeList.first().totalAmount,
                            year = year
                        )
                    }
                }
            }
        }
    }

    private fun Map<Int, List<BreakdownItem>>.getSelectedDaysCountPerYears(
        currentYear: Int,
        nextYear: Int
    ): Pair<Boolean, Boolean> {
        val currentYearCount = this[currentYear]?.size ?: 0
        val nextYearCount = this[nextYear]?.size ?: 0
        return Pair(currentYearCount > 0, nextYearCount > 0)
    }
}
