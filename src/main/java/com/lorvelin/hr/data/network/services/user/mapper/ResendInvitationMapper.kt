/*
 * Turns a resend-invitation response into a model holding the successful and the unsuccessful
 * invitations, each made non-null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.ResendInvitationResponse
import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel

internal object ResendInvitationMapper :
    IMapper<ResendInvitationResponse?, ResendInvitationModel> {
    override fun map(from: ResendInvitationResponse?): ResendInvitationModel {
        // The arguments are positional, successful first and then unsuccessful. orEmpty turns a
        // null response or field into an empty value.
        return ResendInvitationModel(
            from?.successfullySentInvitations.orEmpty(),
            from?.unsuccessfullySentInvitations.orEmpty()
        )
    }
}
