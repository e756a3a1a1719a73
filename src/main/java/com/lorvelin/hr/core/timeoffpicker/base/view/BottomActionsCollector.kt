/*
 * Forwards every bottom-actions view state from a collected flow straight to the fragment's update
 * handler, unchanged.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import kotlinx.coroutines.flow.FlowCollector

internal class BottomActionsCollector(private val fragment: TimeOffPickerFragment) :
    FlowCollector<BottomActionsViewState> {
    override suspend fun emit(value: BottomActionsViewState) = fragment.handleBottomActionsViewStateUpdated(value)
}
