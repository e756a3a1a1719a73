/*
 * Forwards each bottom-actions view state emitted by a flow to the fragment's handler, one call
 * per emission, in order.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import com.lorvelin.hr.core.timeoffpicker.base.view.BottomActionsViewState

import kotlinx.coroutines.flow.FlowCollector

class BottomActionsCollector(private val fragment: ExtendedTimeOffPickerFragment): FlowCollector<BottomActionsViewState> {
    override suspend fun emit(state: BottomActionsViewState) {
        fragment.handleBottomActionsStateChanged(state)
    }
}
