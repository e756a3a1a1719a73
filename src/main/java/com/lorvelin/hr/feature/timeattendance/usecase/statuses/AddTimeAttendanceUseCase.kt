/*
 * Adds attendance times by passing the given request straight to the organization data source; the
 * suspend invoke returns whatever that call yields.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.request.AddAttendanceTimesRequest
import javax.inject.Inject

class AddTimeAttendanceUseCase @Inject constructor(
    private val organizationDataSource: OrganizationDataSource
) {

    /**
     * No validation, mapping or error handling happens here; callers get the data source's result
     * unchanged.
     */
    suspend operator fun invoke(addTimeAttendanceTimesRequest: AddAttendanceTimesRequest) = organizationDataSource.addAttendanceTimes(addTimeAttendanceTimesRequest)

}
