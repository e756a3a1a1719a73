/*
 * Forwards a create-employee request to DispatchDataSource and returns its result unchanged as an
 * Either, with HRException on the left and the created employee's UI model on the right.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.request.CreateEmployeeRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CreateEmployeeUIModel
import javax.inject.Inject

class InvitationInteractor @Inject constructor(private val dataSource: DispatchDataSource) {
    suspend fun createEmployee(createEmployeeRequest: CreateEmployeeRequest): Either<HRException, CreateEmployeeUIModel> =
        dataSource.createEmployee(createEmployeeRequest)
}
