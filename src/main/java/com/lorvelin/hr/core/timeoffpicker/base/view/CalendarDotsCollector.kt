/*
 * Redraws the fragment's calendar on each emitted date-to-dot map.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarDotsCollector(private val fragment: TimeOffPickerFragment) :
    FlowCollector<Map<LocalDate, DotType>> {
    /**
     * The emitted map is not read here, so any emission, even an empty or repeated map, triggers
     * notifyCalendarChanged.
     */
    override suspend fun emit(value: Map<LocalDate, DotType>) {
        fragment.binding.calendarView.calendar.notifyCalendarChanged()
    }
}
