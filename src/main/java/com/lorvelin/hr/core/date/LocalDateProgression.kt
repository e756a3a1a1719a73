/*
 * Lets a start and an inclusive end date serve as a range and be looped over. Each loop gets a
 * fresh LocalDateIterator.
 */
package com.lorvelin.hr.core.date

import java.time.LocalDate
import kotlin.ranges.ClosedRange

class LocalDateProgression(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
	val stepDays: Long = 1
) : Iterable<LocalDate>, ClosedRange<LocalDate> {
	override fun iterator(): Iterator<LocalDate> {
		return LocalDateIterator(start, endInclusive, stepDays)
	}

	/**
	 * Returns a new progression with the given step and leaves this one unchanged; with step 7,
	 * the dates are start, start+7, and so on.
	 */
	infix fun step(days: Long): LocalDateProgression {
		return LocalDateProgression(start, endInclusive, days)
	}
}
