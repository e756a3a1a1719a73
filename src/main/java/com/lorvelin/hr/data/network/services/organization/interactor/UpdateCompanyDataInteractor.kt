/*
 * Sends an updated company data request to OrganizationDataSource and hands back its result
 * unchanged, with no local storage step.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyDataRequest

import javax.inject.Inject

class UpdateCompanyDataInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    /**
     * Nothing is caught here, so any failure reaches the caller only through what the data source
     * returns or throws.
     */
    suspend fun updateCompanyData(updateCompanyDataRequest: UpdateCompanyDataRequest) =
        dataSource.updateCompanyData(updateCompanyDataRequest)
}
