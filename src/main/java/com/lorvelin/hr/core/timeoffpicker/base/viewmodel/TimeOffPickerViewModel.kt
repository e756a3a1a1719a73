package com.lorvelin.hr.core.timeoffpicker.base.viewmodel

import android.content.Context
import android.net.Uri
import com.lorvelin.hr.core.extensions.createPdf
import com.lorvelin.hr.core.extensions.toFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.tracking.DocumentsUploadEvent
import com.lorvelin.hr.common.tracking.UploadFailedReasonType
import com.lorvelin.hr.common.usecase.CreateFileNameUseCase
import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.PolicyPeriod
import com.lorvelin.hr.core.extensions.getFileExtension
import com.lorvelin.hr.core.extensions.getFileSizeInMb
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getFirstWeek
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getMonth
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getYear
import com.lorvelin.hr.core.timeoffpicker.base.interactor.TimeOffPurposeAndAvailableDaysWrapper
import com.lorvelin.hr.core.timeoffpicker.base.interactor.TypesAndAvailableDaysInteractor
import com.lorvelin.hr.core.timeoffpicker.base.model.AvailableDaysWithCarryover
import com.lorvelin.hr.core.timeoffpicker.base.model.CalendarMode
import com.lorvelin.hr.core.timeoffpicker.base.model.DataForTimeOffSelectionPage
import com.lorvelin.hr.core.timeoffpicker.base.model.DocumentUiModel
import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.base.model.NotEnoughDaysCardModel
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.timeoffpicker.base.model.SelectionMode
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.base.model.UploadFileResultType
import com.lorvelin.hr.core.timeoffpicker.base.model.YearAmount
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CheckDocumentFileTypeAndSizeUseCase
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CreateDateBreakdownListUseCase
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CreateNotEnoughDaysDataUseCase
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetAvailableDaysAfterRequestingUseCase
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetUploadDocumentReasonTypeUseCase
import com.lorvelin.hr.core.timeoffpicker.base.view.BottomActionsViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.CalendarModeUpdated
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.SupportedTypesAndSizeViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.data.network.services.organization.request.documents.AddDocumentRequest
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.EmployeeTimeOffPoliciesModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.utils.yearMonth
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody

/**
 * Hilt-injected. The entry point is read from savedStateHandle under the simple name of
 * TimeOffEntryPoint, and the calendar-tab flow is assumed when it is absent.
 */
