/*
 * Describes the app-start tracking event; its mutable property list starts empty unless given.
 */
package com.lorvelin.hr.core.tracking.base.app

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

/**
 * App tracking events
 *
 * Event Name: appStart
 * Properties:
 * */

data class TrackingAppStartEvent(
    override var properties: List<ITrackableProperty> = emptyList()
): ITrackableEvent {
    /**
     * Outside the constructor, so equals ignores it.
     */
    override val eventName: String get() = "appStart"
}
