/*
 * Builds an attendance request that holds a single status, or returns null when no employee UUID
 * is given. The current instant becomes a UTC timestamp string. The status type is the requested
 * one, or is inferred from the last status when none is requested. The event date keeps the first
 * status's date unless the last status was a clock-out.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toUTCDateString
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType
import com.lorvelin.hr.data.network.services.organization.request.AddAttendanceTimesRequest
import com.lorvelin.hr.data.network.services.organization.request.AttendanceTimeStatusRequest
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject

class CreateTimeAttendanceRequestUseCase @Inject constructor() {

    operator fun invoke(
        employeeUuid: String?,
        monitoringStatusType: MonitoringStatusType,
        lastStatus: AttendanceTimeStatusModel?,
        firstStatus: AttendanceTimeStatusModel?,
        newStatusType: TimeAttendanceType?,
        currentTime: Instant,
        currentDate: LocalDate,
        comment: String?
    ): AddAttendanceTimesRequest? = employeeUuid?.let {

        // toEpochMilli gives milliseconds since the epoch, and the extension formats them in UTC
        // with the same pattern the item use case parses.
        val utcDateTime = currentTime.toEpochMilli().toUTCDateString(DateFormatType.CLOCK_IN_DATE_TIME_FORMAT)
        val statusType = getStatusType(lastStatus, newStatusType)
        val eventDate = getEventDateForNewStatus(lastStatus, firstStatus, currentDate)

        AddAttendanceTimesRequest(
            employeeUuid = employeeUuid,
            statuses = listOf(AttendanceTimeStatusRequest(
                statusType,
                utcDateTime,
                monitoringStatusType,
                eventDate,
                comment
            ))
        )
    }

    /**
     * An open shift that began on an earlier day keeps that earlier event date for every new
     * status. After a clock-out, the next status starts a new shift dated currentDate. With no
     * first status, or one without an event date, currentDate is used as well.
     */
    private fun getEventDateForNewStatus(lastStatus: AttendanceTimeStatusModel?, firstStatus: AttendanceTimeStatusModel?, currentDate: LocalDate): String =
        if (lastStatus?.statusType == TimeAttendanceType.CLOCK_OUT) currentDate.toString()
        else firstStatus?.eventDate ?: currentDate.toString()

    /**
     * An explicit newStatusType always wins; the type is derived from the last status only when it
     * is null.
     */
    private fun getStatusType(lastStatus: AttendanceTimeStatusModel?, newStatusType: TimeAttendanceType?): TimeAttendanceType =
        newStatusType ?: getStatusType(lastStatus?.statusType)

    // The status that closes the last open one, otherwise a new clock-in
    private fun getStatusType(lastStatusType: TimeAttendanceType?) =
        when (lastStatusType) {
            TimeAttendanceType.CLOCK_IN -> TimeAttendanceType.CLOCK_OUT
            TimeAttendanceType.BREAK_START -> TimeAttendanceType.BREAK_END
            TimeAttendanceType.LEAVE_WORK -> TimeAttendanceType.BACK_TO_WORK
            else -> TimeAttendanceType.CLOCK_IN
        }

}
