/*
 * Maps time styles to patterns; h and hh use a 12-hour clock, and HH uses a 24-hour clock.
 */
package com.lorvelin.hr.core.date

enum class TimeFormatType(val timeFormat: String) {
    FILE_NAME_TIME_FORMAT("hh-mm-ss"),
    TIME_FORMAT_12_HOURS("h:mm a"),
    TIME_FORMAT_24_HOURS("HH:mm")
}
