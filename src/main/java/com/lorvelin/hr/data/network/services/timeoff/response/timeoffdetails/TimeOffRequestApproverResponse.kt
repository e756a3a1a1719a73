/*
 * Describes one approver of a time-off request: who they are, their picture, job title, invitation
 * status and role.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.user.response.PictureResponse

/**
 * These properties carry no SerializedName keys, so any JSON mapping relies on the property names
 * as written.
 */
data class TimeOffRequestApproverResponse(
    val employeeUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val picture: PictureResponse? = null,
    val jobTitle: String? = null,
    val invitationStatus: InvitationStatus? = null,
    val role: Role? = null
)
