package com.lorvelin.hr.core.timeoffpicker.base.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RequestFlowFinishDelayAction(private val fragment: TimeOffPickerFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * If the scope is cancelled during the 2.5 second wait, the flow never finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Let the success view stay visible briefly before finishing the flow
        delay(TimeOffPickerAnimator.REQUEST_SENT_VIEW_DURATION)
        fragment.handleRequestFlowFinished()
    }
}
