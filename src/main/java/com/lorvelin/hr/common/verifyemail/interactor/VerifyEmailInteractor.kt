/*
 * Forwards an email-verification request to the injected UserDataSource and returns its result
 * unchanged: an Either holding an HRException on failure or Unit on success.
 */
package com.lorvelin.hr.common.verifyemail.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.VerifyEmailRequest
import javax.inject.Inject

class VerifyEmailInteractor @Inject constructor(
	private val dataSource: UserDataSource
) {
	suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): Either<HRException, Unit> =
		dataSource.verifyEmail(verifyEmailRequest)
}
