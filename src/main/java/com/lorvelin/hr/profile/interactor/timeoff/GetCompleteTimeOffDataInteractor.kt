/*
 * Builds the time-off section of an employee profile from upcoming time off and available days.
 * Access is checked first. Only then are both interactors queried, one after the other, and their
 * results are merged into one TimeOffProfileSectionModel or reduced to the first error found.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.profile.model.TimeOffProfileSectionModel

import javax.inject.Inject

class GetCompleteTimeOffDataInteractor @Inject constructor(
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val upcomingTimeOffInteractor: UpcomingTimeOffInteractor,
    private val userStorageManager: UserStorageManager
) {

    /**
     * Access is granted when the stored uuid equals employeeUuid, when the stored user has full
     * access, or when isDirectReport is true; a denied call makes no request at all.
     */
    suspend operator fun invoke(employeeUuid: String?, isDirectReport: Boolean): Either<HRException, TimeOffProfileSectionModel> =
        // non-short-circuit `or`: both storage lookups are always performed
        if (
            (userStorageManager.getEmployeeUuid() == employeeUuid) or
            userStorageManager.hasFullAccess() or
            isDirectReport
        ) {
            val upcomingResponse = upcomingTimeOffInteractor.getUpcomingTimeOff(employeeUuid)
            // This runs even if the upcoming request failed, because both calls finish before
            // either result is checked.
            val availableResponse = availableTimeOffDaysInteractor.getAvailableTimeOffDays(employeeUuid)
            when {
                // If both requests fail, only the upcoming error is returned.
                upcomingResponse is Either.Error -> {
                    upcomingResponse
                }

                availableResponse is Either.Error -> {
                    availableResponse
                }

                else -> {
                    Either.Result(
                        TimeOffProfileSectionModel(
                            availableTimeOffDaysModel = availableResponse.result(),
                            upcomingModel = upcomingResponse.result()
                        )
                    )
                }
            }
        } else {
            Either.Error(HRException.PreconditionFailed)
        }

}
