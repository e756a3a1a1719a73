/*
 * Fetches the location model through the organization data source's getMyLocation call and returns
 * its result unchanged, with no mapping or caching.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import javax.inject.Inject

class GetMyLocationUseCase @Inject constructor(
    private val organizationDataSource: OrganizationDataSource
) {

    suspend operator fun invoke() = organizationDataSource.getMyLocation()

}
