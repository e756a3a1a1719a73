/*
 * Wraps a nullable list of attendance time statuses returned by the server.
 */
package com.lorvelin.hr.data.network.services.organization.response

data class AttendanceTimeResponse(val statuses: List<AttendanceTimeStatusResponse>? = null)
