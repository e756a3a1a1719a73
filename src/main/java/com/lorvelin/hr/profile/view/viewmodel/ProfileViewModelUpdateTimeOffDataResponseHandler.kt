/*
 * A function object that hands each TimeOffProfileSectionModel to
 * ProfileViewModel.handleUpdateTimeOffDataResponse and returns Unit.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.profile.model.TimeOffProfileSectionModel

private class ProfileViewModelUpdateTimeOffDataResponseHandler(
    private val viewModel: ProfileViewModel
) : Function1<TimeOffProfileSectionModel, Unit>{

        override fun invoke(p1: TimeOffProfileSectionModel) {
            viewModel.handleUpdateTimeOffDataResponse(p1)
        }

}
