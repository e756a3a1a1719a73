package com.lorvelin.hr.core.timeoffpicker.base.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CalendarModeDelayAction(private val fragment: TimeOffPickerFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * delay is cancellable: if the scope is cancelled early, the month button stays unclickable.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Re-enable the month button one second after the mode change
        delay(1000L)
        fragment.binding.calendarView.header.btnMonth.isClickable = true
    }
}
