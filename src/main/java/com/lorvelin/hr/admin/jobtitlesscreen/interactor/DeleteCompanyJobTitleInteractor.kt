/*
 * Wraps the organization data source's delete call in a suspending use case keyed by job title id.
 * It returns either an HRException or the company job titles model that results from the deletion.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import javax.inject.Inject

class DeleteCompanyJobTitleInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
     suspend fun execute(companyJobTitleId: Int): Either<HRException, CompanyJobTitlesModel> =
         dataSource.deleteCompanyJobTitle(companyJobTitleId)
}
