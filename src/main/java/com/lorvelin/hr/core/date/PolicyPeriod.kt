/*
 * Names three policy periods: the previous, current and next year.
 */
package com.lorvelin.hr.core.date

enum class PolicyPeriod {
    PREVIOUS_YEAR,
    CURRENT_YEAR,
    NEXT_YEAR
}
