/*
 * Completes an invitation sign-up through DispatchDataSource and, on success, turns it into a
 * logged-in session. The tokens are stored, the analytics identity is set, and a manual-login
 * state is broadcast to observers. On failure nothing is saved, and the data source's error is
 * returned.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

class InvitationCreatePasswordInteractor @Inject constructor(
    private val dataSource: DispatchDataSource,
    private val userStateObserver: UserStateObserver,
    private val userStorageManager: UserStorageManager,
    private val mixpanelAnalyticProvider: MixpanelAnalyticProvider
) {

    suspend fun invitationSignUp(invitationSignUpRequest: InvitationSignUpRequest): Either<HRException, SignUpUIModel> {
        // The email is lowercased before sending, so the request and the broadcast ManualLogin
        // state carry the same form.
        val request =
            invitationSignUpRequest.copy(email = invitationSignUpRequest.email.lowercase())
        val response = dataSource.invitationSignUp(request)

        if (response.isResult()) {
            // Both tokens are written before the broadcast below, so anything triggered by that
            // broadcast finds them already stored.
            userStorageManager.saveAccessToken(response.result().jwt)
            userStorageManager.saveRefreshToken(response.result().refreshToken)

            //mixpanel set identifier
            userStorageManager.getEmployeeUuid()?.let {
                mixpanelAnalyticProvider.identify(it)
            }

            userStateObserver.broadcast(
                state = UserState.ManualLogin(email = request.email)
            )

            return Either.Result(response.result())
        }

        return Either.Error(response.error())
    }
}
