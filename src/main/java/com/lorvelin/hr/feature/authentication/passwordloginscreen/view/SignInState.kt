/*
 * Sealed states a password sign-in screen can be in: idle, processing, a company choice, signed or
 * logged in, and two error kinds. Being sealed, a `when` over these states can cover every case
 * without an else branch.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel

sealed class SignInState {

    data class ChooseCompany(val listCompaniesModel: List<CompanyUIModel>, val loginModel: LoginUIModel) : SignInState()
    data class ErrorReceived(val error: HRException) : SignInState()
    data class ErrorWrongCredentials(val error: HRException) : SignInState()
    data class SignedIn(val signInModel: SignInUIModel) : SignInState()
    data class LoggedIn(val loginModel: LoginUIModel) : SignInState()
    /**
     * Empty and Processing carry no data, so each is a single shared object.
     */
    object Empty : SignInState()
    object Processing : SignInState()
}
