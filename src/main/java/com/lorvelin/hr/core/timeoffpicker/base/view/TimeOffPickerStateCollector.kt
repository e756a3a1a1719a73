/*
 * Passes every picker view state from a collected flow straight to the fragment's main state
 * handler.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import kotlinx.coroutines.flow.FlowCollector

internal class TimeOffPickerStateCollector(private val fragment: TimeOffPickerFragment) :
    FlowCollector<TimeOffPickerViewState> {
    override suspend fun emit(value: TimeOffPickerViewState) = fragment.handleState(value)
}
