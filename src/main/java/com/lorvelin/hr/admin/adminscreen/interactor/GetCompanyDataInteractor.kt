/*
 * Fetches company data by forwarding straight to OrganizationDataSource with no added logic, so
 * the Either of HRException or CompanyDataModel is whatever the data source returns; being
 * suspending, it must run in a coroutine.
 */
package com.lorvelin.hr.admin.adminscreen.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import javax.inject.Inject

class GetCompanyDataInteractor @Inject constructor(private val dataSource: OrganizationDataSource) {
    suspend fun getCompanyData(): Either<HRException, CompanyDataModel> = dataSource.getCompanyData()
}
