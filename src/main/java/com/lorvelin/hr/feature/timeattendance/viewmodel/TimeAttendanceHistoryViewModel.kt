/*
 * Loads one month of time-attendance history through the use case and publishes it as a state flow
 * that moves between loading, success and error. The next- and previous-month calls shift
 * currentDisplayedDate by one month and reload, and each load sends today's month and year along
 * with the requested ones. Failures are also tracked under a fixed screen name.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryUiModel
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryViewState
import com.lorvelin.hr.feature.timeattendance.usecase.history.GetTimeAttendanceHistoryUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TimeAttendanceHistoryViewModel @Inject constructor(
    private val analyticHelper: AnalyticHelper,
    private val getTimeAttendanceHistoryUseCase: GetTimeAttendanceHistoryUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<TimeAttendanceHistoryViewState>(
        TimeAttendanceHistoryViewState.Loading()
    )
    /**
     * Read-only view of _state; only this class changes the state.
     */
    val state: StateFlow<TimeAttendanceHistoryViewState> = _state

    // Track which month/year the data currently displays
    var currentDisplayedDate: LocalDate = LocalDate.now()

    /**
     * Loading is set before the coroutine starts, so the UI switches at once. Calling this
     * directly leaves currentDisplayedDate unchanged, so later next or previous steps start from
     * that date, not from month and year.
     */
    fun getTimeAttendanceHistory(month: Int, year: Int) {
        _state.update { it.toLoading() }
        val today = LocalDate.now()
        val currentMonth = today.monthValue
        val currentYear = today.year
        viewModelScope.launch {
            getTimeAttendanceHistoryUseCase(
                currentMonth,
                currentYear,
                month,
                year
            )
                .either(::handleError, ::handleSuccess)
        }
    }

    /**
     * plusMonths rolls the year, so a shift from December gives month 1 of the next year.
     */
    fun getNextMonthData() {
        currentDisplayedDate = currentDisplayedDate.plusMonths(1)
        getTimeAttendanceHistory(currentDisplayedDate.monthValue, currentDisplayedDate.year)
    }

    /**
     * minusMonths from January gives month 12 of the previous year.
     */
    fun getPreviousMonthData() {
        currentDisplayedDate = currentDisplayedDate.minusMonths(1)
        getTimeAttendanceHistory(currentDisplayedDate.monthValue, currentDisplayedDate.year)
    }

    /**
     * Sets whether the content is ready to be shown
     * @param isReady Whether the content is ready to be shown
     */
    fun updateStateToShowContent(isReady: Boolean) {
        _state.update { it.updateReadyToShowContent(isReady) }
    }

    /**
     * The error state is set first, then the exception is sent to analytics.
     */
    private fun handleError(exception: HRException) {
        _state.update { it.toError(exception) }
        analyticHelper.track(
            TrackingErrorEvent(
                "timeAttendanceHistoryScreen",
                exception
            )
        )
    }

    private fun handleSuccess(timeAttendanceHistoryUiModel: TimeAttendanceHistoryUiModel) {
        _state.update { it.toSuccess(timeAttendanceHistoryUiModel) }
    }

}
