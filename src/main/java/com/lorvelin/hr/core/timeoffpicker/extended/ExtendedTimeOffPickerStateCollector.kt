/*
 * Forwards each emitted extended picker view state to the fragment's state handler, one call per
 * emission.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import kotlinx.coroutines.flow.FlowCollector

class ExtendedTimeOffPickerStateCollector(private val fragment: ExtendedTimeOffPickerFragment): FlowCollector<ExtendedTimeOffPickerViewState> {
    override suspend fun emit(state: ExtendedTimeOffPickerViewState) {
        fragment.handleStateChanged(state)
    }
}
