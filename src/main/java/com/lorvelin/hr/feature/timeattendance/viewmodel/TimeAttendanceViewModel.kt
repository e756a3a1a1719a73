/*
 * Backs a time attendance screen: it keeps a list of the day's attendance statuses, sends new
 * clock events and publishes the state of each step as StateFlows. On creation it reads statuses
 * from the saved navigation arguments, trims them to the current day and starts loading the saved
 * location. The UI then calls getCurrentLocation, reads the Result, sets clockInType and passes
 * the location and comment to addTimeAttendance. That method compares the saved and device
 * locations, builds and sends a request, and on success appends the sent status to the shared
 * list. The title, chronometer and item models all read that same list.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel

import android.location.Location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.common.usecase.CreateClockInChronometerUiModelUseCase
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.parseUTCDate
import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.model.ChronometerUiModel
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import com.lorvelin.hr.data.network.services.organization.request.AddAttendanceTimesRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.timeattendance.model.statuses.AddTimeAttendanceViewState
import com.lorvelin.hr.feature.timeattendance.model.statuses.CurrentLocationViewState
import com.lorvelin.hr.feature.timeattendance.model.statuses.MyLocationViewState
import com.lorvelin.hr.feature.timeattendance.model.statuses.TimeAttendanceItemUiModel
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.AddTimeAttendanceUseCase
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.CreateTimeAttendanceItemUiModelUseCase
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.CreateTimeAttendanceRequestUseCase
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetCurrentLocationUseCase
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetMonitoringStatusTypeUseCase
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetMyLocationUseCase

import java.time.Instant
import java.time.LocalDate

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TimeAttendanceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addTimeAttendanceUseCase: AddTimeAttendanceUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val createTimeAttendanceRequestUseCase: CreateTimeAttendanceRequestUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getMonitoringStatusTypeUseCase: GetMonitoringStatusTypeUseCase,
    private val createClockInChronometerUiModelUseCase: CreateClockInChronometerUiModelUseCase,
    private val userStorageManager: UserStorageManager,
    private val analyticHelper: AnalyticHelper,
    private val createTimeAttendanceItemUiModelUseCase: CreateTimeAttendanceItemUiModelUseCase
) : ViewModel() {

    /**
     * Set by the caller before addTimeAttendance and passed as the new status type; cleared after
     * a send succeeds or fails, but kept when no request could be built.
     */
    var clockInType: TimeAttendanceType? = null
    /**
     * Written asynchronously by loadUserSkippedLocationPermission, so reads before that coroutine
     * finishes still see false.
     */
    var isUserSkippedLocationPermission: Boolean = false
    /**
     * Stays null until getMyLocationUseCase succeeds; it is compared with the device location to
     * choose the monitoring status.
     */
    var myLocation: MyLocationModel? = null
    /**
     * Null when the argument is absent; it is handed to the request builder as is.
     */
    private val employeeUuid = savedStateHandle.get<String>("employeeUuid")
    /**
     * When absent, init does nothing: the status list stays empty and the location state never
     * leaves Loading.
     */
    private val timeAttendanceArgs =
        savedStateHandle.get<AttendanceTimeModel>("timeAttendanceModel")
    /**
     * Kept in received order with new entries appended, so first and last are chosen by position,
     * not by time.
     */
    var timeAttendanceStatuses: MutableList<AttendanceTimeStatusModel> = mutableListOf()

    private val _getMyLocationState = MutableStateFlow<MyLocationViewState>(MyLocationViewState.Loading)
    val getMyLocationState = _getMyLocationState.asStateFlow()

    private val _addTimeAttendanceState =
        MutableStateFlow<AddTimeAttendanceViewState>(AddTimeAttendanceViewState.Empty)
    val addTimeAttendanceState = _addTimeAttendanceState.asStateFlow()

    private val _locationState = MutableStateFlow<CurrentLocationViewState>(CurrentLocationViewState.Empty)
    val locationState = _locationState.asStateFlow()

    var isLocationPermissionScreenDisplayed: Consumable<Boolean?> = Consumable()

    /**
     * The status list is filled synchronously before the location request is launched, so it is
     * ready for the first UI read.
     */
    init {
        timeAttendanceArgs?.let {
            getTimeAttendanceStatuses(it.statuses)
            loadMyLocation()
        }
    }

    fun getCurrentLocation(arePermissionsGranted: Boolean, comment: String? = null) {
        viewModelScope.launch {
            _locationState.value = CurrentLocationViewState.Loading
            // Denied permissions still give a Result, with a null location, so the UI can go on to
            // send the event; the comment rides along in both branches.
            if (!arePermissionsGranted) {
                _locationState.value = CurrentLocationViewState.Result(null, comment = comment)
                return@launch
            }
            val result = getCurrentLocationUseCase()
            _locationState.value = CurrentLocationViewState.Result(result.result(), comment = comment)
        }
    }

    fun addTimeAttendance(currentLocation: Location?, comment: String?) {
        viewModelScope.launch {
            _addTimeAttendanceState.value = AddTimeAttendanceViewState.Loading
            // Both are null when the list is empty, e.g. on the first clock-in of the day.
            val lastStatus = timeAttendanceStatuses.lastOrNull()
            val firstStatus = timeAttendanceStatuses.firstOrNull()
            // Either location may be null, e.g. when permission was denied or the saved location
            // failed to load.
            val monitoringStatusType = getMonitoringStatusTypeUseCase(myLocation, currentLocation)
            // Time and date are read once so the request describes one moment; Instant is UTC
            // while LocalDate uses the system zone.
            val clockInDateTime = Instant.now()
            val clockInDate = LocalDate.now()
            // When no request can be built the coroutine ends here. Nothing is sent, the add state
            // goes back to Empty and the location reset at the end is skipped.
            val addTimeAttendanceRequest = createTimeAttendanceRequestUseCase(
                employeeUuid = employeeUuid,
                monitoringStatusType = monitoringStatusType,
                lastStatus = lastStatus,
                firstStatus = firstStatus,
                newStatusType = clockInType,
                currentTime = clockInDateTime,
                currentDate = clockInDate,
                comment = comment
            ) ?: run {
                _addTimeAttendanceState.value = AddTimeAttendanceViewState.Empty
                return@launch
            }
            val result = addTimeAttendanceUseCase(addTimeAttendanceRequest)
            // A left value goes to the error handler, a right value to the result handler with the
            // request that was sent.
            result.eitherSuspend(
                fnL = ::handleAddTimeAttendanceError,
                fnR = {
                    handleAddTimeAttendanceResult(addTimeAttendanceRequest)
                }
            )
            // Both states return to Empty after either outcome, so the next send starts fresh and
            // needs a new location request.
            _locationState.value = CurrentLocationViewState.Empty
            _addTimeAttendanceState.value = AddTimeAttendanceViewState.Empty
        }
    }

    fun getChronometerUiModel(): ChronometerUiModel {
        return createClockInChronometerUiModelUseCase(timeAttendanceStatuses)
    }

    fun loadUserSkippedLocationPermission() {
        viewModelScope.launch {
            isUserSkippedLocationPermission = userStorageManager.isUserSkippedLocationPermission()
        }
    }

    /**
     * Uses the time of the last status, parsed with the clock-in format, or today when the list is
     * empty; the text follows the device locale.
     */
    fun getTitleText(): String {
        return if (timeAttendanceStatuses.isNotEmpty()) {
            val lastStatus = timeAttendanceStatuses.last()
            val date =
                lastStatus.time.parseUTCDate(DateFormatType.CLOCK_IN_DATE_TIME_FORMAT)
            date.formatToFullDate()
        } else {
            val date = LocalDate.now()
            date.toDate().formatToFullDate()
        }
    }

    fun getTimeAttendanceItemUiModel(is24HourFormat: Boolean): List<TimeAttendanceItemUiModel> {
        return createTimeAttendanceItemUiModelUseCase(timeAttendanceStatuses, is24HourFormat)
    }

    // A clock-out on an earlier day closes that day, so the list starts over empty.
    private fun getTimeAttendanceStatuses(statuses: List<AttendanceTimeStatusModel>) {
        // An empty input leaves the current list untouched instead of clearing it.
        if (statuses.isEmpty()) return

        val lastStatus = statuses.last()

        // A last event dated today or later gives false here.
        val wasLastStatusBeforeTodayDate = lastStatus.eventDate
            .convertToNonLocalizedDate()
            .toLocalDate().isBefore(LocalDate.now())

        // Example: a last CLOCK_OUT dated yesterday gives an empty list; a CLOCK_OUT today or a
        // CLOCK_IN yesterday keeps every status. Either way the field gets a new list.
        timeAttendanceStatuses =
            if (lastStatus.statusType == TimeAttendanceType.CLOCK_OUT && wasLastStatusBeforeTodayDate) mutableListOf()
            else statuses.toMutableList()
    }

    /**
     * Called only from init, and only when navigation arguments are present.
     */
    private fun loadMyLocation() {
        viewModelScope.launch {
            val result = getMyLocationUseCase()
            result.either(
                fnL = ::handleError,
                fnR = ::handleGetMyLocationResult
            )
        }
    }

    /**
     * A new formatter is created on each call with the device locale.
     */
    private fun Date.formatToFullDate(): String {
        return SimpleDateFormat(
            DateFormatType.CLOCK_IN_OUT_FULL_DATE_FORMAT.dateFormat,
            Locale.getDefault()
        ).format(this)
    }

    @VisibleForTesting
    internal fun handleAddTimeAttendanceResult(addTimeAttendanceRequest: AddAttendanceTimesRequest) {
        // Cleared first, so the next event needs a fresh type from the caller.
        clockInType = null
        // Only the last status of the request is added; if the request has none, nothing is
        // appended and no Success is emitted.
        addTimeAttendanceRequest.statuses.lastOrNull()?.let { lastStatus ->
            val attendanceTimeStatusModel = AttendanceTimeStatusModel(
                "",
                statusType = lastStatus.statusType,
                time = lastStatus.time,
                monitoringStatus = lastStatus.monitoringStatus,
                eventDate = lastStatus.eventDate
            )
            timeAttendanceStatuses.add(attendanceTimeStatusModel)
             // Reapplies the day rule to the list that now holds the new entry, replacing it with
             // a copy.
             getTimeAttendanceStatuses(timeAttendanceStatuses)
            _addTimeAttendanceState.value =
                AddTimeAttendanceViewState.Success(attendanceTimeStatusModel)
        }
    }

    /**
     * Reports the failure to the UI, tracks it under the screen name and leaves the status list
     * unchanged.
     */
    private fun handleAddTimeAttendanceError(exception: HRException) {
        clockInType = null
        _addTimeAttendanceState.value = AddTimeAttendanceViewState.Error(exception)
        val event = TrackingErrorEvent("timeAttendanceScreen", exception)
        analyticHelper.track(event)
    }

    @VisibleForTesting
    internal fun handleError(exception: HRException) {
        // Used only for the saved location load; myLocation stays null, so later sends compare
        // against no saved location.
        val event = TrackingErrorEvent("timeAttendanceScreen", exception)
        analyticHelper.track(event)
        _getMyLocationState.value = MyLocationViewState.Error
    }

    @VisibleForTesting
    internal fun handleGetMyLocationResult(myLocationModel: MyLocationModel) {
        // Stored before Success is emitted, so collectors reacting to Success already see the
        // location.
        myLocation = myLocationModel
        _getMyLocationState.value = MyLocationViewState.Success
    }
}
