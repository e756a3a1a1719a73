/*
 * Turns a nullable module response into a TimeAttendanceModule holding one flag.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.TimeAttendanceModule
import com.lorvelin.hr.data.network.services.organization.response.TimeAttendanceModuleResponse

object TimeAttendanceModuleMapper :
    IMapper<TimeAttendanceModuleResponse, TimeAttendanceModule> {
    /**
     * timeAttendanceTracking is false when the response or the field is null, so only an explicit
     * true from the response sets it.
     */
    override fun map(from: TimeAttendanceModuleResponse?): TimeAttendanceModule =
        TimeAttendanceModule(
            timeAttendanceTracking = from?.timeAttendanceTracking
                ?: false
        )
}
