/*
 * Holds a day counter for personal vacation and sends one correction for one time-off type,
 * reporting progress through a state flow. addDay and removeDay move currentDaysCount and
 * extraDaysCount together. updateTimeOffCorrectionInUnits adds the extra days to the model's
 * existing correction, sets Loading, and then sets Error or Success from the interactor's result.
 * employeeUuid is read when the request is sent, so callers assign it beforehand.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.timeoff.request.CorrectionInUnitsDataRequest
import com.lorvelin.hr.data.network.services.timeoff.request.CorrectionInUnitsRequest
import com.lorvelin.hr.profile.interactor.timeoff.CorrectionInUnitsInteractor
import com.lorvelin.hr.profile.model.PersonalVacDaysUiModel
import com.lorvelin.hr.profile.view.viewstates.PersonalVacationDaysViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalVacationDaysViewModel @Inject constructor(
    private val correctionInUnitsInteractor: CorrectionInUnitsInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    private val _state =
        MutableStateFlow<PersonalVacationDaysViewState>(PersonalVacationDaysViewState.Empty)
    val state: StateFlow<PersonalVacationDaysViewState>
        get() = _state

    /**
     * Starts at 20 until a caller assigns it, and addDay and removeDay leave it unchanged.
     */
    var originalDaysCount = NUMBER_OF_DAYS_PLACEHOLDER
    var currentDaysCount = NUMBER_OF_DAYS_PLACEHOLDER
    /**
     * The net number of days added since the start, with no lower bound. For example, one addDay
     * and then two removeDay calls leave it at -1.
     */
    var extraDaysCount = EXTRA_DAYS_STARTING_NUMBER
    var employeeUuid: String = ""

    fun addDay() {
        currentDaysCount += SINGLE_DAY_COUNT
        extraDaysCount += SINGLE_DAY_COUNT
    }

    fun removeDay() {
        currentDaysCount -= SINGLE_DAY_COUNT
        extraDaysCount -= SINGLE_DAY_COUNT
    }

    /**
     * True only when the net change is positive. For example, two adds and one remove give 1,
     * which returns true.
     */
    fun hasExtraDays() = extraDaysCount > EXTRA_DAYS_STARTING_NUMBER

    fun updateTimeOffCorrectionInUnits(personalVacDaysModel: PersonalVacDaysUiModel) {
        // The state is set before the coroutine starts, so collectors see Loading before the
        // request runs.
        _state.update { PersonalVacationDaysViewState.Loading }
        viewModelScope.launch {

            val updateDaysRequest = CorrectionInUnitsRequest(
                corrections = listOf(
                    CorrectionInUnitsDataRequest(
                        companyTimeOffTypeUuid = personalVacDaysModel.timeOffTypeUuid,
                        correctionInUnit = (personalVacDaysModel.correctionInUnits.toInt() + extraDaysCount).toDouble()
                    )
                )
            )

            // either routes a failure to handleException and a success to the lambda, so each path
            // sets a final state.
            correctionInUnitsInteractor.updateCorrectionInUnits(
                updateDaysRequest,
                employeeUuid
            ).either(this@PersonalVacationDaysViewModel::handleException) {
                handleUpdatePersonalDays()
            }
        }
    }

    private fun handleException(exception: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "personalVacationDaysScreen",
                exception
            )
        )
        // The event is tracked first, and then the exception is kept in the error state for the
        // screen.
        _state.update { PersonalVacationDaysViewState.Error(exception) }
    }

    private fun handleUpdatePersonalDays() {
        _state.update { PersonalVacationDaysViewState.Success }
    }

    private companion object {
        private const val EXTRA_DAYS_STARTING_NUMBER = 0
        private const val SINGLE_DAY_COUNT = 1
        private const val NUMBER_OF_DAYS_PLACEHOLDER = 20
    }

}
