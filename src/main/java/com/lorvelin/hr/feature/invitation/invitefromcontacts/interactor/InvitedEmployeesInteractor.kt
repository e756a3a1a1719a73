/*
 * Fetches the invited employees from ReportDataSource in a suspending call, passing its Either
 * result of HRException or models straight through to the caller.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import javax.inject.Inject

class InvitedEmployeesInteractor @Inject constructor(private val dataSource: ReportDataSource) {
    suspend fun getInvitedEmployees(): Either<HRException, List<InvitedEmployeeModel>> = dataSource.getInvitedEmployees()
}
