/*
 * Describes the app-backgrounded tracking event, whose mutable property list defaults to empty.
 */
package com.lorvelin.hr.core.tracking.base.app

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

/**
 * App tracking events
 *
 * Event Name: appBackgrounded
 * Properties:
 * */

data class TrackingAppBackgroundedEvent(
    override var properties: List<ITrackableProperty> = emptyList()
): ITrackableEvent {
    /**
     * Outside the constructor, so data-class equality ignores it.
     */
    override val eventName: String get() = "appBackgrounded"
}
