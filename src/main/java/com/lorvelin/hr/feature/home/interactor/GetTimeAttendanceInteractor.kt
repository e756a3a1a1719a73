/*
 * Forwards an employee's attendance-time request, with the lastDay flag, to the organization data
 * source. It returns that Either unchanged, so callers handle both the HRException and the model
 * from one value.
 */
package com.lorvelin.hr.feature.home.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import javax.inject.Inject

class GetTimeAttendanceInteractor @Inject constructor(
    private val organizationDataSource: OrganizationDataSource
) {

    suspend operator fun invoke(
        employeeUuid: String,
        lastDay: Boolean
    ): Either<HRException, AttendanceTimeModel> =
        organizationDataSource.getAttendanceTimes(employeeUuid, lastDay)

}