@HiltViewModel
class TimeOffPickerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val typesAndAvailableDaysInteractor: TypesAndAvailableDaysInteractor,
    private val analyticHelper: AnalyticHelper,
    private val createDateBreakdownListUseCase: CreateDateBreakdownListUseCase,
    private val getAvailableDaysAfterRequestingUseCase: GetAvailableDaysAfterRequestingUseCase,
    private val createNotEnoughDaysDataUseCase: CreateNotEnoughDaysDataUseCase,
    private val documentsRepository: DocumentsRepository,
    private val userStorage: UserStorageManager,
    private val createFileNameUseCase: CreateFileNameUseCase,
    private val checkDocumentFileTypeAndSizeUseCase: CheckDocumentFileTypeAndSizeUseCase,
    private val getUploadDocumentReasonTypeUseCase: GetUploadDocumentReasonTypeUseCase,
    private val openExternalFileUseCase: OpenExternalFileUseCase,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase
) : ViewModel() {

    private val monthTitleFormatter = DateTimeFormatter.ofPattern(DateFormatType.FULL_MONTH_AND_YEAR_FORMAT.dateFormat)
    /**
     * Uses the same pattern as the month formatter, so a week page is titled with the month and
     * year of the day picked from its first week.
     */
    private val weekTitleFormatter = DateTimeFormatter.ofPattern(DateFormatType.FULL_MONTH_AND_YEAR_FORMAT.dateFormat)

    /**
     * Assigned by the coroutine started in init. Reading it before that coroutine finishes throws
     * UninitializedPropertyAccessException. getDocumentName reads it only when
     * logTimeOffEmployeeInfo is null.
     */
    lateinit var employee: EmployeeDataStoreModel
    /**
     * Set only in handleTypesResponse. Any call that reads it before getAvailableTypes has
     * succeeded throws.
     */
    private lateinit var availableDaysModel: AvailableTimeOffDaysModel
    /**
     * Holds the last value computed by getAvailableDaysAfterRequesting, so other callers can reuse
     * it without running the use cases again.
     */
    var availableDaysAfterRequesting: List<YearAmount> = emptyList()

    private val _timeOffRequest = MutableStateFlow(TimeOffRequest())
    val timeOffRequest: StateFlow<TimeOffRequest> = _timeOffRequest

    /**
     * Captured once when the ViewModel is created, so it stays fixed even if the screen stays open
     * past midnight.
     */
    val today: LocalDate = LocalDate.now()
    private val _currentMonth = MutableStateFlow(YearMonth.now())
    val currentMonth: StateFlow<YearMonth> = _currentMonth
    private val _dotsMap = MutableStateFlow<Map<LocalDate, DotType>>(emptyMap())
    val dotsMap: StateFlow<Map<LocalDate, DotType>> = _dotsMap
    /**
     * The date the calendar should keep in view when it switches between week and month mode.
     * updateCalendarModeSwitchDate sets it.
     */
    var calendarModeSwitchDate: LocalDate = today
    var isErrorPageShown = false
    var logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo? = null
    var preselectedTimeOffType: PreselectedTimeOffType? = null
    var requestType: RequestType = RequestType.REQUEST

    var calendarScrolledDate: LocalDate = today
    /**
     * Spans the offset in months on each side of today's month. An offset of N therefore gives the
     * calendar 2N + 1 months.
     */
    var calendarRange = Pair(
        today.yearMonth.minusMonths(TimeOffPickerConstants.MONTHS_CALENDAR_SETUP_OFFSET.toLong()),
        today.yearMonth.plusMonths(TimeOffPickerConstants.MONTHS_CALENDAR_SETUP_OFFSET.toLong())
    )
    /**
     * canProcess compares dates only against the second value. As set here, that bound lies far
     * beyond calendarRange.
     */
    private var calendarProcessingRange = Pair<YearMonth?, LocalDate>(
        null,
        today.plusMonths(Int.MAX_VALUE.toLong())
    )
    /**
     * In SINGLE mode each tap replaces the start date and clears the end date. startDatePicker
     * switches to RANGE and resetTimeRequest switches back.
     */
    private var selectionMode: SelectionMode = SelectionMode.SINGLE

    private val _state = MutableStateFlow<TimeOffPickerViewState>(TimeOffPickerViewState.InitialState)
    val state: StateFlow<TimeOffPickerViewState> = _state

    private val _calendarModeState = MutableStateFlow(CalendarModeUpdated(CalendarMode.WEEK))
    val calendarModeState: StateFlow<CalendarModeUpdated> = _calendarModeState

    /**
     * Must stay declared above _bottomActionsViewState. That property's initializer overwrites
     * this flag, and an initializer placed after it would reset the flag to false.
     */
    var isOnCalendarTabFlow = false

    /**
     * Computed during construction from the saved entry point. The same call also sets
     * isOnCalendarTabFlow as a side effect.
     */
    private val _bottomActionsViewState = MutableStateFlow(getInitialBottomActionsViewState())
    val bottomActionsViewState: StateFlow<BottomActionsViewState> = _bottomActionsViewState

    private val _documentState = MutableStateFlow<DocumentViewState>(DocumentViewState.Initial())
    val documentState: StateFlow<DocumentViewState> = _documentState

    private val _supportedTypesAndSizeState =
        MutableStateFlow<SupportedTypesAndSizeViewState>(SupportedTypesAndSizeViewState.Initial())
    val supportedTypesAndSizeState: StateFlow<SupportedTypesAndSizeViewState> = _supportedTypesAndSizeState

    var shouldResetCalendar = false
    /**
     * Holds the most recent upload coroutine so cancelUploadDocument can stop it. A new
     * addDocument replaces this reference without cancelling the earlier job.
     */
    private var uploadDocumentJob: Job? = null

    var maxOverviewHeight = 0
    var baseCalendarHeight: Int? = null

    var currentDocument: DocumentUiModel? = null

    var isDocUploadForTypeEnabled = false
    var isUploadInProgress = false

    /**
     * Same lookup and default as in getInitialBottomActionsViewState, kept as a read-only value.
     */
    val isOnCalendarFlow = savedStateHandle.get<TimeOffEntryPoint>(TimeOffEntryPoint::class.java.simpleName)
        ?.isOnCalendarTabFlow ?: true

    init {
        // Loads the stored employee asynchronously, which is why employee is lateinit.
        viewModelScope.launch {
            employee = userStorage.getEmployee()
        }
    }

    fun addDocument(document: File) {
        // The request body reports upload progress into documentState while it is sent. A Left
        // result goes to handleUploadDocumentError and a Right result to
        // handleUploadDocumentResult, and both receive the file for tracking.
        uploadDocumentJob = viewModelScope.launch {
            val body = document.createRequestBody()
            documentsRepository.addDocument(body)
                .either(
                    fnL = { documentException -> handleUploadDocumentError(documentException, document) },
                    fnR = { it.handleUploadDocumentResult(document) }
                )
        }
    }

    fun deleteDocument(documentUuid: String) {
        viewModelScope.launch {
            // Loading is shown before the network call. On success the cached local file is
            // deleted. On failure the state is restored to UploadSuccess when the document's uuid
            // and name are still known.
            _documentState.update { it.toDeleteLoading() }
            documentsRepository.deleteDocument(documentUuid)
                .either(::handleDeleteDocumentError, ::handleDeleteDocumentResult)
        }
    }

    fun getSupportedFilesAndSize() {
        // Set synchronously before the coroutine starts, so the UI sees Loading at once.
        _supportedTypesAndSizeState.update { SupportedTypesAndSizeViewState.Loading() }
        viewModelScope.launch {
            documentsRepository.getSupportedFileTypesAndMaxSize()
                .also { either ->
                    if (either.isResult()) {
                        // Publishes the fetched types and size, then converts that state with
                        // toInitialState. Either way, checkFileTypeAndSize later reads
                        // supportedDocuments from whatever value this flow holds.
                        _supportedTypesAndSizeState.update {
                            SupportedTypesAndSizeViewState.Result(either.result())
                        }
                        _supportedTypesAndSizeState.update { it.toInitialState() }
                    } else {
                        _supportedTypesAndSizeState.update {
                            SupportedTypesAndSizeViewState.Error(either.error())
                        }
                    }
                }
        }
    }

    /**
     * Validates the file against supportedDocuments in the current state. On any error it records
     * a failed upload event, deletes the local file, sets an upload error and returns false.
     * Otherwise it returns true and changes nothing.
     */
    fun checkFileTypeAndSize(file: File): Boolean {
        val fileCheckResult =
            checkDocumentFileTypeAndSizeUseCase.invoke(file, _supportedTypesAndSizeState.value.supportedDocuments)
        fileCheckResult.error?.let {
            trackDocumentUploadEvent(
                file = file,
                failedReason = getUploadDocumentReasonTypeUseCase.invoke(fileCheckResult)
            )
            file.delete()
            // The check produces only an error value, so it is wrapped in an HRException.Error
            // with an empty Throwable to fit toUploadError.
            _documentState.update { it.toUploadError(HRException.Error(Throwable(), fileCheckResult.error)) }
            return false
        }
        return true
    }

    /** Merges the picked gallery images into one PDF and adds it when it passes the type and size check. */
    suspend fun createPdfFromImages(context: Context, uris: List<Uri>) = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. Each Uri is copied to a File, and the files are merged into one
        // PDF named after the employee. When createPdf returns null, no upload starts and the
        // document state is left unchanged.
        val file = uris.map { it.toFile(context) }.createPdf(context, getDocumentName())
        if (file != null && checkFileTypeAndSize(file)) {
            addDocument(file)
        }
    }

    /**
     * createPdfFromImages does not set this loading state itself; it is available as a separate
     * call.
     */
    fun updateStateToCreatePdfLoading() {
        _documentState.update { it.toCreatePdfLoading() }
    }

    fun cancelUploadDocument() {
        uploadDocumentJob?.cancel()
    }

    fun changeCalendarMode(mode: CalendarMode) {
        _calendarModeState.update { CalendarModeUpdated(mode) }
    }

    /**
     * Every parameter defaults to the current value, so callers pass only the fields they change.
     * For example, updateBottomActionsViewState(isVisible = false) keeps every other field as it
     * is.
     */
    fun updateBottomActionsViewState(
        currentView: BottomActionsView.CalendarComponent = _bottomActionsViewState.value.currentView,
        previousView: BottomActionsView.CalendarComponent = _bottomActionsViewState.value.previousView,
        isVisible: Boolean = _bottomActionsViewState.value.isVisible,
        isContinueEnabled: Boolean = _bottomActionsViewState.value.isContinueEnabled,
        isRetryEnabled: Boolean = _bottomActionsViewState.value.isRetryEnabled,
        shouldCloseOnCancel: Boolean = _bottomActionsViewState.value.shouldCloseOnCancel,
        isAvailableVacationDaysReceived: Boolean = _bottomActionsViewState.value.isAvailableVacationDaysReceived
    ) {
        _bottomActionsViewState.update {
            BottomActionsViewState(
                currentView = currentView,
                previousView = previousView,
                isVisible = isVisible,
                isContinueEnabled = isContinueEnabled,
                isRetryEnabled = isRetryEnabled,
                shouldCloseOnCancel = shouldCloseOnCancel,
                isAvailableVacationDaysReceived = isAvailableVacationDaysReceived
            )
        }
    }

    /**
     * In MONTH mode the title is the page's month. Otherwise it is taken from the second entry of
     * the page's first week, which requires that week to hold at least two days.
     */
    fun currentPageDescription(resources: Resources, month: CalendarMonth): String {
        return if (_calendarModeState.value.mode == CalendarMode.MONTH) {
            monthTitleFormatter.format(month.yearMonth)
        } else {
            val firstDayOfWeek = month.getFirstWeek()[1].date
            firstDayOfWeek.get(WeekFields.ISO.weekOfWeekBasedYear())
            weekTitleFormatter.format(firstDayOfWeek)
        }
    }

    /**
     * In RANGE mode with a start date but no end date, a tap orders the two dates. With a start on
     * the 10th, a tap on the 5th gives 5th to 10th and a tap on the 15th gives 10th to 15th. A tap
     * on the same day, or any tap once an end date exists, starts over with that day and no end
     * date. SINGLE mode always sets only the start date.
     */
    fun selectDate(date: LocalDate) {
        // A shallow data-class copy. It is changed here and then published as a new value, so
        // collectors of timeOffRequest see a fresh instance.
        val updatedRequest = timeOffRequest.value.copy()
        val startDate = timeOffRequest.value.startDate
        val isContinueEnabled: Boolean
        if (startDate != null && selectionMode == SelectionMode.RANGE) {
            val (finalStartDate, finalEndDate) = when {
                date < startDate && timeOffRequest.value.endDate == null -> date to startDate
                date > startDate && timeOffRequest.value.endDate == null -> startDate to date
                else -> date to null
            }

            updatedRequest.startDate = finalStartDate
            updatedRequest.endDate = finalEndDate

            // Continue is enabled only when every chosen date passes isDateInValidRange.
            isContinueEnabled = when {
                finalStartDate != null && finalEndDate != null -> {
                    updatedRequest.isDateInValidRange(finalStartDate) && updatedRequest.isDateInValidRange(
                        finalEndDate
                    )
                }
                finalStartDate != null && finalEndDate == null -> updatedRequest.isDateInValidRange(finalStartDate)
                else -> false
            }
        } else {
            updatedRequest.startDate = date
            updatedRequest.endDate = null
            isContinueEnabled = updatedRequest.isDateInValidRange(updatedRequest.startDate)
        }

        // On the CALENDAR_REQUEST view the bar appears only once the selection allows continuing.
        // Every other view keeps the bar visible.
        val isVisible = when {
            _bottomActionsViewState.value.currentView == BottomActionsView.CalendarComponent.CALENDAR_REQUEST -> {
                isContinueEnabled
            }
            else -> true
        }

        updateBottomActionsViewState(
            isContinueEnabled = isContinueEnabled,
            isVisible = isVisible
        )

        _timeOffRequest.update { updatedRequest }
    }

    fun startDatePicker() {
        selectionMode = SelectionMode.RANGE
    }

    fun resetTimeRequest() {
        selectionMode = SelectionMode.SINGLE
        // Clears the first three constructor values, so any start and end date are dropped along
        // with the first value.
        _timeOffRequest.update { TimeOffRequest(null, null, null) }
    }

    fun cancelDatePicker() {
        resetTimeRequest()
    }

    fun updateStateToEditDate() {
        // Each step change below is a no-op until a start date has been picked.
        if (timeOffRequest.value.startDate != null) {
            _state.update { TimeOffPickerViewState.EditDate }
        }
    }

    fun updateStateToPurposeSelection() {
        if (timeOffRequest.value.startDate != null) {
            analyticHelper.track(
                TrackingScreenEvent("calendarPurposeScreen")
            )
            _state.update { TimeOffPickerViewState.PurposeSelection }
        }
    }

    fun updateStateToFinishSelection() {
        if (timeOffRequest.value.startDate != null) {
            analyticHelper.track(
                TrackingScreenEvent("calendarRequestOverviewScreen")
            )
            _state.update { TimeOffPickerViewState.FinishSelection }
        }
    }

    fun proceedToComment(comment: String?) {
        _state.update { TimeOffPickerViewState.ProceedToComment(comment) }
    }

    fun proceedToUploadDocument() {
        analyticHelper.track(
            TrackingScreenEvent("calendarDocumentsScreen")
        )
        _state.update { TimeOffPickerViewState.UploadDocument }
    }

    fun restoreInitialState() {
        _state.update { TimeOffPickerViewState.InitialState }
    }

    fun restoreDocumentInitialState() {
        currentDocument = DocumentUiModel()
        deleteDocumentFromCache()
        _documentState.update { DocumentViewState.Initial() }
    }

    fun sendTimeOffRequest() {
        // Carries the current request and, when one was uploaded, the document uuid. The uuid is
        // null when there is no document.
        _state.update {
            TimeOffPickerViewState.ProcessingRequest(
                timeOffRequest = _timeOffRequest.value,
                documentUuid = currentDocument?.documentUuid
            )
        }
    }

    fun notifyRequestSent() {
        analyticHelper.track(
            TrackingScreenEvent("requestSentSuccessScreen")
        )
        _state.update { TimeOffPickerViewState.RequestSent }
    }

    fun notifyRequestFailed(exception: HRException) {
        _state.update { TimeOffPickerViewState.RequestFailed(exception) }
    }

    fun notifyRequestSentFlowFinished() {
        _state.update { TimeOffPickerViewState.RequestSentFlowFinished }
    }

    fun updateCalendarModeSwitchDate(month: CalendarMonth? = null) {
        // A selected start date takes precedence. Only without a selection is the date derived
        // from the visible page.
        timeOffRequest.value.startDate?.let {
            calendarModeSwitchDate = it
            return
        }

        calendarModeSwitchDate = determineSwitchDateWithoutSelection(month)
    }

    /**
     * Dots map contains LocalDate and DotType
     */
    fun updateDotsMap(dotsMap: Map<LocalDate, DotType>) {
        _dotsMap.update { dotsMap }
    }

    /**
     * Determines if the given day can be processed for selection or navigation (scroll).
     */
    fun canProcess(date: LocalDate): Boolean {
        // Both conditions must hold: the date is no later than the processing bound, and
        // isSelectionWithinLimit accepts it.
        return date <= calendarProcessingRange.second && isSelectionWithinLimit(date)
    }

    /**
     * When scroll action is triggered selected year month should be saved
     */
    fun notifyScroll(yearMonth: YearMonth) {
        if (_currentMonth.value != yearMonth) {
            _currentMonth.update { yearMonth }
        }
    }

    fun updateBreakdownList() {
        // The current request is changed in place rather than replaced, so this call does not make
        // timeOffRequest emit a new value.
        _timeOffRequest.value.updateBreakdownList(dotsMap.value)
    }

    fun dismiss() {
        _state.update { TimeOffPickerViewState.Dismiss }
    }

    fun getAvailableTypes() {
        // Loading is set before the call. The employee uuid is passed only when logging time off
        // for another employee, and is null otherwise.
        _state.update { TimeOffPickerViewState.Loading }
        viewModelScope.launch {
            typesAndAvailableDaysInteractor.getCompanyTimeOffTypes(logTimeOffEmployeeInfo?.employeeUuid)
                .either(::handleTypesException, ::handleTypesResponse)
        }
    }

    fun updateTimeOffAvailableDaysAndPolicyData(selectedTimeOffType: CompanyTimeOffTypeModel) {
        // Keeps the uploaded document only when the chosen type allows uploads; otherwise
        // currentDocument is cleared. The policy is matched by the type's uuid, and each period's
        // days are null when no matching policy or scheduled amount exists.
        isDocUploadForTypeEnabled = selectedTimeOffType.isDocumentUploadEnabled
        currentDocument = if (isDocUploadForTypeEnabled) {
            documentState.value.documentUiModel
        } else null
        val timeOffPoliciesModel = availableDaysModel.employeeTimeOffPolicies.find {
            it.isPolicyOf(selectedTimeOffType.companyTimeOffTypeUuid)
        }
        val previousYearAvailableDays = getAvailableDays(PolicyPeriod.PREVIOUS_YEAR, timeOffPoliciesModel)
        val nextYearAvailableDays = getAvailableDays(PolicyPeriod.NEXT_YEAR, timeOffPoliciesModel)
        val currentYearAvailableDays = getAvailableDays(PolicyPeriod.CURRENT_YEAR, timeOffPoliciesModel)
        with(timeOffPoliciesModel?.companyTimeOffType) {
            val dataForTimeOffSelectionPage = DataForTimeOffSelectionPage(
                previousYearAvailableDays = previousYearAvailableDays,
                nextYearAvailableDays = nextYearAvailableDays,
                currentYearAvailableDays = currentYearAvailableDays
            )
            _timeOffRequest.update {
                it.copy(
                    dataForTimeOffSelectionPage = dataForTimeOffSelectionPage,
                    selectedTimeOffCompanyType = timeOffPoliciesModel?.companyTimeOffType,
                    policyType = timeOffPoliciesModel?.policies?.firstOrNull()?.policy?.policyType ?: PolicyType.UNKNOWN
                )
            }
        }
    }

    /**
     * True only when no year ends below zero. For example, remaining amounts of 2.0 and -0.5 give
     * false. An empty list gives true.
     */
    fun hasEnoughDaysAvailable(availableDays: List<YearAmount>) = availableDays.all { it.remainingAmount >= 0 }

    /**
     * Builds the day breakdown from the dots map and the request dates, then passes it with the
     * stored availability data to the use case. The result is kept in availableDaysAfterRequesting
     * and also returned.
     */
    fun getAvailableDaysAfterRequesting(selectedTypeUuid: String = timeOffRequest.value.timeOffTypeUuid): List<YearAmount> {
        availableDaysAfterRequesting = getAvailableDaysAfterRequestingUseCase.invoke(
            availableDaysModel,
            selectedTypeUuid,
            createDateBreakdownListUseCase.invoke(
                _dotsMap.value,
                timeOffRequest.value.startDate,
                timeOffRequest.value.endDate
            )
        )

        return availableDaysAfterRequesting
    }

    fun getNotEnoughDayWarningCardModel(
        selectedDays: Map<Int, List<BreakdownItem>>,
        daysAfterRequesting: List<YearAmount>
    ): NotEnoughDaysCardModel {
        return createNotEnoughDaysDataUseCase.invoke(
            selectedDays = selectedDays,
            daysAfterRequesting = daysAfterRequesting
        )
    }

    fun getSelectedWorkingDaysMap(): Map<Int, List<BreakdownItem>> {
        // Keeps only items worth exactly 1.0, so a 0.5 item is dropped. The rest are grouped by
        // calendar year, so a range that crosses a year boundary yields two keys.
        return createDateBreakdownListUseCase.invoke(
            _dotsMap.value,
            timeOffRequest.value.startDate,
            timeOffRequest.value.endDate,
        ).filter { item -> item.amount == 1.0 }.groupBy { it.date.year }
    }

    fun setMaxOverviewHeight(parentHeight: Int, bottomActionViewHeight: Int) {
        // For example, a parent height of 800 and a bar height of 120 give 680.
        maxOverviewHeight = (parentHeight - bottomActionViewHeight)
    }

    fun getDocumentName(): String {
        // The name comes from the employee being logged for, when one is set. Otherwise it comes
        // from the stored employee, which must already have loaded.
        return logTimeOffEmployeeInfo?.let {
            createFileNameUseCase.invoke(it.employeeFirstName, it.employeeLastName)
        } ?: createFileNameUseCase.invoke(employee.firstName, employee.lastName)
    }

    fun openDocumentFile() {
        // Acts only when a local file exists and the state is UploadSuccess. If the external open
        // fails, UploadSuccess is emitted again for the same document with a Consumable(true)
        // marker, but only when both the uuid and the name are known.
        _documentState.value.documentFile?.let {
            val value = _documentState.value
            if (value !is DocumentViewState.UploadSuccess) return
            val success = openExternalFileUseCase.invoke(it)
            if (!success) {
                with(value.documentUiModel) {
                    if (documentUuid != null && documentName != null) {
                        _documentState.update {
                            it.toUploadSuccess(
                                AddDocumentModel(documentUuid = documentUuid, documentName = documentName),
                                _documentState.value.documentFile,
                                Consumable(true)
                            )
                        }
                    }
                }
            }
        }
    }

    fun openPlayStore() {
        openPlayStoreUseCase.invoke()
    }

    private fun getAvailableDays(
        period: PolicyPeriod,
        timeOffPoliciesModel: EmployeeTimeOffPoliciesModel?
    ): AvailableDaysWithCarryover? {
        // Uses the first policy that matches the period. The result is null when there is no
        // policy model, no matching policy, or no available amount.
        val filteredPolicy = timeOffPoliciesModel?.policies?.find {
            it.isPolicyFor(period)
        }

        val daysAvailable = filteredPolicy?.scheduledDays?.available
        return if (filteredPolicy != null && daysAvailable != null) {
            AvailableDaysWithCarryover(
                availableDays = daysAvailable,
                validTo = filteredPolicy.policy.validTo,
                startDate = filteredPolicy.policy.startDate,
                endDate = filteredPolicy.policy.endDate
            )
        } else {
            null
        }
    }

    private fun handleTypesException(error: HRException) {
        // The failure is flagged with isTypesException, which separates a types-load failure from
        // a request-send failure in RequestFailed.
        isErrorPageShown = false
        _state.update {
            TimeOffPickerViewState.RequestFailed(
                exception = error,
                isTypesException = true
            )
        }
    }

    private fun handleTypesResponse(response: TimeOffPurposeAndAvailableDaysWrapper) {
        // Stored before TypesObtained is emitted, so collectors that react to that state can call
        // methods that read availableDaysModel.
        availableDaysModel = response.availableDaysModel
        _state.update { TimeOffPickerViewState.TypesObtained(response.companyTypesModel) }
        _timeOffRequest.update { it.copy(model = response.companyTypesModel) }
    }

    private fun getInitialBottomActionsViewState(): BottomActionsViewState {
        val isCalendarFlow = savedStateHandle.get<TimeOffEntryPoint>(TimeOffEntryPoint::class.java.simpleName)
            ?.isOnCalendarTabFlow ?: true
        isOnCalendarTabFlow = isCalendarFlow
        val currentView: BottomActionsView.CalendarComponent
        val previousView: BottomActionsView.CalendarComponent
        val isVisible: Boolean
        val shouldCloseOnCancel: Boolean
        // In the calendar-tab flow the request view starts hidden, and cancel does not close the
        // screen. Otherwise the continue view starts visible, and cancel closes the screen.
        if (isCalendarFlow) {
            currentView = BottomActionsView.CalendarComponent.CALENDAR_REQUEST
            previousView = BottomActionsView.CalendarComponent.CALENDAR_REQUEST
            isVisible = false
            shouldCloseOnCancel = false
        } else {
            currentView = BottomActionsView.CalendarComponent.CALENDAR_CONTINUE
            previousView = BottomActionsView.CalendarComponent.CALENDAR_REQUEST
            isVisible = true
            shouldCloseOnCancel = true
        }
        return BottomActionsViewState(
            currentView = currentView,
            previousView = previousView,
            isVisible = isVisible,
            isContinueEnabled = false,
            isRetryEnabled = true,
            shouldCloseOnCancel = shouldCloseOnCancel,
            isAvailableVacationDaysReceived = false
        )
    }

    /**
     * With no month, the previous switch date is kept. A page in today's month and year gives
     * today. Otherwise MONTH mode gives the first of the month, and week mode gives the day
     * numbered 1 in the first week, falling back to the first of the month when that week has
     * none.
     */
    private fun determineSwitchDateWithoutSelection(month: CalendarMonth?) = if (month == null) {
        calendarModeSwitchDate
    } else {
        val monthNumber = month.getMonth()
        val yearNumber = month.getYear()
        if (monthNumber == today.monthValue && yearNumber == today.year) {
            today // returning today only if today exists in calendar
        } else if (_calendarModeState.value.mode == CalendarMode.MONTH) {
            LocalDate.of(yearNumber, monthNumber, 1)
        } else {
            month.getFirstWeek().find { it.day == 1 }?.date
                ?: LocalDate.of(yearNumber, monthNumber, 1)
        }
    }

    private fun isSelectionWithinLimit(date: LocalDate): Boolean {
        val startDate = timeOffRequest.value.startDate
        val endDate = timeOffRequest.value.endDate

        // Passes at once in SINGLE mode, without a start date, or when the range is already
        // complete. Only an open range compares the month distance between the date and the start
        // date against Int.MAX_VALUE.
        return selectionMode == SelectionMode.SINGLE
                || startDate == null
                || endDate != null
                || abs(
            ChronoUnit.MONTHS.between(YearMonth.from(date), YearMonth.from(startDate))
        ) < Int.MAX_VALUE
    }

    private fun File.createRequestBody(): MultipartBody.Part {
        // The listener pushes each progress value into documentState while the body is written.
        val requestFile = AddDocumentRequest(this, object : AddDocumentRequest.ProgressListener {
            override fun onProgress(progress: Int) {
                _documentState.update { it.toProgress(progress) }
            }
        })

        // Sent as the multipart form field "file", using the local file's name.
        return MultipartBody.Part.createFormData("file", requestFile.file.name, requestFile)
    }

    private fun handleDeleteDocumentResult(result: DocumentsModel) {
        // The cached local copy is removed first, then the deletion result is recorded in the
        // state.
        deleteDocumentFromCache()
        _documentState.update { it.toDeleteSuccess(result) }
    }

    private fun handleDeleteDocumentError(exception: HRException) {
        _documentState.update { it.toDeleteError(exception) }
        // The uuid and name are read after the error state is set. When both are present, the
        // state goes back to UploadSuccess so the document is still shown as uploaded.
        val uiModel = _documentState.value.documentUiModel
        val documentFile = _documentState.value.documentFile
        if (uiModel?.documentUuid != null && uiModel.documentName != null) {
            _documentState.update {
                it.toUploadSuccess(
                    AddDocumentModel(
                        documentUuid = uiModel.documentUuid,
                        documentName = uiModel.documentName
                    ),
                    documentFile
                )
            }
        }
    }

    private fun AddDocumentModel.handleUploadDocumentResult(file: File?) {
        file?.let { trackDocumentUploadEvent(it) }
        // currentDocument is what sendTimeOffRequest later reads for the uuid it attaches.
        currentDocument = DocumentUiModel(
            documentUuid = documentUuid,
            documentName = documentName
        )
        _documentState.update { it.toUploadSuccess(this, file) }
    }

    private fun handleUploadDocumentError(exception: HRException, file: File?) {
        file?.let {
            trackDocumentUploadEvent(
                file = it,
                failedReason = getUploadDocumentReasonTypeUseCase.invoke(UploadFileResultType.FILE_OK, exception)
            )
        }
        _documentState.update { it.toUploadError(exception) }
        // Cancels the stored upload job, then deletes the local file.
        cancelUploadDocument()
        file?.delete()
    }

    private fun deleteDocumentFromCache() {
        // Deletes the file held in the document state, and does nothing when there is none.
        _documentState.value.documentFile?.delete()
    }

    /**
     * Records the file's extension and size in megabytes. A null failedReason marks the upload as
     * successful.
     */
    private fun trackDocumentUploadEvent(file: File, failedReason: UploadFailedReasonType? = null) {
        analyticHelper.track(
            DocumentsUploadEvent(
                failedReason = failedReason,
                fileFormat = file.getFileExtension(),
                fileSize = file.getFileSizeInMb()
            )
        )
    }

}
