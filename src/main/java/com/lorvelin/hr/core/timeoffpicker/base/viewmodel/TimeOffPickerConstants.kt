/*
 * Groups month-count settings as compile-time constants, which are inlined where used; nothing
 * here computes or checks their values.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewmodel

object TimeOffPickerConstants{
    const val MONTHS_CALENDAR_SETUP_OFFSET = 12
    const val MONTHS_SELECTION_LIMIT_FUTURE = Int.MAX_VALUE
    const val MONTHS_SELECTION_LIMIT_PAST = 0
    const val MONTHS_RANGE_SELECTION_LIMIT = Int.MAX_VALUE
    const val MONTHS_RANGE_ABSENCES_CALL = 2
}
