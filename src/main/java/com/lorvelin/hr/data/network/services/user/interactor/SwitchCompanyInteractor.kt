/*
 * Switches the signed-in user to another company through the dispatch data source. Only on success
 * does it clear the stored user data and save the new jwt and refresh token. It then identifies
 * the employee to Mixpanel when a uuid is stored and broadcasts a manual login. On failure storage
 * stays as it was and the error is returned.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.request.SwitchCompanyRequest
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

class SwitchCompanyInteractor @Inject constructor(
    private val dataSource: DispatchDataSource,
    private val userStateObserver: UserStateObserver,
    private val userStorageManager: UserStorageManager,
    private val mixpanelAnalyticProvider: MixpanelAnalyticProvider
) {

    suspend fun switchCompany(
        switchCompanyRequest: SwitchCompanyRequest,
        removeSignupTime: Boolean
    ): Either<HRException, SwitchCompanyModel> {
        val result = dataSource.switchCompany(switchCompanyRequest)
        if (result.isResult()) {
            // Clearing comes before saving so the new tokens are written after it, and
            // removeSignupTime is passed straight through to removeUserData.
            userStorageManager.removeUserData(removeSignupTime)

            userStorageManager.saveAccessToken(result.result().jwt)
            userStorageManager.saveRefreshToken(result.result().refreshToken)

            userStorageManager.getEmployeeUuid()?.let {
                mixpanelAnalyticProvider.identify(id = it)
            }

            // ManualLogin is built here without an email, unlike in SignInInteractor.
            userStateObserver.broadcast(UserState.ManualLogin())
            return Either.Result(result.result())
        }
        return Either.Error(result.error())
    }
}
