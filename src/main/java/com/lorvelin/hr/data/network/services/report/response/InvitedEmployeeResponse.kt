/*
 * Describes one invited employee by uuid and email, with the invitation's status and its expiry
 * date, left as an unparsed string; all nullable.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.google.gson.annotations.SerializedName

data class InvitedEmployeeResponse(
    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("invitationStatus")
    val invitationStatus: InvitationStatus? = null,
    @SerializedName("invitationExpiresOn")
    val invitationExpiresOn: String? = null
)
