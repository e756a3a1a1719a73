/*
 * Passes the caller's token straight to UserDataSource and returns its Either unchanged, so errors
 * arrive as HRException values and nothing is stored or cached here.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel

import javax.inject.Inject

class CompanyInteractor @Inject constructor(
    private val dataSource: UserDataSource
) {
    suspend fun listCompanies(
        authorizationToken: String
    ): Either<HRException, List<CompanyUIModel>> =
        dataSource.listCompanies(authorizationToken)
}
