/*
 * Hands every calendar-mode update from a collected flow directly to the fragment's mode-update
 * handler.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import kotlinx.coroutines.flow.FlowCollector

internal class CalendarModeCollector(private val fragment: TimeOffPickerFragment) :
    FlowCollector<CalendarModeUpdated> {
    override suspend fun emit(value: CalendarModeUpdated) = fragment.handleCalendarModeUpdated(value)
}
