/*
 * Exposes the organization tree fetch as a callable use case; invoking it suspends and returns the
 * data source's Either, holding an HRException or an OrgChartListModel, unchanged.
 */
package com.lorvelin.hr.organizationalchart.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartListModel
import javax.inject.Inject

class GetOrganizationTreeInteractor @Inject constructor(
    private val dataSource: OrganizationDataSource
) {
    suspend operator fun invoke(): Either<HRException, OrgChartListModel> {
        return dataSource.getOrganizationTreeData()
    }
}
