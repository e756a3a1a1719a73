/*
 * Describes one time-tracking entry with its UUID, attendance type, monitoring status and comment;
 * time and event date stay raw strings, and every field defaults to null.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType

data class AttendanceTimeStatusResponse(
    val timeTrackingUuid: String? = null,
    val statusType: TimeAttendanceType? = null,
    val time: String? = null,
    val monitoringStatus: MonitoringStatusType? = null,
    val eventDate: String? = null,
    val comment: String? = null
)
