/*
 * Holds attendance times and a flag for whether a previous month is available.
 */
package com.lorvelin.hr.data.network.services.report.response

data class TimeAttendanceHistoryResponse(

    val previousMonthAvailable: Boolean? = null,
    val attendanceTime: AttendanceTimeResponse? = null
)
