/*
 * Lists the states the new-password login screen can be in, each carrying the data its outcome
 * needs.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class LoginNewPasswordViewState {
    object Empty : LoginNewPasswordViewState()
    object Processing : LoginNewPasswordViewState()
    data class ErrorReceived(val error: HRException) : LoginNewPasswordViewState()
    data class SignedIn(val signInModel: SignInUIModel) : LoginNewPasswordViewState()
    data class LoggedIn(val loginModel: LoginUIModel) : LoginNewPasswordViewState()
    object PasswordChanged : LoginNewPasswordViewState()
    /**
     * Pairs the companies to choose from with the login result they came with.
     */
    data class ChooseCompany(val listCompaniesModel: List<CompanyUIModel>, val loginModel: LoginUIModel) : LoginNewPasswordViewState()
}
