/*
 * Turns an AlertCancelEvent, plus the button source that dismissed the alert, into a trackable
 * event with exactly one property.
 */
package com.lorvelin.hr.core.ui.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.core.tracking.base.model.TrackingButtonPressedSource

class AlertPromptCancelEvent(
    backPressedSource: TrackingButtonPressedSource,
    alertCancelEvent: AlertCancelEvent
) : ITrackableEvent {

    override val eventName: String = alertCancelEvent.eventName

    override val properties: List<ITrackableProperty> = listOf(
        object : ITrackableProperty {
            override val description: String = alertCancelEvent.description
            // Read through a getter, so the value is taken from backPressedSource each time it is
            // accessed.
            override val value: Any
                get() = backPressedSource.value
        }
    )
}
