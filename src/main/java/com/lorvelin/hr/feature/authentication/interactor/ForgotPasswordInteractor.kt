package com.lorvelin.hr.feature.authentication.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.ChangePasswordRequest
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest

import javax.inject.Inject

class ForgotPasswordInteractor @Inject constructor(private val dataSource: UserDataSource) {
    /**
     * copy leaves the caller's request untouched and replaces only the email field. lowercase()
     * uses the invariant locale, so the result does not depend on the device language.
     */
    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Either<HRException, Unit> =
        dataSource.forgotPassword(forgotPasswordRequest.copy(email = forgotPasswordRequest.email.lowercase()))

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Either<HRException, Unit> =
        dataSource.changePassword(changePasswordRequest.copy(email = changePasswordRequest.email.lowercase()))
}
