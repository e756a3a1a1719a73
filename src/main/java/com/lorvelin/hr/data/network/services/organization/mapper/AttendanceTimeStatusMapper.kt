/*
 * Converts one attendance status entry from the network into a model, replacing missing values
 * with empty strings or fallback enum values so that the result is never null.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.organization.model.MonitoringStatusType
import com.lorvelin.hr.data.network.services.organization.response.AttendanceTimeStatusResponse

object AttendanceTimeStatusMapper :
    IMapper<AttendanceTimeStatusResponse?, AttendanceTimeStatusModel> {

    /**
     * A null statusType becomes TimeAttendanceType.UNKNOWN and a null monitoringStatus becomes
     * LOCATION_UNKNOWN. Only the comment stays nullable, so a missing comment can be told apart
     * from an empty one.
     */
    override fun map(from: AttendanceTimeStatusResponse?): AttendanceTimeStatusModel =
        AttendanceTimeStatusModel(
            from?.timeTrackingUuid.orEmpty(),
            from?.statusType ?: TimeAttendanceType.UNKNOWN,
            from?.time.orEmpty(),
            from?.monitoringStatus ?: MonitoringStatusType.LOCATION_UNKNOWN,
            from?.eventDate.orEmpty(),
            from?.comment
        )
}
