/*
 * Builds the time-off details screen model for one employee and one time-off type. The type's
 * history and the employee's available days are fetched at the same time on the IO dispatcher, and
 * the call stops at the first failed result. Otherwise the available days go through two helper
 * interactors, and their output is combined with the history into list items, a header and a
 * personal vacation model.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.HistoryModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.profile.model.TimeOffDetailsUiModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GetTimeOffDetailsUiModelInteractor @Inject constructor(
    private val timeOffHistoryRepository: TimeOffHistoryRepository,
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val getTimeOffAvailableDaysListInteractor: GetTimeOffAvailableDaysListInteractor,
    private val getPersonalVacationDaysModelInteractor: GetPersonalVacationDaysModelInteractor,
    private val getTimeOffDetailsRvItemsInteractor: GetTimeOffDetailsRvItemsInteractor
) {
    suspend operator fun invoke(
        employeeUuid: String,
        timeOffType: PreselectedTimeOffType,
        hasFullAccess: Boolean,
        isProfileInactive: Boolean
    ): Either<HRException, TimeOffDetailsUiModel> {
        return withContext(Dispatchers.IO) {
            // Both requests run concurrently and awaitAll waits for both, so the wait is about as
            // long as the slower one. The destructuring depends on the order of the async blocks:
            // history first, then available days.
            val (historyResult, availableTimeOffDaysResult) = awaitAll(
                async { timeOffHistoryRepository.getTimeOffTypeHistory(employeeUuid, timeOffType.uuid.orEmpty()) },
                async { availableTimeOffDaysInteractor.getAvailableTimeOffDays(employeeUuid) }
            )

            // A failed request is passed on as the error of the whole call
            val historyData = historyResult.takeIf { it.isResult() }?.result() as? HistoryModel
                ?: return@withContext historyResult as Either.Error<HRException>
            // History is checked first, so when both requests fail, the history error is returned
            // and this one is dropped.
            val availableDaysData = availableTimeOffDaysResult.takeIf { it.isResult() }?.result() as? AvailableTimeOffDaysModel
                ?: return@withContext availableTimeOffDaysResult as Either.Error<HRException>

            // The result of this call is split: its available days list feeds the list items
            // below, and its header goes directly into the returned model.
            val timeOffAvailableDaysUiModel = getTimeOffAvailableDaysListInteractor.invoke(
                timeOffType.name,
                availableDaysData,
                isProfileInactive
            )

            val personalVacationDaysModel = getPersonalVacationDaysModelInteractor.invoke(
                employeeUuid,
                timeOffType.name,
                availableDaysData
            )

            // Whether the viewer has full access and whether the profile is inactive both reach
            // the item builder, so they can change which rows appear.
            val rvItems = getTimeOffDetailsRvItemsInteractor.invoke(
                historyData,
                timeOffAvailableDaysUiModel.availableDaysList,
                hasFullAccess,
                isProfileInactive
            )

            Either.Result(TimeOffDetailsUiModel(rvItems, timeOffAvailableDaysUiModel.headerModel, personalVacationDaysModel))
        }
    }
}
