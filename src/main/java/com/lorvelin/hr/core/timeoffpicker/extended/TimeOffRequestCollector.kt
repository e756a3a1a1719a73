/*
 * Pushes each emitted time-off request into the extended view model, one update per emission, in
 * order.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest

import kotlinx.coroutines.flow.FlowCollector

class TimeOffRequestCollector(private val fragment: ExtendedTimeOffPickerFragment): FlowCollector<TimeOffRequest> {
    override suspend fun emit(value: TimeOffRequest) {
        fragment.extendedTimeOffPickerViewModel.updateTimeOffRequest(value)
    }
}
