/*
 * A function object that forwards each AvailableTimeOffDaysModel to
 * ProfileViewModel.handleGetAvailableDaysResponse; its expression body yields that call's result,
 * declared as Unit by Function1.
 */
package com.lorvelin.hr.profile.view.viewmodel

import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel

private class ProfileViewModelUpdatePersonalTimeOffResponseHandler(
    private val viewModel: ProfileViewModel
) : Function1<AvailableTimeOffDaysModel, Unit> {

    override fun invoke(p1: AvailableTimeOffDaysModel) =
        viewModel.handleGetAvailableDaysResponse(p1)

}
