/*
 * Pairs attendance time data with a flag for previous-month availability.
 */
package com.lorvelin.hr.data.network.services.report.model

data class TimeAttendanceHistoryModel(
    val previousMonthAvailable: Boolean,
    val attendanceTime: AttendanceTimeModel
)
