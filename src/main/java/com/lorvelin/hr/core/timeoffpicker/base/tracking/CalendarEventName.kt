/*
 * Holds the tracking event names for switching the calendar view, and the description used by each
 * event's property.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

object CalendarEventName {
    const val CALENDAR_SWITCHED_TO_MONTH_MODE = "calendarSwitchedToMonthMode"
    const val CALENDAR_SWITCHED_TO_MONTH_MODE_DESCRIPTION =
        "viewSwitched"

    const val CALENDAR_SWITCHED_TO_WEEK_MODE = "calendarSwitchedToWeekMode"
    const val CALENDAR_SWITCHED_TO_WEEK_MODE_DESCRIPTION =
        "viewSwitched"
}
