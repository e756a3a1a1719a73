/*
 * Describes the tracking event for a calendar switch to month mode, carrying one property that
 * records what triggered the switch.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class CalendarSwitchedToMonthModeEvent(
    trackingCalendarSwitchedToMonthModeSource: TrackingCalendarSwitchedToMonthModeSource
): ITrackableEvent {

    override val eventName = CalendarEventName.CALENDAR_SWITCHED_TO_MONTH_MODE
    override val properties = listOf(
        object : ITrackableProperty {
            override val description = CalendarEventName.CALENDAR_SWITCHED_TO_MONTH_MODE_DESCRIPTION
            // The value is fixed when the event is built; for example SWIPE_UP is reported as
            // "SwipeUp".
            override val value = trackingCalendarSwitchedToMonthModeSource.value
        }
    )
}
