/*
 * Triggers for switching to month mode, each paired with its reported string.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

enum class TrackingCalendarSwitchedToMonthModeSource(val value: String) {
    BUTTON("Button"),
    SWIPE_UP("SwipeUp")
}
