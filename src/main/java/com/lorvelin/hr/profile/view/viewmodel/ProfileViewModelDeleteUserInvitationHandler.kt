/*
 * Wraps a ProfileViewModel as a function of one HRException, forwarding each exception unchanged
 * to its handleException method.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelDeleteUserInvitationHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit> {

    override fun invoke(p1: HRException) = viewModel.handleException(p1)

}
