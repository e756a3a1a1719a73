package com.lorvelin.hr.profile.interactor.job

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel

import javax.inject.Inject

class GetEmployeeJobRelatedDataInteractor @Inject constructor(private val dataSource: OrganizationDataSource) {

    /**
     * Delegates straight to the data source; the uuid is forwarded unchanged, and failures come
     * back as Either.Error.
     */
    suspend operator fun invoke(employeeUuid: String): Either<HRException, EmployeeJobRelatedDataModel> =
        dataSource.getEmployeeJobRelatedData(employeeUuid)
}
