/*
 * Runs the sign-in steps. logIn checks credentials through the user data source, listCompanies
 * hands off to CompanyInteractor, and signIn exchanges a token and a SignInRequest with the
 * dispatch data source for a session. When signIn succeeds it stores the returned jwt and refresh
 * token, identifies the employee to Mixpanel and broadcasts a manual login. When it fails it
 * returns the error and leaves storage untouched.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

class SignInInteractor @Inject constructor(
    private val dataSource: UserDataSource,
    private val dispatchDataSource: DispatchDataSource,
    private val companyInteractor: CompanyInteractor,
    private val userStateObserver: UserStateObserver,
    private val userStorageManager: UserStorageManager,
    private val mixpanelAnalyticProvider: MixpanelAnalyticProvider
) {

    suspend fun logIn(loginRequest: LoginRequest): Either<HRException, LoginUIModel> {
        return dataSource.logIn(loginRequest.copy(username = loginRequest.username.lowercase()))
    }

    suspend fun listCompanies(authorizationToken: String): Either<HRException, List<CompanyUIModel>> {
        return companyInteractor.listCompanies(authorizationToken)
    }

    suspend fun signIn(
        authorizationToken: String,
        signInRequest: SignInRequest,
        email: String?
    ): Either<HRException, SignInUIModel> {
        val result = dispatchDataSource.signIn(authorizationToken, signInRequest)
        // result() is read only inside this branch, and error() only after it.
        if (result.isResult()) {
            userStorageManager.saveAccessToken(result.result().jwt)
            userStorageManager.saveRefreshToken(result.result().refreshToken)

            // The employee uuid is read from storage only after the new tokens are saved, and if
            // none is stored the Mixpanel identify call is skipped.
            userStorageManager.getEmployeeUuid()?.let {
                mixpanelAnalyticProvider.identify(id = it)
            }

            // Observers hear of the login only after storage is updated, and the email they get
            // may be null.
            userStateObserver.broadcast(UserState.ManualLogin(email))
            return Either.Result(result.result())
        }
        // On failure nothing is stored or broadcast, and the error is wrapped in a new Either.
        return Either.Error(result.error())
    }
}
