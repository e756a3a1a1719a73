/*
 * Swipe directions for calendar tracking, each paired with its reported string.
 */
package com.lorvelin.hr.core.timeoffpicker.base.tracking

enum class TrackingCalendarSwipedSource(val value: String) {
    LEFT("Left"),
    RIGHT("Right")
}
