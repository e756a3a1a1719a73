/*
 * Walks dates from a start to an inclusive end. It returns each date before advancing by stepDays.
 */
package com.lorvelin.hr.core.date

import java.time.LocalDate

class LocalDateIterator(
    val startDate: LocalDate,
    val endDateInclusive: LocalDate,
    val stepDays: Long,
) : Iterator<LocalDate> {

    private var currentDate = startDate

    override fun hasNext(): Boolean {
        // stepDays must be positive; otherwise currentDate never passes the end and the loop never
        // stops.
        return currentDate <= endDateInclusive
    }

    override fun next(): LocalDate {
        return currentDate.also {
            currentDate = it.plusDays(stepDays)
        }
    }
}
