/*
 * Builds a TimeAttendanceHistoryModel from a possibly null response, defaulting
 * previousMonthAvailable to false and passing the attendance time on to AttendanceTimeMapper.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.TimeAttendanceHistoryModel
import com.lorvelin.hr.data.network.services.report.response.TimeAttendanceHistoryResponse

object TimeAttendanceHistoryMapper :
    IMapper<TimeAttendanceHistoryResponse?, TimeAttendanceHistoryModel> {

    override fun map(from: TimeAttendanceHistoryResponse?): TimeAttendanceHistoryModel {
        // AttendanceTimeMapper receives null whenever the response itself is null, so that mapper
        // supplies its own defaults for that case.
        return TimeAttendanceHistoryModel(
            previousMonthAvailable = from?.previousMonthAvailable ?: false,
            attendanceTime = AttendanceTimeMapper.map(from?.attendanceTime),
        )
    }
}
