/*
 * Turns a selected date range into breakdown rows, one per day, each built from its date and the
 * same dot map.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase

import com.lorvelin.hr.core.extensions.daysBetween
import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import java.time.LocalDate
import javax.inject.Inject

class CreateDateBreakdownListUseCase @Inject constructor() {

    operator fun invoke(
        dotsMap: Map<LocalDate, DotType>,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null
    ): List<BreakdownItem> {

        return when {
            // When both ends are set, each date yielded by daysBetween becomes a row. A start date
            // alone gives a single-day row, and a missing start gives an empty list.
            startDate != null && endDate != null -> startDate.daysBetween(endDate).map { date ->
                BreakdownItem(
                    date,
                    dotsMap
                )
            }
            startDate != null -> {
                listOf(BreakdownItem(startDate, dotsMap))
            }
            else -> emptyList()
        }
    }
}
