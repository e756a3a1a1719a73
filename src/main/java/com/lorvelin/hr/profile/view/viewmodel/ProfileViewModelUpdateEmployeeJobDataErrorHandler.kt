/*
 * A function object that routes each HRException to the view model's handleEditException, the same
 * target as the time-off data error handler.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

private class ProfileViewModelUpdateEmployeeJobDataErrorHandler(
    private val viewModel: ProfileViewModel
) : Function1<HRException, Unit> {

    override fun invoke(p1: HRException) {
        viewModel.handleEditException(p1)
    }

}
