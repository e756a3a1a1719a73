/*
 * Request body for adding attendance time statuses, optionally for one employee.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class AddAttendanceTimesRequest(
    val employeeUuid: String? = null,
    val statuses: List<AttendanceTimeStatusRequest>
)
