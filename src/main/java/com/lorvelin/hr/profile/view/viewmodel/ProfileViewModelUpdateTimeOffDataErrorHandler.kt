/*
 * A function object that forwards each HRException to ProfileViewModel.handleEditException, the
 * same handler used for employee job data errors.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelUpdateTimeOffDataErrorHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit> {
    override fun invoke(p1: HRException) =
        viewModel.handleEditException(p1)
}
