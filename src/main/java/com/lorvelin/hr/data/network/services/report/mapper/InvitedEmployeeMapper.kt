/*
 * Converts one invited employee response into a model holding the uuid, email, status and expiry.
 * Missing text fields become empty strings.
 */
package com.lorvelin.hr.data.network.services.report.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import com.lorvelin.hr.data.network.services.report.response.InvitedEmployeeResponse

object InvitedEmployeeMapper :
    IMapper<InvitedEmployeeResponse, InvitedEmployeeModel> {
    /**
     * The status is read from the response already typed as InvitationStatus, so no string parsing
     * happens here.
     */
    override fun map(from: InvitedEmployeeResponse?): InvitedEmployeeModel {
        // A missing invitation status maps to InvitationStatus.UNKNOWN. The expiry date stays an unparsed string.
        return InvitedEmployeeModel(
            employeeUuid = from?.employeeUuid ?: "",
            email = from?.email ?: "",
            invitationStatus = from?.invitationStatus ?: InvitationStatus.UNKNOWN,
            invitationExpiresOn = from?.invitationExpiresOn ?: ""
        )
    }
}
