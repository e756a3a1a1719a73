/*
 * Forwards one employee's profile deactivation request to the dispatch data source and returns its
 * Either result unchanged, with no checks of its own.
 */
package com.lorvelin.hr.profile.deactivation.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.datasource.DispatchDataSource
import com.lorvelin.hr.data.network.services.dispatch.request.profile.DeactivateProfileRequest
import javax.inject.Inject

class DeactivateProfileInteractor @Inject constructor(
    private val dataSource: DispatchDataSource
) {
    /**
     * As an operator invoke, callers run it as interactor(uuid, request) from inside a coroutine.
     */
    suspend operator fun invoke(
        employeeUuid : String,
        deactivateProfileRequest : DeactivateProfileRequest
    ) : Either<HRException, Unit> {
        return dataSource.deactivateProfile(employeeUuid, deactivateProfileRequest)
    }
}
