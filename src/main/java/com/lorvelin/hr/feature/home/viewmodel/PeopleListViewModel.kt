package com.lorvelin.hr.feature.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.report.model.CelebrationModel
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.request.GetCelebrationsRequest
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesDetailsModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.interactor.GetHomeDataInteractor
import com.lorvelin.hr.feature.home.interactor.GetPeopleAndCelebrationsRvItemsInteractor
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PeopleCardsWrapperModel
import com.lorvelin.hr.feature.home.model.PeopleListModel
import com.lorvelin.hr.feature.home.model.PeopleListRvItem
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel
import com.lorvelin.hr.feature.home.view.viewstates.PeopleListViewState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PeopleListViewModel @Inject constructor(
    private val getHomeDataInteractor: GetHomeDataInteractor,
    private val getPeopleAndCelebrationsRvItemsInteractor: GetPeopleAndCelebrationsRvItemsInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val stringProvider: StringProvider,
    private val analyticHelper: AnalyticHelper,
    private val userStorageManager: UserStorageManager
) : ViewModel() {

    private var personTimeOffModelList: MutableList<PersonTimeOffModel> = mutableListOf()
    private var personCelebrationsModelList: MutableList<PersonTimeOffModel> = mutableListOf()

    private lateinit var celebrationsModel: CelebrationsModel
    private lateinit var homeAbsencesListModel: List<AbsencesDetailsModel>

    private var personTimeOffRvItemsList: List<PeopleListRvItem> = mutableListOf()
    private var personCelebrationsRvItemsList: List<PeopleListRvItem> = mutableListOf()

    private val detailsModelState =
        savedStateHandle.getStateFlow<PeopleListModel?>(DETAILS_MODEL_KEY, null)

    private val exceptionState = MutableStateFlow<HRException?>(null)
    private val isLoading = MutableStateFlow(false)

    val state: StateFlow<PeopleListViewState> =
        combine(
            detailsModelState,
            exceptionState,
            isLoading,
        ) { detailsModel, exception: HRException?, isLoading: Boolean ->
            PeopleListViewState(
                detailsModel = detailsModel,
                exception = Consumable(exception),
                isLoading = isLoading
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PeopleListViewState(
                detailsModel = null,
                exception = Consumable(),
                isLoading = false,
            )
        )

    // Evaluated on every access so the window always starts from today
    private val upcomingNumberOfDays: LocalDate
        get() = LocalDate.now().plusDays(HomeViewModel.NUMBER_OF_UPCOMING_DAYS)

    //region Events

    fun handleRefreshDataEvent(event: RefreshDataEvent) {
        when (event) {
            is RefreshDataEvent.EmployeeInfoUpdated, is RefreshDataEvent.UserDeactivated -> {
                updatePeopleLists()
            }
            else -> {}
        }
    }

    fun trackPeopleItemTapped(type: PeopleCardType) {
        val trackingScreenEvent = when (type) {
            PeopleCardType.OUT_TODAY -> TrackingActionEvent("homePeopleOutProfileTapped")
            PeopleCardType.CELEBRATIONS -> TrackingActionEvent("homeCelebrationsProfileTapped")
        }

        analyticHelper.track(trackingScreenEvent)
    }

    fun trackScreen() {
        when (state.value.detailsModel?.peopleCardType) {
            PeopleCardType.OUT_TODAY -> analyticHelper.track(TrackingScreenEvent("peopleOutScreen"))
            PeopleCardType.CELEBRATIONS -> analyticHelper.track(TrackingScreenEvent("celebrationsScreen"))
            else -> {}
        }
    }

    //endregion

    //region Update People & Celebrations

    private fun updatePeopleLists() {
        isLoading.value = true

        viewModelScope.launch {
            val currentDate = LocalDate.now().toString()
            val userId = userStorageManager.getEmployeeUuid() ?: run {
                isLoading.value = false
                return@launch
            }

            getHomeDataInteractor.getPeopleAndCelebrationsUpdated(
                startDate = currentDate,
                endDate = upcomingNumberOfDays.toString(),
                getCelebrationsRequest = GetCelebrationsRequest(
                    pageNum = 1,
                    pageSize = 0,
                    currentDate,
                    upcomingNumberOfDays.toString()
                ),
                employeeUuid = userId
            ).either(::handleGetUpdatesError, ::processPeopleListsData)
        }
    }

    internal fun processPeopleListsData(peopleCardsWrapperModel: PeopleCardsWrapperModel) {
        isLoading.value = false
        handleHomeAbsencesListUpdated(peopleCardsWrapperModel.absencesListModel.absences)
        handleCelebrationsListUpdated(peopleCardsWrapperModel.celebrationsModel)
        handleHolidaysListUpdated(peopleCardsWrapperModel.holidaysModel)

        updateRvItems()
    }

    private fun handleHolidaysListUpdated(holidaysModel: HolidaysWrapperModel) {
        holidaysModel.holidays.forEach { holiday ->
            // Only holidays ending between today and the end of the upcoming window are kept
            val endDate = holiday.dateRangeModel.endDate?.toLocalDate()?.takeIf {
                !it.isBefore(LocalDate.now()) && it.isBefore(upcomingNumberOfDays)
            }
            if (endDate != null) {
                personCelebrationsModelList.add(
                    PersonTimeOffModel(
                        fullName = holiday.holidayName,
                        formattedDate = holiday.dateRangeModel.getFormattedDate { stringProvider.getString(it) },
                        startDate = holiday.dateRangeModel.startDate?.toLocalDate(),
                        dateRange = holiday.dateRangeModel,
                        timeOffType = stringProvider.getString(R.string.android_time_off_type_holiday),
                        celebrationType = CelebrationType.HOLIDAY
                    )
                )
            }
        }

    }

    private fun handleCelebrationsListUpdated(
        newModel: CelebrationsModel
    ) {
        celebrationsModel = newModel
        personCelebrationsModelList = mutableListOf()
        celebrationsModel.content.forEach { celebrationModel ->
            personCelebrationsModelList.add(
                PersonTimeOffModel(
                    firstName = celebrationModel.firstName,
                    lastName = celebrationModel.lastName,
                    fullName = celebrationModel.getFullName,
                    jobTitle = celebrationModel.jobTitle,
                    formattedDate = DateRangeModel(celebrationModel.celebrationDate).getFormattedDate { stringProvider.getString(it) },
                    startDate = celebrationModel.celebrationDate.toLocalDate(),
                    dateRange = DateRangeModel(celebrationModel.celebrationDate),
                    timeOffType = stringProvider.getString(
                        if (isCompanyAnniversary(celebrationModel)) CelebrationType.COMPANY_ANNIVERSARY.resourceId else celebrationModel.description.resourceId
                    ),
                    picture = celebrationModel.picture,
                    employeeUuid = celebrationModel.employeeUuid,
                    celebrationType = if (isCompanyAnniversary(celebrationModel)) CelebrationType.COMPANY_ANNIVERSARY else celebrationModel.description
                )
            )
        }

        personCelebrationsModelList.sortBy { it.startDate }
    }

    private fun handleHomeAbsencesListUpdated(
        newList: List<AbsencesDetailsModel>
    ) {
        homeAbsencesListModel = newList
        personTimeOffModelList = mutableListOf()
        homeAbsencesListModel.forEach { absencesDetailsModel ->
            personTimeOffModelList.add(
                PersonTimeOffModel(
                    firstName = absencesDetailsModel.employeeModel.firstName,
                    lastName = absencesDetailsModel.employeeModel.lastName,
                    fullName = absencesDetailsModel.employeeModel.getFullName,
                    jobTitle = absencesDetailsModel.employeeModel.jobTitle,
                    formattedDate = absencesDetailsModel.timeOffDetailsModel.dateRangeModel.getFormattedDate { stringProvider.getString(it) },
                    dateRange = absencesDetailsModel.timeOffDetailsModel.dateRangeModel,
                    timeOffType = absencesDetailsModel.timeOffDetailsModel.companyTimeOffTypeModel.name,
                    timeOffTypeIcon = absencesDetailsModel.timeOffDetailsModel.companyTimeOffTypeModel.icon.iconDrawable,
                    picture = absencesDetailsModel.employeeModel.picture,
                    employeeUuid = absencesDetailsModel.employeeModel.employeeUuid
                )
            )
        }
    }

    private fun updateRvItems() {
        when (state.value.detailsModel?.peopleCardType) {
            PeopleCardType.OUT_TODAY -> {
                personTimeOffRvItemsList =
                    getPeopleAndCelebrationsRvItemsInteractor.invoke(personTimeOffModelList, PeopleCardType.OUT_TODAY)
                savedStateHandle[DETAILS_MODEL_KEY] = state.value.detailsModel?.copy(
                    personRvItemList = personTimeOffRvItemsList
                )
            }
            PeopleCardType.CELEBRATIONS -> {
                personCelebrationsRvItemsList = getPeopleAndCelebrationsRvItemsInteractor.invoke(
                    personCelebrationsModelList,
                    PeopleCardType.CELEBRATIONS
                )
                savedStateHandle[DETAILS_MODEL_KEY] = state.value.detailsModel?.copy(
                    personRvItemList = personCelebrationsRvItemsList
                )
            }
            else -> {}
        }
    }

    //endregion

    internal fun handleGetUpdatesError(exception: HRException) {
        isLoading.value = false
        exceptionState.value = exception
        state.value.detailsModel?.peopleCardType?.let {
            analyticHelper.track(
                TrackingErrorEvent(
                    screenName = when (it) {
                        PeopleCardType.OUT_TODAY -> "peopleOutScreen"
                        PeopleCardType.CELEBRATIONS -> "celebrationsScreen"
                    },
                    error = exception
                )
            )
        }
    }

    private fun isCompanyAnniversary(celebrationModel: CelebrationModel) =
        celebrationModel.lastName.isEmpty()

    companion object {
        const val DETAILS_MODEL_KEY = "detailsModel"
    }
}
