/*
 * Describes the tracking event for a calendar switch to week mode, carrying one property that
 * records what triggered the switch.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class CalendarSwitchedToWeekModeEvent(
    trackingCalendarSwitchedToWeekModeSource: TrackingCalendarSwitchedToWeekModeSource
    ): ITrackableEvent {

    override val eventName = CalendarEventName.CALENDAR_SWITCHED_TO_WEEK_MODE
    override val properties = listOf(
        object: ITrackableProperty {
            override val description = CalendarEventName.CALENDAR_SWITCHED_TO_WEEK_MODE_DESCRIPTION
            // For example SWIPE_DOWN is reported as "SwipeDown", under the same "viewSwitched"
            // description that the month event uses.
            override val value = trackingCalendarSwitchedToWeekModeSource.value
        }
    )
}
