/*
 * Models the add-new-employee screen as a closed set of states, so consumers can branch
 * exhaustively; both failure states carry the HRException behind them.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.invitation.addnewemployee.model.AddNewEmployeeUiModel

sealed class AddNewEmployeeViewState {
    /**
     * Every subtype carries the current form model, so switching state never drops the entered
     * data.
     */
    abstract val uiModel: AddNewEmployeeUiModel

    data class Loading(override val uiModel: AddNewEmployeeUiModel) : AddNewEmployeeViewState()
    data class Content(override val uiModel: AddNewEmployeeUiModel) : AddNewEmployeeViewState()

    data class Error(
        override val uiModel: AddNewEmployeeUiModel,
        val exception: HRException
    ) : AddNewEmployeeViewState()

    /**
     * invitationResent defaults to false, so a plain success needs only the model.
     */
    data class Success(
        override val uiModel: AddNewEmployeeUiModel,
        val invitationResent: Boolean = false
    ) : AddNewEmployeeViewState()

    data class ErrorGettingInvitedEmployees(override val uiModel: AddNewEmployeeUiModel, val exception: HRException) : AddNewEmployeeViewState()
}
