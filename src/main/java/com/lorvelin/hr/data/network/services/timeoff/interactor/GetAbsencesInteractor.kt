/*
 * Fetches absences between two dates through the data source's V1 absences call and returns that
 * Either without mapping it.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel
import javax.inject.Inject

class GetAbsencesInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    /**
     * Both dates are nullable strings and are passed on in the same order, neither parsed nor
     * validated.
     */
    suspend fun execute(startDate: String?, endDate: String?): Either<HRException, AbsencesModel> =
        dataSource.getAbsencesV1(startDate, endDate)
}
