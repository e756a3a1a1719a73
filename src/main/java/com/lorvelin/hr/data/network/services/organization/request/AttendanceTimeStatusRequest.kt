/*
 * One entry of AddAttendanceTimesRequest: attendance type, time, monitoring status and event date
 * as strings, plus an optional comment.
 */
package com.lorvelin.hr.data.network.services.organization.request

import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType

data class AttendanceTimeStatusRequest(
   val statusType: TimeAttendanceType,
   val time: String,
   val monitoringStatus: MonitoringStatusType,
   val eventDate: String,
   val comment: String? = null

)
