/*
 * A function object that forwards each HRException to ProfileViewModel.handleException, holding no
 * state beyond the view model reference.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelResendInvitationExceptionHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit>{
    override fun invoke(p1: HRException) {
        viewModel.handleException(p1)
    }
}
