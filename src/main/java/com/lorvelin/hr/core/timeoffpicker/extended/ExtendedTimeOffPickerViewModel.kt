/*
 * Loads and caches holiday and absence data for a time-off picker calendar, holds the request
 * being built, and submits it, publishing every step as an ExtendedTimeOffPickerViewState through
 * a StateFlow. getCalendarData fetches holidays and absences in parallel and merges them through
 * processCalendarData. getTimeOffAbsences refetches only absences when the visible month changes.
 * submitTimeOff turns a TimeOffRequest into a SubmitTimeOffRequest through mapTimeOffRequest. The
 * cached holidaysWrapper and absencesModel feed getDotsMap, so dots reflect only the most recent
 * successful loads.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.extensions.rangeTo
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.timeoffpicker.base.viewmodel.TimeOffPickerConstants
import com.lorvelin.hr.core.timeoffpicker.extended.model.HolidaysAndAbsencesCalendarModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetAbsencesInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetHolidaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.SubmitTimeOffInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel
import com.lorvelin.hr.data.network.services.timeoff.request.DateTimeOffRequest
import com.lorvelin.hr.data.network.services.timeoff.request.SubmitTimeOffRequest
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExtendedTimeOffPickerViewModel @Inject constructor(
    internal val userStorageManager: UserStorageManager,
    private val getAbsencesInteractor: GetAbsencesInteractor,
    internal val getHolidaysInteractor: GetHolidaysInteractor,
    internal val submitTimeOffInteractor: SubmitTimeOffInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    /**
     * Starts as an empty default so that holidays and getDotsMap work before any load. It is
     * replaced only by handleFullCalendarResult.
     */
    private var holidaysWrapper = HolidaysWrapperModel()
    /**
     * Null until a load succeeds. handleAbsencesResult can set it back to null.
     */
    private var absencesModel: AbsencesModel? = null
    /**
     * Centre month of the last absences window. Because it starts at the current month, calling
     * getTimeOffAbsences() with its default argument on a fresh instance returns without a
     * request. getCalendarData also centres its absences call on this month.
     */
    internal var lastAbsencesYearMonth = YearMonth.now()
    private val _state = MutableStateFlow<ExtendedTimeOffPickerViewState>(
        ExtendedTimeOffPickerViewState.Empty
    )
    val state: StateFlow<ExtendedTimeOffPickerViewState> get() = _state

    private val _timeOffRequest = MutableStateFlow(TimeOffRequest())
    val timeOffRequest: StateFlow<TimeOffRequest> get() = _timeOffRequest

    val holidays get() = holidaysWrapper
    val absences get() = absencesModel

    var isOnCalendarTabFlow = true
    /**
     * Set by submitTimeOff before the request starts, so handleTimeOffRequestException reads the
     * value for that same submission.
     */
    var isDocumentUploaded: Boolean = false


    fun getCalendarData(logTimeOfEmployeeUuid: String?) {
        // A full load starts only from Empty, FullCalendarErrorReceived or TimeOffSubmitted. Any
        // other state, including ProcessingFullCalendar, returns early, so repeated calls do not
        // start overlapping loads.
        when (_state.value) {
            is ExtendedTimeOffPickerViewState.Empty,
            is ExtendedTimeOffPickerViewState.FullCalendarErrorReceived,
            is ExtendedTimeOffPickerViewState.TimeOffSubmitted -> _state.update {
                ExtendedTimeOffPickerViewState.ProcessingFullCalendar
            }
            else -> return
        }
        viewModelScope.launch {

            coroutineScope {
                // With no stored employee uuid the block ends without calling either handler.
                // State then stays ProcessingFullCalendar, and later calls return early until
                // clearState resets it.
                val employeeUuid = userStorageManager.getEmployeeUuid() ?: return@coroutineScope

                // Both calls start before either is awaited, so they run concurrently. Holidays
                // use the given employee uuid if present, otherwise the stored one. The absences
                // call takes no uuid.
                val holidaysDeferred = async {
                    getHolidaysInteractor.execute(logTimeOfEmployeeUuid ?: employeeUuid)
                }

                val absencesDeferred = async {
                    getTimeOffAbsencesCall(lastAbsencesYearMonth)
                }

                val holidaysResponse = holidaysDeferred.await()
                val absencesResponse = absencesDeferred.await()

                // A failure from either call goes to handleFullCalendarException; otherwise the
                // merged model is cached and published.
                processCalendarData(holidaysResponse, absencesResponse).either(
                    ::handleFullCalendarException,
                    ::handleFullCalendarResult
                )
            }
        }
    }

    fun updateCalendarData(logTimeOfEmployeeUuid: String?) {
        // Resetting to Empty first guarantees the guard in getCalendarData lets this reload
        // through.
        clearState()
        getCalendarData(logTimeOfEmployeeUuid)
    }

    fun updateTimeOffState(timeOffRequest: TimeOffRequest) {
        _timeOffRequest.update { timeOffRequest }
    }

    fun getTimeOffAbsences(yearMonth: YearMonth = YearMonth.now()) {
        // Requesting the same month again is a no-op. The month is recorded before the call, so a
        // failed fetch for it is not retried by asking for the same month.
        if (yearMonth == lastAbsencesYearMonth) return
        lastAbsencesYearMonth = yearMonth
        // Uses Processing rather than ProcessingFullCalendar, so failures land in ErrorReceived
        // through handleException.
        _state.update { ExtendedTimeOffPickerViewState.Processing }
        viewModelScope.launch {

            val eitherData = getTimeOffAbsencesCall(yearMonth)
            eitherData.either(::handleException, ::handleAbsencesResult)
        }
    }

    // Requests absences from two months before to two months after the given month
    internal suspend fun getTimeOffAbsencesCall(yearMonth: YearMonth): Either<HRException, AbsencesModel> {

        // For month M and range R, the start is the first day of M−R and the end is the last day
        // of M+R. Both are ISO yyyy-MM-dd strings from LocalDate.toString.
        val startDate = yearMonth.minusMonths(TimeOffPickerConstants.MONTHS_RANGE_ABSENCES_CALL.toLong()).atDay(1).toString()
        val endDate = yearMonth.plusMonths(TimeOffPickerConstants.MONTHS_RANGE_ABSENCES_CALL.toLong()).atEndOfMonth().toString()

        return getAbsencesInteractor.execute(
            startDate,
            endDate,
        )
    }

    fun submitTimeOff(
        timeOffRequest: TimeOffRequest,
        requestType: RequestType,
        logTimeOfEmployeeUuid: String?,
        documentUuid: String?
    ) {
        isDocumentUploaded = documentUuid != null
        _state.update { ExtendedTimeOffPickerViewState.Processing }
        viewModelScope.launch {

            // Falls back to the stored employee uuid, or an empty string when none is stored.
            val uuid = logTimeOfEmployeeUuid ?: userStorageManager.getEmployeeUuid().orEmpty()
            submitTimeOffInteractor.execute(
                mapTimeOffRequest(
                    timeOffRequest,
                    requestType,
                    uuid,
                    documentUuid
                )
            ).either(
                ::handleTimeOffRequestException,
                { handleSubmitTimeOffResult() }
            )
        }
    }

    fun proceedToComment(comment: String?) {
        _state.update { ExtendedTimeOffPickerViewState.ProceedToComment(comment) }
    }

    /**
     * Absences are written first and holidays second, so a date that is both ends up as HOLIDAY.
     */
    fun getDotsMap(): Map<LocalDate, DotType> {
        val dotsMap = mutableMapOf<LocalDate, DotType>()
        fillDotsMapWithAbsences(dotsMap)
        fillDotsMapWithHolidays(dotsMap)
        return dotsMap
    }

    fun updateTimeOffRequest(value: TimeOffRequest) {
        _timeOffRequest.update { value }
    }

    fun restoreState() {
        _state.update { ExtendedTimeOffPickerViewState.InitialState }
    }

    fun clearState() {
        _state.update { ExtendedTimeOffPickerViewState.Empty }
    }

    fun notifyRequestSentFlowFinished() {
        _state.update { ExtendedTimeOffPickerViewState.RequestSentFlowFinished }
    }

    fun proceedToNotificationPermission() {
        _state.update { ExtendedTimeOffPickerViewState.ProceedToNotificationPermission }
    }

    @VisibleForTesting
    internal fun handleFullCalendarResult(
        fullCalendar: HolidaysAndAbsencesCalendarModel,
    ) {
        // Caching both parts here is what makes getDotsMap, holidays and absences reflect the
        // latest full load.
        holidaysWrapper = fullCalendar.holidaysWrapper
        absencesModel = fullCalendar.absences
        _state.update {
            // The state carries a snapshot of the current time-off request taken at the moment of
            // publishing.
            ExtendedTimeOffPickerViewState.FullCalendarReceived(
                holidaysAndAbsencesModel = fullCalendar,
                timeOff = _timeOffRequest.value,
            )
        }
    }

    @VisibleForTesting
    internal fun processCalendarData(
        holidays: Either<HRException, HolidaysWrapperModel>,
        absences: Either<HRException, AbsencesModel>
    ): Either<HRException, HolidaysAndAbsencesCalendarModel> {
        // Holidays are checked first, so when both calls fail, the holidays error is the one
        // reported.
        val error = holidays as? Either.Error ?: absences as? Either.Error
        return if (error != null) {
            error as Either.Error<HRException>
        } else Either.Result(
            HolidaysAndAbsencesCalendarModel(holidays.result(), absences.result())
        )
    }

    @VisibleForTesting
    internal fun handleSubmitTimeOffResult() {
        _state.update { ExtendedTimeOffPickerViewState.TimeOffSubmitted }
    }

    @VisibleForTesting
    internal fun handleException(exception: HRException) {
        // All three error handlers track the same screen label before changing state.
        analyticHelper.track(TrackingErrorEvent("unspecifiedScreen", exception))
        _state.update { ExtendedTimeOffPickerViewState.ErrorReceived(exception) }
    }

    @VisibleForTesting
    internal fun handleFullCalendarException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("unspecifiedScreen", exception))
        _state.update { ExtendedTimeOffPickerViewState.FullCalendarErrorReceived(exception) }
    }

    @VisibleForTesting
    internal fun handleTimeOffRequestException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("unspecifiedScreen", exception))
        // A TimeOffChangeStatusFailed status code on a submission that included a document is
        // reported as TimeOffSubmitted. Every other error becomes TimeOffRequestErrorReceived.
        if (exception.statusCode == ErrorCode.TimeOffChangeStatusFailed.code &&  isDocumentUploaded) {
            _state.update { ExtendedTimeOffPickerViewState.TimeOffSubmitted }
        } else {
            _state.update { ExtendedTimeOffPickerViewState.TimeOffRequestErrorReceived(exception) }
        }
    }

    @VisibleForTesting
    internal fun handleAbsencesResult(listOfAbsences: AbsencesModel?) {
        // A null result clears the cached absences and publishes nothing, so state stays at
        // Processing.
        absencesModel = listOfAbsences
        absencesModel?.let { absences ->
            _state.update { ExtendedTimeOffPickerViewState.AbsencesReceived(holidayTimeOffs = absences) }
        }
    }

    private fun fillDotsMapWithAbsences(dotsMapToFill: MutableMap<LocalDate, DotType>) {
        absencesModel?.absences?.forEach { absence ->
            val date = absence.date.toLocalDate()
            dotsMapToFill[date] = DotType.PERSON
        }
    }

    private fun fillDotsMapWithHolidays(dotsMapToFill: MutableMap<LocalDate, DotType>) {
        holidaysWrapper.holidays.forEach { holiday ->
            val dateFrom = holiday.dateRangeModel.startDate?.toLocalDate()
            val dateTo = holiday.dateRangeModel.endDate?.toLocalDate()
            if (dateFrom != null && dateTo != null) {
                dateFrom.rangeTo(dateTo).forEach { date ->
                    if (dotsMapToFill[date] != DotType.HOLIDAY) {
                        // Overwrites any PERSON dot set by fillDotsMapWithAbsences for the same
                        // day.
                        dotsMapToFill[date] = DotType.HOLIDAY
                    }
                }
            }
        }
    }

    internal fun mapTimeOffRequest(
        timeOffRequest: TimeOffRequest,
        requestType: RequestType,
        employeeUuid: String,
        documentUuid: String?
    ): SubmitTimeOffRequest {
        // Each breakdown item becomes one date entry, with the date serialised via toString and
        // the amount copied as is.
        val items = timeOffRequest.breakdownList.map { breakdownItem: BreakdownItem ->
            DateTimeOffRequest(
                date = breakdownItem.date.toString(),
                amount = breakdownItem.amount,
            )
        }

        // requestedFor is the uuid resolved in submitTimeOff. comment and the type uuid come
        // straight from the request.
        return SubmitTimeOffRequest(
            companyTimeOffTypeUuid = timeOffRequest.timeOffTypeUuid,
            timeOffRequestType = requestType,
            requestedFor = employeeUuid,
            documentUuid = documentUuid,
            comment = timeOffRequest.comment,
            dates = items,
        )
    }
}
