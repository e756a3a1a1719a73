/*
 * Fetches the company's time-off types by forwarding to TimeOffDataSource, returning either an
 * HRException or the types model unchanged.
 */
package com.lorvelin.hr.admin.remainingdays.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel

import javax.inject.Inject

class CompanyTimeOffTypesInteractor @Inject constructor(
    val dataSource: TimeOffDataSource
) {

    /**
     * The operator form lets callers invoke the interactor like a function.
     */
    suspend operator fun invoke(): Either<HRException, CompanyTimeOffTypesModel> =
        dataSource.getCompanyTimeOffTypes()
}
