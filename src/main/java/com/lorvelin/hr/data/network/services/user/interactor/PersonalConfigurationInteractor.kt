/*
 * Forwards the personal-configuration request to UserDataSource and returns its Either as is.
 * Unlike the company listing, it takes no token argument and stores nothing.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.PersonalConfModel

import javax.inject.Inject

class PersonalConfigurationInteractor @Inject constructor(
    private val dataSource: UserDataSource
) {
    suspend fun getPersonalConfiguration(): Either<HRException, PersonalConfModel> =
        dataSource.getPersonalConfiguration()
}
