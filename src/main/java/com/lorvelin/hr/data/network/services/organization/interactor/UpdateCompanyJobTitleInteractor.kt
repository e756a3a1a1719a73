/*
 * Passes a job-title update request straight to the organization data source and returns its
 * result unchanged: an HRException on the left or the refreshed CompanyJobTitlesModel on the
 * right.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest

import javax.inject.Inject

class UpdateCompanyJobTitleInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    /**
     * Suspends for as long as the data source call does, and nothing here maps, retries or catches
     * errors.
     */
    suspend fun execute(updateCompanyJobTitleRequest: UpdateCompanyJobTitleRequest): Either<HRException, CompanyJobTitlesModel> =
        dataSource.updateCompanyJobTitle(updateCompanyJobTitleRequest)
}
