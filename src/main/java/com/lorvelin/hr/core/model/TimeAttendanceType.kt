/*
 * Kinds of attendance events covering clocking, breaks, leaving and returning, plus UNKNOWN.
 */
package com.lorvelin.hr.core.model

enum class TimeAttendanceType {
    CLOCK_IN, CLOCK_OUT, BREAK_START, BREAK_END, LEAVE_WORK, BACK_TO_WORK, UNKNOWN
}
