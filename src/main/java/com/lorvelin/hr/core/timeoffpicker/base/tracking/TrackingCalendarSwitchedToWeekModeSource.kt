/*
 * Triggers for switching to week mode, each paired with its reported string.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

enum class TrackingCalendarSwitchedToWeekModeSource(val value: String) {
    BUTTON("Button"),
    SWIPE_DOWN("SwipeDown")
}
