/*
 * A function object that gives each EmployeeJobRelatedDataModel to
 * ProfileViewModel.handleUpdateJobDataResponse; its expression body returns that call's result,
 * typed as Unit.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel

private class ProfileViewModelUpdateJobDataResponseHandler(
    private val viewModel: ProfileViewModel
) : Function1<EmployeeJobRelatedDataModel, Unit> {

    override fun invoke(p1: EmployeeJobRelatedDataModel) =
        viewModel.handleUpdateJobDataResponse(p1)

}
