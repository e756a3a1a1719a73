/*
 * A function object that passes each ResendInvitationModel it receives straight to
 * ProfileViewModel.handleResendInvitationResponse and returns Unit.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel

private class ProfileViewModelResendInvitationResponseHandler(
    private val viewModel: ProfileViewModel
) : Function1<ResendInvitationModel, Unit> {

        override fun invoke(p1: ResendInvitationModel) {
            viewModel.handleResendInvitationResponse(p1)
        }

}
