/*
 * Wraps the organization data source's add call in a suspending use case. It passes the new
 * title's name through unchanged and returns either an HRException or the resulting company job
 * titles model.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import javax.inject.Inject

class AddCompanyJobTitleInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
     suspend fun execute(newJobTitle: String): Either<HRException, CompanyJobTitlesModel> =
         dataSource.addCompanyJobTitle(newJobTitle)
}
