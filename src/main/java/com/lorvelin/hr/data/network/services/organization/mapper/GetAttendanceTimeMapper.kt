/*
 * Maps an attendance time response by running each status entry through
 * AttendanceTimeStatusMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.response.AttendanceTimeResponse

object GetAttendanceTimeMapper :
    IMapper<AttendanceTimeResponse?, AttendanceTimeModel> {

    /**
     * A null response or a null status list gives an empty list. The entries keep the order in
     * which the server sent them.
     */
    override fun map(from: AttendanceTimeResponse?): AttendanceTimeModel =
        AttendanceTimeModel(
            from?.statuses?.map { AttendanceTimeStatusMapper.map(it) } ?: listOf()
        )
}
