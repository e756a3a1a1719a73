/*
 * Exposes a single call that forwards a new job title string to OrganizationDataSource and returns
 * its result unchanged.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource

import javax.inject.Inject

class AddCompanyJobTitleInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    suspend fun addCompanyJobTitle(newJobTitle: String) =
        dataSource.addCompanyJobTitle(newJobTitle)
}
