/*
 * Signs a user up through the dispatch data source and, on success, saves the returned tokens and
 * signup time, identifies the employee to Mixpanel and broadcasts a manual-login state. On failure
 * the error is returned as is, and nothing is stored or broadcast.
 */
package com.lorvelin.hr.data.network.services.dispatch.interactor

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SignUpInteractor @Inject constructor(
    private val dataSource: DispatchDataSource,
    private val userStateObserver: UserStateObserver,
    private val userStorageManager: UserStorageManager,
    private val mixpanelAnalyticProvider: MixpanelAnalyticProvider
) {
    suspend fun signUp(signUpRequest: SignUpRequest): Either<HRException, SignUpUIModel> {
        signUpRequest.email.lowercase(Locale.ROOT).let {
            signUpRequest.copy(email = it)
        }.let {
            dataSource.signUp(it)
        }.run {
            if (isResult()) {
                result().jwt.let {
                    userStorageManager.saveAccessToken(it)
                }
                result().refreshToken.let {
                    userStorageManager.saveRefreshToken(it)
                }
                userStorageManager.setSignupTime(Date().time)
                // Identify employee to Mixpanel
                userStorageManager.getEmployeeUuid()?.let {
                    mixpanelAnalyticProvider.identify(it)
                }
                // The lowercased email is rebuilt from the original parameter and matches what was
                // sent. It is broadcast only after the tokens and signup time are saved.
                UserState.ManualLogin(signUpRequest.email.lowercase(Locale.ROOT))
                    .run {
                        userStateObserver.broadcast(this)
                    }
            } else {
                return Either.Error(error())
            }

            return Either.Result(result())
        }
    }
}
