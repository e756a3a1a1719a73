/*
 * Maps an employee's job-related response, including their manager and direct reports, into a
 * model. It hands each person to EmployeeJobRelatedPersonMapper and the status to
 * EmploymentStatusMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.response.EmployeeJobRelatedDataResponse

object EmployeeJobRelatedDataResponseMapper :
    IMapper<EmployeeJobRelatedDataResponse?, EmployeeJobRelatedDataModel> {
    /**
     * Text fields fall back to empty strings. reportsTo is mapped unconditionally, so a missing
     * manager still yields a person model with empty fields rather than null. employmentStatus
     * stays null when absent because let runs only on a non-null value.
     */
    override fun map(from: EmployeeJobRelatedDataResponse?): EmployeeJobRelatedDataModel =
        EmployeeJobRelatedDataModel(
            from?.companyEmployeeUuid.orEmpty(),
            from?.department.orEmpty(),
            from?.location.orEmpty(),
            from?.jobTitle.orEmpty(),
            from?.hireDate.orEmpty(),
            EmployeeJobRelatedPersonMapper.map(from?.reportsTo),
            from?.subordinates?.map { EmployeeJobRelatedPersonMapper.map(it) }.orEmpty(),
            from?.terminationDate.orEmpty(),
            from?.establishDate.orEmpty(),
            from?.employmentStatus?.let { EmploymentStatusMapper.map(it) }
        )
}
