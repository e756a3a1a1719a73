/*
 * A function object that sends each HRException to handleGetAvailableDaysError on the view model,
 * so these failures share that method's handling.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelUpdatePersonalTimeOffErrorHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit> {

    override fun invoke(p1: HRException) {
        viewModel.handleGetAvailableDaysError(p1)
    }

}
