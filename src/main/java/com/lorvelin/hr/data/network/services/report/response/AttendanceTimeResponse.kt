/*
 * Attendance report body; both fields are nullable, so either may be missing from the response.
 */
package com.lorvelin.hr.data.network.services.report.response

data class AttendanceTimeResponse(
        val eventsPerDay: List<EventPerDayResponse>? = null,
        val typesCounter: TypesCounterResponse? = null
)
