/*
 * Fetches the company's job title list by delegating to OrganizationDataSource and returning its
 * result as is.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource

import javax.inject.Inject

class GetJobTitlesInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    suspend fun getCompanyJobTitles() = dataSource.getCompanyJobTitles()
}
