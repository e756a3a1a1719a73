/*
 * Wraps the organization data source's update call in a suspending use case. The caller builds the
 * whole UpdateCompanyJobTitleRequest, and this class forwards it as is, returning either an
 * HRException or the resulting company job titles model from the data source.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest
import javax.inject.Inject

class UpdateCompanyJobTitleInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
     suspend fun execute(
         updateCompanyJobTitleRequest: UpdateCompanyJobTitleRequest
     ): Either<HRException, CompanyJobTitlesModel> =
         dataSource.updateCompanyJobTitle(updateCompanyJobTitleRequest)
}
