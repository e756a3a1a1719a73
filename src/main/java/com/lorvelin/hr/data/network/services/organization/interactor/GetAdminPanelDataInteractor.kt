/*
 * Passes the admin panel data request straight through to OrganizationDataSource.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel

import javax.inject.Inject

class GetAdminPanelDataInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    /**
     * The declared type makes the outcome explicit: an HRException on one side or an
     * AdminPanelDataModel on the other, as produced by the data source.
     */
    suspend fun getAdminPanelData(): Either<HRException, AdminPanelDataModel> =
        dataSource.getAdminPanelData()
}
