package com.lorvelin.hr.core.tracking.base.actions

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

/**
 * Action tracking for user interactions like button presses, checkbox interactions
 *
 * Event Name: string (one of the Action Events below)
 * Properties: Optional might be empty)
 * */

data class TrackingActionEvent(
    override val eventName: String
) : ITrackableEvent {
    /**
     * Declared in the body, so properties is left out of equals, hashCode, toString and copy.
     */
    override var properties: List<ITrackableProperty> = emptyList()
}
