/*
 * Maps a time-off approver response into a model with a value for every field: strings default to
 * empty, the picture goes through PictureMapper, and the invitation status and role fall back to
 * UNKNOWN.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.TimeOffRequestApproverModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffRequestApproverResponse
import com.lorvelin.hr.data.network.services.user.mapper.PictureMapper

object TimeOffApproverMapper :
    IMapper<TimeOffRequestApproverResponse, TimeOffRequestApproverModel> {
    /**
     * A null response still produces a full model with an empty employeeUuid, so callers can't use
     * the uuid to detect a missing approver, because empty strings are valid defaults here.
     */
    override fun map(from: TimeOffRequestApproverResponse?): TimeOffRequestApproverModel =
        TimeOffRequestApproverModel(
            employeeUuid = from?.employeeUuid.orEmpty(),
            firstName = from?.firstName.orEmpty(),
            lastName = from?.lastName.orEmpty(),
            picture = PictureMapper.map(from?.picture),
            jobTitle = from?.jobTitle.orEmpty(),
            invitationStatus = from?.invitationStatus ?: InvitationStatus.UNKNOWN,
            role = from?.role ?: Role.UNKNOWN
        )
}
