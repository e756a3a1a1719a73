/*
 * Forwards a device registration to UserDataSource and returns its Either, where success is Unit
 * to match the endpoint's empty body. It takes no token argument and stores nothing.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.RegisterDeviceRequest

import javax.inject.Inject

class RegisterDeviceInteractor @Inject constructor(
    private val dataSource: UserDataSource
) {
    suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): Either<HRException, Unit> =
        dataSource.registerDevice(registerDeviceRequest)
}
