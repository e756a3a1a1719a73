/*
 * Holds the home screen's state. getHomeData loads all home data for the stored employee in one
 * call, and handleResponse turns it into an ordered list of card models in homeItemsModel. Changes
 * are reported through two StateFlows: state for the page and notificationsState for the
 * notification card. After the first load, the update methods fetch or receive one part again,
 * patch the matching card in place by index and push a state value so the view can redraw. Many of
 * these paths read lateinit caches that only handleResponse or its partial counterparts set, so a
 * successful load must come first.
 */
package com.lorvelin.hr.feature.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.date.DateConstants
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracing.OpenTelemetryManager
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.TimeOffCardUiModel
import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.report.interactor.CelebrationsInteractor
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor
import com.lorvelin.hr.data.network.services.report.model.CelebrationModel
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.request.GetCelebrationsRequest
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.interactor.GetHomeDataInteractor
import com.lorvelin.hr.feature.home.interactor.GetPeopleAndCelebrationsRvItemsInteractor
import com.lorvelin.hr.feature.home.model.FullHomeDataModel
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.HomeRvItemType
import com.lorvelin.hr.feature.home.model.InviteOption
import com.lorvelin.hr.feature.home.model.NotificationOption
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PeopleCardsWrapperModel
import com.lorvelin.hr.feature.home.model.PeopleListRvItem
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel
import com.lorvelin.hr.feature.home.view.viewstates.HomeViewState
import com.lorvelin.hr.feature.home.view.viewstates.NotificationsViewState
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Built by Hilt with its interactors, storage and tracing helpers injected. Every network call
 * runs in viewModelScope and reports back through either or eitherSuspend to one success handler
 * and one failure handler below.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val userStorageManager: UserStorageManager,
    private val getHomeDataInteractor: GetHomeDataInteractor,
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val reviewRequestsListInteractor: ReviewRequestsListInteractor,
    private val employeeDetailsInteractor: EmployeeDetailsInteractor,
    private val getPeopleAndCelebrationsRvItemsInteractor: GetPeopleAndCelebrationsRvItemsInteractor,
    private val celebrationsInteractor: CelebrationsInteractor,
    private val stringProvider: StringProvider,
    private val analyticHelper: AnalyticHelper,
    private val openTelemetryManager: OpenTelemetryManager
) : ViewModel() {

    /**
     * Starts at Empty. getHomeData only proceeds when the value is Empty or Refreshing, so this
     * initial value is what lets the first load start.
     */
    private val _state: MutableStateFlow<HomeViewState> =
        MutableStateFlow(HomeViewState.Empty)
    val state: StateFlow<HomeViewState> = _state

    /**
     * Notification card events have their own flow, so option removals and card redraws can be
     * observed apart from the page state. handleResponse and handleException reset it to Empty.
     */
    private val _notificationsState = MutableStateFlow<NotificationsViewState>(NotificationsViewState.Empty)
    val notificationsState: StateFlow<NotificationsViewState> = _notificationsState

    /**
     * Set by handleResponse. Reading it earlier throws UninitializedPropertyAccessException, which
     * is why isHomeProfileModelInitialised exists.
     */
    lateinit var homeProfileModel: ProfileModel
    /**
     * Read by createRequestTimeOffItemOptions, so the time off card can only be built or rebuilt
     * after handleResponse or handleTimeOffDataUpdated has stored a value here.
     */
    lateinit var availableTimeOffDaysModel: AvailableTimeOffDaysModel
    /**
     * Ordered cards of the home screen. handleResponse clears and rebuilds it with the header
     * first. The update methods replace or reinsert entries at the same index, so each card keeps
     * its position.
     */
    val homeItemsModel: MutableList<HomeRvItemModel> = mutableListOf()
    private lateinit var homeAbsencesListModel: MutableList<AbsencesDetailsModel>
    private lateinit var celebrationsModel: CelebrationsModel
    private lateinit var holidaysModel: HolidaysWrapperModel
    /**
     * Nullable unlike the other caches. While it is null, createNotificationsItem adds no card and
     * createNotificationOptionsItems adds no approvals option.
     */
    private var reviewRequestsListModel: ReviewRequestsListModel? = null
    /**
     * Read from storage on every getHomeData call. updatePeopleLists and updateTimeOffCard do
     * nothing while it is null.
     */
    var employeeUuid: String? = null
    var companyInfoModel: CompanyDataModel? = null
    var currentCompany: CompanyUIModel? = null
    var timeAttendance: AttendanceTimeModel? = null

    var userEmailAddress: String? = null
    /**
     * Rebuilt from homeAbsencesListModel by createPersonTimeOffModelList. The out-today card holds
     * a reference to the list that was current when it was built.
     */
    var personTimeOffModelList: MutableList<PersonTimeOffModel> = mutableListOf()
    /**
     * Celebrations and in-window holidays merged and sorted by startDate. Its size and its first
     * two entries decide the celebrations card subtitle.
     */
    var personCelebrationsModelList: MutableList<PersonTimeOffModel> = mutableListOf()
    var personTimeOffRvItemsList: List<PeopleListRvItem> = mutableListOf()
    var personCelebrationsRvItemsList: List<PeopleListRvItem> = mutableListOf()

    /**
     * Mirrors the stored establish-date flag. SharingStarted.Eagerly starts collecting at once in
     * viewModelScope, and null is the value until storage emits.
     */
    val establishState = userStorageManager.getEstablishDateUpdatedStateFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    var isInitialLoading: Consumable<Boolean> = Consumable(true)

    /**
     * Opens the parent span for the first load. handleResponse and handleException later open a
     * child "UI rendering" span under it.
     */
    init {
        openTelemetryManager.startSpan(
            spanName = "home-screen-loading",
            isParentSpan = true,
        )
    }

    /**
     * Checks the lateinit backing field. It is true once handleResponse has run at least once, and
     * stays true afterwards.
     */
    fun isHomeProfileModelInitialised(): Boolean {
        return ::homeProfileModel.isInitialized
    }

    fun resetNotificationsState() {
        _notificationsState.value = NotificationsViewState.Empty
    }

    /**
     * Removes the option from the notification card's own mutable list in place. When something
     * was removed, it emits NotificationOptionRemoved with the card's subtitle, and zeroes
     * numberOfReviews for REQUEST_APPROVALS. When the card is left with no options, every
     * notification card is dropped and NotificationItemUpdated is emitted.
     */
    fun removeNotificationOption(item: NotificationOption) {
        var options: MutableList<NotificationOption> = mutableListOf()
        val notificationItem = homeItemsModel.filterIsInstance<HomeRvItemModel.NotificationCardItem>().firstOrNull()

        if (notificationItem != null) {
            options = notificationItem.notificationOptionsList
            // Removal uses equality, so every copy of a duplicated option goes in one call.
            val removed = options.removeAll { it == item }
            notificationItem.subtitle = getNotificationsSubtitle()

            if (removed) {
                if (item == NotificationOption.REQUEST_APPROVALS) notificationItem.numberOfReviews = NO_REQUESTS
                val subtitle = notificationItem.subtitle

                _notificationsState.value = NotificationsViewState.NotificationOptionRemoved(item, subtitle)
            }
        }

        // Also true when no notification card exists, because options then keeps its empty
        // starting list. removeAll then simply matches nothing.
        if (options.isEmpty()) {
            homeItemsModel.removeAll { it is HomeRvItemModel.NotificationCardItem }
            _notificationsState.value = NotificationsViewState.NotificationItemUpdated
        }
    }

    /**
     * The notification card's title is the company name, so each notification card is swapped for
     * a copy with the new title. Assigning by index inside forEachIndexed keeps the list size, so
     * the iteration stays valid.
     */
    fun updateCompanyName(newCompanyName: String) {
        currentCompany?.companyName = newCompanyName

        homeItemsModel.forEachIndexed { index, homeRvItemModel ->
            if (homeRvItemModel is HomeRvItemModel.NotificationCardItem) {
                homeItemsModel[index] = homeRvItemModel.copy(
                    title = newCompanyName
                )

                _notificationsState.value = NotificationsViewState.NotificationItemUpdated
            }
        }
    }

    /**
     * Throws if homeProfileModel is not yet set. HeaderFirstNameUpdated is emitted once for each
     * header item found; handleResponse adds exactly one.
     */
    fun updateWelcomeFirstName(firstName: String) {
        homeProfileModel.firstName = firstName
        homeItemsModel.forEachIndexed { index, homeRvItemModel ->
            if (homeRvItemModel is HomeRvItemModel.HomeHeaderItem) {
                homeItemsModel[index] = homeRvItemModel.copy(
                    firstName = firstName
                )

                _state.value = HomeViewState.HeaderFirstNameUpdated
            }
        }
    }

    private fun updateSelfProfilePicture(newPicture: PictureModel) {
        homeProfileModel.picture = newPicture
    }

    /**
     * Requests details for this single uuid. Success updates the cached picture and the header's
     * first name; failure is only logged.
     */
    fun updateSelfProfileDetails(uuid: String) {
        viewModelScope.launch {
            val response =
                employeeDetailsInteractor.getEmployeeDetails(EmployeeDetailsRequest(listOf(uuid)))
            response.either(
                fnR = ::handleSelfProfileUpdated,
                fnL = ::handleSelfProfileUpdateError
            )
        }
    }

    /**
     * Takes the first employee, matching the one-uuid request. An empty employees list makes
     * first() throw NoSuchElementException.
     */
    internal fun handleSelfProfileUpdated(model: EmployeeDetailsListModel) {
        val profile = model.employees.first()
        updateSelfProfilePicture(profile.employee.picture)
        updateWelcomeFirstName(profile.employee.firstName)
    }

    internal fun handleSelfProfileUpdateError(failure: HRException) {
        Log.d("handleGetUpdatesError", failure.stackTraceToString())
    }

    /**
     * Refreshes absences, celebrations and holidays together for the window from today to today
     * plus NUMBER_OF_UPCOMING_DAYS. todayDate is taken before launching, so the request uses the
     * date at the time of the call.
     */
    fun updatePeopleLists() {
        val todayDate = LocalDate.now().toString()
        viewModelScope.launch {
            val employeeUuid = this@HomeViewModel.employeeUuid ?: return@launch

            val response = getHomeDataInteractor.getPeopleAndCelebrationsUpdated(
                todayDate, getUpcomingNumberOfDays().toString(), GetCelebrationsRequest(
                    PAGE_NUMBER,
                    PAGE_SIZE,
                    todayDate,
                    getUpcomingNumberOfDays().toString()
                ), employeeUuid
            )

            response.either(
                fnR = ::processPeopleListsData,
                fnL = ::handleGetUpdatesError
            )
        }
    }


    /**
     * Refetches the balances for the stored employee. The card is rebuilt only if a time off card
     * is already in the list.
     */
    fun updateTimeOffCard() {
        employeeUuid?.let {
            viewModelScope.launch {
                val response = availableTimeOffDaysInteractor.getAvailableTimeOffDays(it)
                response.either(
                    fnR = ::handleTimeOffDataUpdated,
                    fnL = ::handleTimeOffDataUpdateError
                )
            }
        }
    }

    /**
     * Stores a new AttendanceTimeModel and replaces the card of type HOME_CLOCK_IN_OUT. That card
     * must already be present: indexOfFirst gives -1 otherwise, and the assignment then throws
     * IndexOutOfBoundsException.
     */
    fun updateClockInOutCard(statuses: List<AttendanceTimeStatusModel>) {
        val statusesList = statuses
        val timeAttendance = AttendanceTimeModel(statusesList)
        this.timeAttendance = timeAttendance
        val i = homeItemsModel.indexOfFirst { it.homeRvItemType == HomeRvItemType.HOME_CLOCK_IN_OUT }
        homeItemsModel[i] = HomeRvItemModel.ClockInOutCardItem(
            attendanceTimeModel = timeAttendance
        )

        _state.value = HomeViewState.TimeAttendanceUpdated(timeAttendance.statuses)
    }

    /**
     * Uses eitherSuspend because handleNumberOfRequestsUpdated can create a card, which reads
     * storage.
     */
    fun updateNumberOfReviews() {
        viewModelScope.launch {
            val response = reviewRequestsListInteractor.getReviewRequestsList()
            response.eitherSuspend(
                fnR = ::handleNumberOfRequestsUpdated,
                fnL = ::handleNumberOfRequestsError
            )
        }
    }

    /**
     * Stores true in the establish-date flag. The next createNotificationOptionsItems therefore no
     * longer adds ESTABLISH_DATE, since it only adds that option when the flag is exactly false.
     */
    fun updateEstablishDateState() {
        viewModelScope.launch { userStorageManager.setEstablishDateUpdatedStateFlow(true) }
    }

    /**
     * Fetches only celebrations for the 30-day window. Holidays are kept as cached, and the card
     * is rebuilt from both.
     */
    fun updateCelebrations() {
        viewModelScope.launch {
            val response = celebrationsInteractor.getCelebrations(
                GetCelebrationsRequest(
                    PAGE_NUMBER,
                    PAGE_SIZE,
                    LocalDate.now().toString(),
                    getUpcomingNumberOfDays().toString()
                )
            )
            response.either(
                fnR = ::handleCelebrationsUpdated,
                fnL = ::handleGetCelebrationsException
            )
        }
    }

    fun endSpans() = openTelemetryManager.endSpans()

    /**
     * Only tracks the failure. State is left untouched, so the current celebrations card stays as
     * it is.
     */
    internal fun handleGetCelebrationsException(failure: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "homeScreen",
                failure
            )
        )
    }

    /**
     * A StateFlow ignores an assignment equal to its current value. Passing through Empty lets
     * HolidaysUpdated be set again right after an earlier HolidaysUpdated.
     */
    internal fun handleCelebrationsUpdated(celebrationsModel: CelebrationsModel) {
        handleCelebrationsListUpdated(celebrationsModel)
        _state.value = HomeViewState.Empty
        _state.value = HomeViewState.HolidaysUpdated
    }

    /**
     * Sets Success without touching the notification card, so the review count already shown
     * remains.
     */
    internal fun handleNumberOfRequestsError(failure: HRException) {
        _state.value = HomeViewState.Success
    }

    /**
     * Picks one of four card changes from the new total. Zero removes the approvals option, and
     * the card too if nothing else is left. With no card yet, one is created at index 1, just
     * after the header that handleResponse adds first. A card showing 0 reviews gains the
     * approvals option; otherwise only the count changes. Example: total 3 with a card showing 0
     * adds REQUEST_APPROVALS and sets the count to 3.
     */
    internal suspend fun handleNumberOfRequestsUpdated(model: ReviewRequestsListModel?) {
        reviewRequestsListModel = model
        model?.let {
            if (it.total == NO_REQUESTS) {
                removeNotificationOption(NotificationOption.REQUEST_APPROVALS)
            } else if (!isNotificationsItemPresent()) {
                createNotificationsItem(1)
            } else if (hasNoPreviousRequests()) {
                addRequestsOptionToNotificationsItem(it.total)
            } else {
                updateNumberOfReviewsForNotificationsItem(it.total)
            }
        }

        // Emitted for every outcome, including a null model, so the view always rebinds the
        // notification card.
        _notificationsState.value = NotificationsViewState.NotificationItemUpdated
    }

    private fun isNotificationsItemPresent(): Boolean {
        return homeItemsModel.any { it is HomeRvItemModel.NotificationCardItem }
    }

    /**
     * Returns false when there is no notification card, because a null numberOfReviews never
     * equals 0.
     */
    private fun hasNoPreviousRequests(): Boolean {
        val notificationsItem =
            homeItemsModel.filterIsInstance<HomeRvItemModel.NotificationCardItem>().firstOrNull()
        return notificationsItem?.numberOfReviews == 0
    }

    /**
     * Copies the option list before adding to it, so the replaced card and its copy do not share
     * one list.
     */
    private fun addRequestsOptionToNotificationsItem(numberOfReviews: Int) {
        homeItemsModel.forEachIndexed { index, homeRvItemModel ->
            if (homeRvItemModel is HomeRvItemModel.NotificationCardItem) {
                val newNotificationOptionsList =
                    homeRvItemModel.notificationOptionsList.toMutableList()
                newNotificationOptionsList.add(NotificationOption.REQUEST_APPROVALS)
                homeItemsModel[index] = homeRvItemModel.copy(
                    numberOfReviews = numberOfReviews,
                    notificationOptionsList = newNotificationOptionsList
                )
            }
        }
    }

    private fun updateNumberOfReviewsForNotificationsItem(numberOfReviews: Int) {
        homeItemsModel.forEachIndexed { index, homeRvItemModel ->
            if (homeRvItemModel is HomeRvItemModel.NotificationCardItem) {
                homeItemsModel[index] = homeRvItemModel.copy(
                    numberOfReviews = numberOfReviews
                )
            }
        }
    }

    /**
     * shouldSetState false lets processPeopleListsData swap the holidays as part of a larger
     * update and emit a single PeopleListUpdated. celebrationsModel must already be set, because
     * the rebuild reads it.
     */
    fun updateHolidaysList(newList: HolidaysWrapperModel, shouldSetState: Boolean = true) {
        holidaysModel = newList
        createPersonCelebrationsItemList()
        updateCelebrationsRvItemData()
        if (shouldSetState) {
            _state.value = HomeViewState.Empty
            _state.value = HomeViewState.HolidaysUpdated
        }
    }

    /**
     * Rebuilds the whole time off card, so its second option reflects the new balance. Without a
     * time off card in the list, only the model is stored and no state is emitted.
     */
    internal fun handleTimeOffDataUpdated(model: AvailableTimeOffDaysModel) {
        availableTimeOffDaysModel = model
        val i = homeItemsModel.indexOfFirst { it is HomeRvItemModel.TimeOffCardItem }
        if (i != -1) {
            homeItemsModel[i] = HomeRvItemModel.TimeOffCardItem(
                model = TimeOffCardUiModel(
                    R.string.android_time_off_card_title,
                    R.string.android_time_off_card_description,
                    createRequestTimeOffItemOptions()
                )
            )
            _state.value = HomeViewState.Empty
            _state.value = HomeViewState.TimeOffDataUpdated
        }
    }

    internal fun handleTimeOffDataUpdateError(error: HRException) {
        _state.value = HomeViewState.Success
        Log.d("handleTimeOffDataUpdate", error.stackTraceToString())
    }


    /**
     * The celebrations list is rebuilt twice: first with the new celebrations and the old
     * holidays, then again once updateHolidaysList stores the new holidays. The final card
     * therefore reflects both. Absences go first, so the out-today card is updated independently.
     */
    internal fun processPeopleListsData(peopleCardsModel: PeopleCardsWrapperModel) {
        handleHomeAbsencesListUpdated(peopleCardsModel.absencesListModel.absences)
        handleCelebrationsListUpdated(peopleCardsModel.celebrationsModel)
        updateHolidaysList(peopleCardsModel.holidaysModel, false)
        _state.value = HomeViewState.Empty
        _state.value = HomeViewState.PeopleListUpdated
    }

    internal fun handleGetUpdatesError(error: HRException) {
        _state.value = HomeViewState.Success
        Log.d("handleGetUpdatesError", error.stackTraceToString())
    }

    private fun handleCelebrationsListUpdated(celebrationsModel: CelebrationsModel) {
        this.celebrationsModel = celebrationsModel
        createPersonCelebrationsItemList()
        updateCelebrationsRvItemData()
    }

    /**
     * Tells updateCelebrationsCard which variant to look for: the filled card if present,
     * otherwise the empty one.
     */
    private fun updateCelebrationsRvItemData() {
        if (getPeopleRvItem(PeopleCardType.CELEBRATIONS) != null) updateCelebrationsCard(true)
        else updateCelebrationsCard(false)
    }

    private fun handleHomeAbsencesListUpdated(newAbsencesList: List<AbsencesDetailsModel>) {
        homeAbsencesListModel = newAbsencesList.toMutableList()
        createPersonTimeOffModelList()
        updatePeopleOutRvItemData()
    }

    private fun updatePeopleOutRvItemData() {
        if (getPeopleRvItem(PeopleCardType.OUT_TODAY) != null) updatePeopleOutCard(peopleOutCardExists = true)
        else updatePeopleOutCard(peopleOutCardExists = false)
    }

    /**
     * Matches only filled PeopleCardItem entries; empty cards are a separate type and are never
     * returned here.
     */
    private fun getPeopleRvItem(peopleCardType: PeopleCardType) =
        homeItemsModel.filterIsInstance<HomeRvItemModel.PeopleCardItem>()
            .firstOrNull { it.peopleCardType == peopleCardType }

    /**
     * Removes the current out-today card and inserts the fitting variant at the same index, so the
     * card keeps its place when it switches between filled and empty. If the expected variant is
     * absent, nothing changes.
     */
    private fun updatePeopleOutCard(peopleOutCardExists: Boolean) {
        val i = homeItemsModel.indexOfFirst { item ->
            if (peopleOutCardExists) {
                item is HomeRvItemModel.PeopleCardItem && item.peopleCardType == PeopleCardType.OUT_TODAY
            } else {
                item is HomeRvItemModel.EmptyPeopleCardItem && item.peopleCardType == PeopleCardType.OUT_TODAY
            }
        }
        if (i != INVALID_INDEX) {
            homeItemsModel.removeAt(i)

            if (personTimeOffModelList.isNotEmpty()) homeItemsModel.add(i, createPeopleOutRvItem())
            else homeItemsModel.add(i, createEmptyPeopleOutRvItem())
        }
    }

    /**
     * Chooses the empty card when both sources are empty, and the filled card when
     * personCelebrationsModelList has entries. Otherwise it falls back to the empty card. That
     * last case covers holidays that exist but all fall outside the window. Example: no
     * celebrations and two holidays that ended yesterday give an empty list, so the empty card is
     * used.
     */
    private fun updateCelebrationsCard(celebrationsCardExists: Boolean) {
        val i = homeItemsModel.indexOfFirst { item ->
            if (celebrationsCardExists) {
                item is HomeRvItemModel.PeopleCardItem && item.peopleCardType == PeopleCardType.CELEBRATIONS
            } else {
                item is HomeRvItemModel.EmptyPeopleCardItem && item.peopleCardType == PeopleCardType.CELEBRATIONS
            }
        }
        if (i != INVALID_INDEX) {
            homeItemsModel.removeAt(i)

            if (celebrationsModel.content.isEmpty() && holidaysModel.holidays.isEmpty()) homeItemsModel.add(
                i,
                createEmptyCelebrationsRvItem()
            )
            else if (personCelebrationsModelList.isNotEmpty()) homeItemsModel.add(
                i,
                createCelebrationsRvItem(getCelebrationsSubtitle())
            )
            else homeItemsModel.add(i, createEmptyCelebrationsRvItem())
        }
    }

    /**
     * Uses the holidays subtitle when the list opens with holidays, as decided by
     * firstTwoItemsAreHolidays.
     */
    private fun getCelebrationsSubtitle() =
        if (firstTwoItemsAreHolidays()) R.string.android_home_celebrations_holidays_subtitle
        else R.string.android_home_celebrations_subtitle


    /**
     * Guarded so that only one load runs. A call while the state is Loading, Success, Error or any
     * other value besides Empty and Refreshing returns at once. If no employee uuid is stored, the
     * state goes back to Empty so a later call can try again.
     */
    fun getHomeData() {
        if (_state.value != HomeViewState.Empty && _state.value != HomeViewState.Refreshing) return

        _state.value = HomeViewState.Loading

        viewModelScope.launch {
            val todayDate = LocalDate.now().toString()
            // Read again on each load so a changed stored uuid is picked up. handleResponse
            // matches currentCompany against this value.
            employeeUuid = userStorageManager.getEmployeeUuid()
            val employeeUuid = this@HomeViewModel.employeeUuid ?: run {
                _state.value = HomeViewState.Empty
                return@launch
            }

            // Both ends are ISO yyyy-MM-dd strings from LocalDate.toString: today and today plus
            // 30 days. They are used for both the absences window and the celebrations window.
            val response = getHomeDataInteractor.getHomeData(
                employeeUuid = employeeUuid,
                startDate = todayDate,
                endDate = getUpcomingNumberOfDays().toString(),
                getCelebrationsRequest = GetCelebrationsRequest(
                    pageNum = PAGE_NUMBER,
                    pageSize = PAGE_SIZE,
                    rangeStart = todayDate,
                    rangeEnd = getUpcomingNumberOfDays().toString()
                )
            )
            response.eitherSuspend(
                fnR = ::handleResponse,
                fnL = ::handleException
            )
        }
    }

    /**
     * The span is named "home-screen-alert-refreshing" when alertRefreshing is true, and
     * "home-screen-refreshing" otherwise. Setting Refreshing before getHomeData is what gets past
     * its guard.
     */
    fun refreshData(alertRefreshing: Boolean = false) {
        openTelemetryManager.startSpan(
            spanName = "home-screen-${if (alertRefreshing) "alert-" else ""}refreshing",
            isParentSpan = true,
        )
        _state.value = HomeViewState.Refreshing
        getHomeData()
    }

    /**
     * Reads the stored flag with runBlocking, which blocks the calling thread until storage
     * answers. Only an explicit false marks the user subscribed, in a background coroutine. A null
     * result is returned as is, and nothing is stored.
     */
    fun isUserSkippedNotificationsPermission(): Boolean? {
        val isUserSkipped: Boolean? = runBlocking { userStorageManager.isUserSkippedNotificationsPermission() }

        viewModelScope.launch {
            isUserSkipped?.let {
                if (it.not()) {
                    userStorageManager.setIsUserSubscribed()
                }
            }
        }
        return isUserSkipped
    }

    /**
     * Tracks the failure, resets the notification flow, opens the rendering span and ends with
     * Error. Error is neither Empty nor Refreshing, so getHomeData only runs again after
     * refreshData.
     */
    internal fun handleException(failure: HRException) {
        analyticHelper.track(
            TrackingErrorEvent(
                "homeScreen",
                failure
            )
        )
        _notificationsState.value = NotificationsViewState.Empty
        openTelemetryManager.startSpan(
            spanName = "UI rendering",
            isParentSpan = false,
        )
        _state.value = HomeViewState.Error(failure)
    }

    /**
     * Every cache is assigned before any card is built, because the builders read them.
     * currentCompany is the profile company whose employeeUuid equals the stored uuid, or null
     * when none matches. The header is added before the cards, so it always sits at index 0.
     */
    internal suspend fun handleResponse(response: FullHomeDataModel) {
        homeItemsModel.clear()
        homeProfileModel = response.personalProfileModel
        availableTimeOffDaysModel = response.availableTimeOffDaysModel
        homeAbsencesListModel = response.absencesListModel.absences.toMutableList()
        celebrationsModel = response.celebrationsModel
        holidaysModel = response.holidaysModel
        currentCompany = homeProfileModel.companies.find { it.employeeUuid == employeeUuid }
        reviewRequestsListModel = response.reviewRequestListModel
        companyInfoModel = response.companyData
        timeAttendance = response.timeAttendance

        // first() reads the stored value once, without keeping a collector.
        val establishDate = userStorageManager.getEstablishDateUpdatedStateFlow().first()

        // Seeded only when storage has no value yet. It becomes false only for a blank establish
        // date; a non-blank date, a null date or missing company data all store true.
        if (establishDate == null) {
            userStorageManager.setEstablishDateUpdatedStateFlow(
                response.companyData?.establishDate?.isNotBlank() ?: true
            )
        }

        createHeaderItem()
        createCardsLayout()
        saveEmailAddress()
        saveCompanyName()
        openTelemetryManager.startSpan(
            spanName = "UI rendering",
            isParentSpan = false,
        )
        _notificationsState.value = NotificationsViewState.Empty
        _state.value = HomeViewState.Success

    }

    /**
     * Uses the first login-enabled email. When no email has loginEnabled, nothing is stored and
     * userEmailAddress keeps its value.
     */
    private suspend fun saveEmailAddress() {
        homeProfileModel.emails.firstOrNull { it.loginEnabled }?.email?.let {
            userEmailAddress = it
            userStorageManager.saveEmailAddress(it)
        }
    }

    private suspend fun saveCompanyName() {
        currentCompany?.let {
            userStorageManager.saveCompanyName(it.companyName)
        }
    }

    /**
     * The call order sets the on-screen order: notifications, clock in/out, out today, time off,
     * then celebrations. Both invite conditions need full access and exclude each other. At most
     * one invite card is added: before out today during the first month, or at the end afterwards.
     */
    private suspend fun createCardsLayout() {
        val hasFullAccess = userStorageManager.hasFullAccess()
        val isUnderFirstMonth = userStorageManager.isRegistrationUnderFirstMonth()

        createNotificationsItem()
        createClockInOutItem()

        if (isUnderFirstMonth && hasFullAccess) createInvitePeopleItem()

        createOutTodayItem()
        createRequestTimeOffItem()
        createCelebrationsItem()

        if (!isUnderFirstMonth && hasFullAccess) createInvitePeopleItem()
    }


    /**
     * Adds the card only when there is at least one option and review data is present. A null
     * index appends it. The title is the current company name, which is null when no company
     * matched.
     */
    private suspend fun createNotificationsItem(index: Int? = null) {
        val notificationsOptionsItemsList = createNotificationOptionsItems()
        if (notificationsOptionsItemsList.isNotEmpty()) {
            reviewRequestsListModel?.let {
                homeItemsModel.add(
                    index ?: homeItemsModel.size,
                    HomeRvItemModel.NotificationCardItem(
                        title = currentCompany?.companyName,
                        subtitle = getNotificationsSubtitle(),
                        numberOfReviews = it.total,
                        notificationOptionsList = notificationsOptionsItemsList
                    )
                )
            }
        }
    }

    private fun createInvitePeopleItem() {
        homeItemsModel.add(
            HomeRvItemModel.InvitePeopleCardItem(
                title = R.string.android_invite_home_card_title,
                subtitle = R.string.android_home_invite_subtitle,
                inviteOption = listOf(
                    InviteOption.MANUALLY,
                    InviteOption.FROM_CONTACTS
                )
            )
        )
    }

    /**
     * ESTABLISH_DATE is added only for users with full access whose stored flag is exactly false;
     * a null flag does not count. REQUEST_APPROVALS is added whenever the review total is
     * non-zero.
     */
    private suspend fun createNotificationOptionsItems(): MutableList<NotificationOption> {
        val notificationOptionsList = mutableListOf<NotificationOption>()
        if (userStorageManager.hasFullAccess()) {
            if (userStorageManager.getEstablishDateUpdatedStateFlow().first() == false) {
                notificationOptionsList.add(NotificationOption.ESTABLISH_DATE)
            }

            val isEmailValidationNeeded = homeProfileModel.emails.any { emailModel ->
                emailModel.loginEnabled && emailModel.isMailVerified
            }.not()
        }

        reviewRequestsListModel?.let {
            if (it.total != NO_REQUESTS) notificationOptionsList.add(NotificationOption.REQUEST_APPROVALS)
        }
        return notificationOptionsList
    }

    /**
     * Builds the list first, because both the choice of card and the subtitle depend on it.
     */
    private fun createCelebrationsItem() {
        createPersonCelebrationsItemList()
        if (personCelebrationsModelList.isEmpty()) homeItemsModel.add(createEmptyCelebrationsRvItem())
        else homeItemsModel.add(createCelebrationsRvItem(getCelebrationsSubtitle()))
    }

    /**
     * Entries with a null employeeUuid include every holiday entry from addHolidaysItemsToList.
     * Returns true when the only entry is one of these, or when the first two are. Examples:
     * [holiday, birthday] gives false; [holiday, holiday, birthday] gives true.
     */
    private fun firstTwoItemsAreHolidays(): Boolean {
        return (personCelebrationsModelList.size == 1 && personCelebrationsModelList[FIRST_ELEMENT].employeeUuid == null) ||
                (personCelebrationsModelList.size >= 2 && personCelebrationsModelList[FIRST_ELEMENT].employeeUuid == null && personCelebrationsModelList[
                    SECOND_ELEMENT
                ].employeeUuid == null)
    }

    /**
     * Today plus NUMBER_OF_UPCOMING_DAYS. It is the range end of every request and the exclusive
     * upper bound in addHolidaysItemsToList.
     */
    private fun getUpcomingNumberOfDays(): LocalDate {
        return LocalDate.now().plusDays(NUMBER_OF_UPCOMING_DAYS)
    }

    private suspend fun createHeaderItem() {
        val greetingMessageId = getGreetingMessage()
        val firstName = homeProfileModel.firstName
        homeItemsModel.add(HomeRvItemModel.HomeHeaderItem(greetingMessageId, firstName))
    }

    /**
     * Recent sign-ups always get the generic greeting. Otherwise the device's current hour picks
     * one of the three DateConstants ranges, and hours outside all of them also get the generic
     * greeting.
     */
    private suspend fun getGreetingMessage(): Int {
        if (userStorageManager.hasSignedUpRecently()) {
            return R.string.android_home_greeting_generic
        }

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hour in DateConstants.MORNING_HOUR_RANGE -> R.string.android_home_greeting_morning
            hour in DateConstants.AFTERNOON_HOUR_RANGE -> R.string.android_home_greeting_afternoon
            hour in DateConstants.EVENING_HOUR_RANGE -> R.string.android_home_greeting_evening
            else -> R.string.android_home_greeting_generic
        }
    }

    private fun createRequestTimeOffItem() {
        homeItemsModel.add(
            HomeRvItemModel.TimeOffCardItem(
                model = TimeOffCardUiModel(
                    title = R.string.android_time_off_card_title,
                    subtitle = R.string.android_time_off_card_description,
                    options = createRequestTimeOffItemOptions()
                )
            )
        )
    }

    /**
     * Always starts with TimeOffRequest. The second option is UpcomingDays when the summed
     * scheduled days across each policy's previous-year, current-year and next-year entries is
     * above zero; otherwise it is TimeOffBalance. Example: two policies with 2 and 0 days, missing
     * entries counting as 0, sum to 2 and give UpcomingDays.
     */
    private fun createRequestTimeOffItemOptions(): List<TimeOffOptionUiModel> {
        val optionsList = mutableListOf<TimeOffOptionUiModel>(TimeOffOptionUiModel.TimeOffRequest())

        val policies = availableTimeOffDaysModel.employeeTimeOffPolicies.flatMap {
            listOf(
                it.previousYearPolicyValidToAfterToday,
                it.policyInCurrentYear,
                it.policyInNextYear
            )
        }

        val numberOfDays =
            policies.sumOf { policy ->
                policy?.scheduledDays?.totalScheduledDays ?: 0
            }

        if (numberOfDays > 0) optionsList.add(TimeOffOptionUiModel.UpcomingDays())
        else optionsList.add(TimeOffOptionUiModel.TimeOffBalance())
        return optionsList
    }

    /**
     * With no absences, the empty card is added and personTimeOffModelList is left as it was.
     */
    private fun createOutTodayItem() {
        if (homeAbsencesListModel.isEmpty()) homeItemsModel.add(createEmptyPeopleOutRvItem())
        else {
            createPersonTimeOffModelList()
            homeItemsModel.add(createPeopleOutRvItem())
        }
    }

    /**
     * No clock in/out card is added when the response carried no attendance data.
     */
    private fun createClockInOutItem() {
        timeAttendance?.let { homeItemsModel.add(HomeRvItemModel.ClockInOutCardItem(attendanceTimeModel = it)) }
    }

    /**
     * Maps each absence to a PersonTimeOffModel in input order. A fresh ArrayList replaces the old
     * list, so a card built earlier keeps the list it was given. The interactor then turns the
     * list into row items for OUT_TODAY.
     */
    private fun createPersonTimeOffModelList() {
        val absencesList = mutableListOf<AbsencesDetailsModel>()
        absencesList.addAll(homeAbsencesListModel)

        personTimeOffModelList = ArrayList()

        absencesList.forEach { absencesItem ->
            val timeOffAbsenceItem = PersonTimeOffModel(
                firstName = absencesItem.employeeModel.firstName,
                lastName = absencesItem.employeeModel.lastName,
                fullName = absencesItem.employeeModel.getFullName,
                jobTitle = absencesItem.employeeModel.jobTitle,
                formattedDate = absencesItem.timeOffDetailsModel.dateRangeModel.getFormattedDate { stringProvider.getString(it) },
                dateRange = absencesItem.timeOffDetailsModel.dateRangeModel,
                timeOffType = absencesItem.timeOffDetailsModel.companyTimeOffTypeModel.name,
                timeOffTypeIcon = absencesItem.timeOffDetailsModel.companyTimeOffTypeModel.icon.iconDrawable,
                picture = absencesItem.employeeModel.picture,
                employeeUuid = absencesItem.employeeModel.employeeUuid
            )

            personTimeOffModelList.add(timeOffAbsenceItem)
        }

        personTimeOffRvItemsList = ArrayList()

        personTimeOffRvItemsList =
            getPeopleAndCelebrationsRvItemsInteractor(personTimeOffModelList, PeopleCardType.OUT_TODAY)
    }

    /**
     * Celebrations are added before holidays, and each call starts from an empty list, so repeated
     * rebuilds never duplicate entries.
     */
    private fun createPersonCelebrationsItemList() {
        personCelebrationsModelList = ArrayList()
        addCelebrationItemsToList()
        addHolidaysItemsToList()

        val celebrationsList = personCelebrationsModelList
        // sortBy is stable, so entries on the same date keep celebrations before holidays. A null
        // startDate sorts first.
        if (celebrationsList.size > 1) celebrationsList.sortBy { it.startDate }

        personCelebrationsRvItemsList = ArrayList()
        personCelebrationsRvItemsList = getPeopleAndCelebrationsRvItemsInteractor(
            personCelebrationsModelList, PeopleCardType.CELEBRATIONS
        )
    }

    /**
     * Holidays without an end date are skipped. The created entries carry no employeeUuid, which
     * firstTwoItemsAreHolidays relies on.
     */
    private fun addHolidaysItemsToList() {
        holidaysModel.holidays.forEach { holiday ->
            val holidayDate = holiday.dateRangeModel.endDate?.toLocalDate()
            val currentDate = LocalDate.now()
            // Keeps holidays whose end date lies in [today, today + 30). Counting today as day 0,
            // a holiday ending on day 29 is kept, while one ending on day 30 or on day -1 is
            // dropped.
            if (holidayDate != null && holidayDate >= currentDate && holidayDate < getUpcomingNumberOfDays()) {
                personCelebrationsModelList.add(
                    PersonTimeOffModel(
                        fullName = holiday.holidayName,
                        formattedDate = holiday.dateRangeModel.getFormattedDate { stringProvider.getString(it) },
                        dateRange = holiday.dateRangeModel,
                        timeOffType = stringProvider.getString(R.string.android_time_off_type_holiday),
                        startDate = holiday.dateRangeModel.startDate?.toLocalDate(),
                        celebrationType = CelebrationType.HOLIDAY
                    )
                )
            }
        }
    }

    /**
     * An entry with an empty lastName is treated as a company anniversary. That overrides its
     * description for both the shown type label and celebrationType.
     */
    private fun addCelebrationItemsToList() {
        celebrationsModel.content.forEach {
            personCelebrationsModelList.add(
                PersonTimeOffModel(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    fullName = it.getFullName,
                    jobTitle = it.jobTitle,
                    formattedDate = DateRangeModel(it.celebrationDate).getFormattedDate { stringProvider.getString(it) },
                    dateRange = DateRangeModel(it.celebrationDate),
                    timeOffType = stringProvider.getString(if (isCompanyAnniversary(it)) CelebrationType.COMPANY_ANNIVERSARY.resourceId else it.description.resourceId),
                    picture = it.picture,
                    startDate = it.celebrationDate.toLocalDate(),
                    employeeUuid = it.employeeUuid,
                    celebrationType = if (isCompanyAnniversary(it)) CelebrationType.COMPANY_ANNIVERSARY else it.description
                )
            )
        }
    }

    private fun isCompanyAnniversary(celebrationModel: CelebrationModel): Boolean =
        celebrationModel.lastName.isEmpty()

    /**
     * Passes the current list by reference. createPersonTimeOffModelList swaps in a new list
     * rather than clearing this one.
     */
    private fun createPeopleOutRvItem(): HomeRvItemModel.PeopleCardItem {
        return HomeRvItemModel.PeopleCardItem(
            title = R.string.android_home_people_out_title,
            subtitle = R.string.android_home_people_out_subtitle,
            personItemList = personTimeOffModelList,
            peopleCardType = PeopleCardType.OUT_TODAY
        )
    }

    private fun createEmptyPeopleOutRvItem(): HomeRvItemModel.EmptyPeopleCardItem {
        return HomeRvItemModel.EmptyPeopleCardItem(
            title = R.string.android_home_people_out_title,
            subtitle = R.string.android_home_nobody_out_subtitle,
            image = R.drawable.ic_empty_people_card_illustration,
            peopleCardType = PeopleCardType.OUT_TODAY
        )
    }

    private fun createCelebrationsRvItem(cardSubtitle: Int): HomeRvItemModel.PeopleCardItem {
        return HomeRvItemModel.PeopleCardItem(
            title = R.string.android_home_celebrations_title,
            subtitle = cardSubtitle,
            personItemList = personCelebrationsModelList,
            peopleCardType = PeopleCardType.CELEBRATIONS
        )
    }

    private fun createEmptyCelebrationsRvItem(): HomeRvItemModel.EmptyPeopleCardItem {
        return HomeRvItemModel.EmptyPeopleCardItem(
            title = R.string.android_home_celebrations_title,
            subtitle = R.string.android_home_celebrations_nobody_out_subtitle,
            image = R.drawable.ic_empty_celebrations_illustration,
            peopleCardType = PeopleCardType.CELEBRATIONS
        )
    }

    /**
     * Every notification card gets the same subtitle resource, whatever options it holds.
     */
    private fun getNotificationsSubtitle() = R.string.android_home_basics_has_not_been_set

    /**
     * NUMBER_OF_UPCOMING_DAYS sets the window used for requests and holidays. NO_REQUESTS is the
     * review total that removes the approvals option, and INVALID_INDEX is the not-found result of
     * indexOfFirst.
     */
    companion object {
        const val FIRST_ELEMENT = 0
        const val SECOND_ELEMENT = 1
        const val NUMBER_OF_UPCOMING_DAYS = 30L
        const val PAGE_SIZE: Int = 0
        const val PAGE_NUMBER = 1
        const val NO_REQUESTS = 0
        const val INVALID_INDEX = -1
    }
}
