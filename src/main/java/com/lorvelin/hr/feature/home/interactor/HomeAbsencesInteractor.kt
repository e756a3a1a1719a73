/*
 * Passes the start and end date strings straight to the time-off data source to load home
 * absences. It returns the Either of HRException or model unchanged, and the strings are not
 * parsed or checked here.
 */
package com.lorvelin.hr.feature.home.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel
import javax.inject.Inject

class HomeAbsencesInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {

    suspend fun getHomeAbsences(
        startDate: String,
        endDate: String
    ): Either<HRException, HomeAbsencesModel> =
        dataSource.getHomeAbsences(startDate, endDate)

}
