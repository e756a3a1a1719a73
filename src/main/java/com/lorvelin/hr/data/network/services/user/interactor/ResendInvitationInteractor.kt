package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel

import javax.inject.Inject

class ResendInvitationInteractor @Inject constructor(
    private val dataSource: UserDataSource
) {
    /**
     * The resend endpoint returns a body, so a successful result carries a ResendInvitationModel
     * instead of Unit.
     */
    suspend fun resendInvitation(resendInvitationRequest: ResendInvitationRequest): Either<HRException, ResendInvitationModel> =
        dataSource.resendInvitation(resendInvitationRequest)
}
