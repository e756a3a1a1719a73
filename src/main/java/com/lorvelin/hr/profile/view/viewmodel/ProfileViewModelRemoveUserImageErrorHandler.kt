/*
 * A function object that hands each HRException it receives to the view model's
 * handleRemovePhotoError and returns nothing.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelRemoveUserImageErrorHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit> {

    override fun invoke(p1: HRException) {
        viewModel.handleRemovePhotoError(p1)
    }

}
