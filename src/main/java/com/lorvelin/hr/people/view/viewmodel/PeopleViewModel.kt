/*
 * Drives the people list screen: it loads employees page by page through the people interactor,
 * keeps the merged PersonModel list sorted and de-duplicated, regroups it into header and person
 * items, and publishes each outcome as a PeopleViewState on the state flow. getPeople,
 * refreshPeople and filterPeople all go through internalGetPeople. That method clears the items,
 * may read the personal configuration first, then requests a page whose result lands in
 * handlePeopleResponse. loadMore, removePerson and updateEmployeesInfo later change the same
 * currentPersonModelList and peopleItemsList, so every handler reads and overwrites those two
 * fields.
 */
package com.lorvelin.hr.people.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.extensions.unaccented
import com.lorvelin.hr.core.pagable.LoadType
import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.report.model.PeopleModel
import com.lorvelin.hr.data.network.services.user.interactor.PersonalConfigurationInteractor
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonalConfModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.people.data.ClassifyPeopleByFirstLetter
import com.lorvelin.hr.people.data.PeopleStatus
import com.lorvelin.hr.people.interactor.PeopleInteractor
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.pagingsource.PeoplePagingSource
import com.lorvelin.hr.people.view.viewstates.PeopleViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PeopleViewModel @Inject constructor(
    private val peopleInteractor: PeopleInteractor,
    private val employeeDetailsInteractor: EmployeeDetailsInteractor,
    private val personalConfigurationInteractor: PersonalConfigurationInteractor,
    private val userStorageManager: UserStorageManager,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    private companion object {
        private const val INVALID_INDEX = -1
    }

    /**
     * Starts as Empty, and getPeople() without a query relies on that value to tell whether any
     * load has begun.
     */
    private val _state: MutableStateFlow<PeopleViewState> = MutableStateFlow(PeopleViewState.Empty)
    val state: StateFlow<PeopleViewState>
        get() = _state

    /**
     * Raw people from all loaded pages, kept sorted by updateList; peopleItemsList is rebuilt from
     * it after page loads and detail updates.
     */
    private var currentPersonModelList: List<PersonModel> = emptyList()
    var currentNumberOfPeople: Int = 0
    /**
     * Set from the first response only and afterwards changed only by removePerson. A first load
     * of 120 followed by a filtered load of 30 leaves 120 here and 30 in currentNumberOfPeople.
     */
    var totalNumberOfPeople: Int? = null
    /**
     * A non-empty value makes the response handlers drop the letter headers from the display list.
     */
    private var lastQuery: String? = null

    var isOrgChartEnabled = false

    // filtering
    var selectedFilter: List<InvitationStatus>? = null
    var selectedFilterStatus: PeopleStatus = PeopleStatus.ACTIVE

    var emailAddress: String? = null

    /**
     * Collected eagerly with null as start value, so getPeople() sees null and applies no filter
     * if the stored flag has not arrived yet.
     */
    val hasFullAccessState = userStorageManager.hasFullAccessFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * The personal configuration is requested before a load only when get() on this returns true.
     */
    private val shouldGetPersonalConfiguration = Consumable(true)

    private var peopleItemsList: List<PeopleItem> = emptyList()


    // loads only while nothing has been loaded yet; users with full access start filtered on accepted invitations
    fun getPeople() {
        // Any state other than Empty means a load has already started, so a later call does
        // nothing.
        if (_state.value != PeopleViewState.Empty) return

        if (hasFullAccessState.value == true) {
            selectedFilter = listOf(InvitationStatus.ACCEPTED)
        }

        internalGetPeople()
    }

    fun getPeople(query: String?) {
        // The same query twice in a row is ignored; refreshPeople skips this check and reloads
        // regardless.
        if (lastQuery == query)
            return

        lastQuery = query
        internalGetPeople(query)
    }

    fun refreshPeople(query: String?) {
        internalGetPeople(query)
    }

    fun filterPeople(query: String?, status: PeopleStatus) {
        // The status becomes the invitation statuses sent as the filter, and it is also kept so
        // the chosen option can be read back.
        selectedFilter = status.toInvitationStatus()
        selectedFilterStatus = status
        internalGetPeople(query)
    }

    fun loadMore() {
        viewModelScope.launch {

            // Stops once the paging source reports its last page, before the state switches to
            // LoadingMore.
            if (PeoplePagingSource.IS_LAST_PAGE)
                return@launch

            _state.update {
                PeopleViewState.LoadingMore
            }

            viewModelScope.launch {
                // Appended pages reach the same handlePeopleResponse as a full load; failures
                // become LoadingMoreError instead of Error.
                peopleInteractor.append().onResult(
                    fnL = ::handleLoadingMoreException,
                    fnR = ::handlePeopleResponse
                )
            }
        }
    }

    private fun internalGetPeople(query: String? = null) {
        // Clears the display list so a new load does not keep rows from the previous query or
        // filter.
        peopleItemsList = emptyList()

        _state.update {
            PeopleViewState.Loading
        }
        viewModelScope.launch {

            // Runs in the same coroutine before the people request, so isOrgChartEnabled is
            // settled before PeopleLoaded is published.
            if (shouldGetPersonalConfiguration.get() == true) {
                val either = personalConfigurationInteractor.getPersonalConfiguration()
                either.either(::handlePersonalConfError, ::handlePersonalConfResponse)
            }

            // The filter is sent as the list's string with its brackets stripped, so a two-element
            // list becomes both elements joined by ", ", and a null filter sends null.
            peopleInteractor.getPeople(
                    query, selectedFilter?.toString()
                    ?.removePrefix("[")
                    ?.removeSuffix("]")
            ).onResult(
                fnL = ::handleException,
                fnR = ::handlePeopleResponse
            )
        }
    }

    fun handlePersonalConfResponse(personalConfModel: PersonalConfModel) {
        isOrgChartEnabled = personalConfModel.accessRights.organizationalChart
    }

    fun handlePersonalConfError(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("peopleScreen", error))
        // Falls back to enabling the org chart when the access rights cannot be read.
        isOrgChartEnabled = true
    }

    fun handlePeopleResponse(result: PageableDataSource.LoadResult.Data<Int, PeopleModel>) {
        // A REFRESH replaces the list and any other load type appends the page. Null data or
        // content leaves the list as it was but still publishes PeopleLoaded.
        result.data?.content?.let { content ->
            currentPersonModelList = updateList(
                if (result.loadType != LoadType.REFRESH)
                    currentPersonModelList + content
                else
                    content
            )
            peopleItemsList = ClassifyPeopleByFirstLetter.getPeopleData(currentPersonModelList)
        }
        // While a search query is active the list is shown flat, without letter headers.
        if (lastQuery.isNullOrEmpty().not()) {
            peopleItemsList = createListWithNoHeader(peopleItemsList)
        }
        // Falls back to 0 when the response carries no data.
        currentNumberOfPeople = result.data?.totalElements ?: 0
        if (totalNumberOfPeople == null)
            totalNumberOfPeople = currentNumberOfPeople

        _state.update {
            PeopleViewState.PeopleLoaded(
                loadType = result.loadType,
                people = peopleItemsList,
                totalElements = currentNumberOfPeople,
            )
        }
    }

    fun handleException(error: Throwable) {
        // The error is cast to HRException so it can be tracked and carried in the Error state.
        with(error as HRException) {
            analyticHelper.track(TrackingErrorEvent("peopleScreen", error))

            _state.update {
                PeopleViewState.Error(
                    error = this,
                )
            }
        }
    }

    fun handleLoadingMoreException(error: Throwable) {
        with(error as HRException) {
            analyticHelper.track(TrackingErrorEvent("peopleScreen", error))

            _state.update {
                PeopleViewState.LoadingMoreError(
                    error = this,
                )
            }
        }
    }

    /**
     * Keeps only person entries: [Header A, Anna, Header B, Ben] becomes [Anna, Ben].
     */
    private fun createListWithNoHeader(people: List<PeopleItem>) =
        people.filter {
            it is PeopleItem.Section
        }

    // remove specific employee
    fun removePerson(employeeUuid: String) {
        // Only a person present in the current display list is removed; otherwise nothing changes.
        val index = peopleItemsList.indexOfFirst {
            it is PeopleItem.Section && it.person.employee.employeeUuid == employeeUuid
        }

        if (index == INVALID_INDEX)
            return

        val personIndex = currentPersonModelList.indexOfFirst {
            employeeUuid == it.employee.employeeUuid
        }

        // Passing null as the replacement makes updateList remove the entry at personIndex and
        // re-sort the rest.
        currentPersonModelList = updateList(
            list = currentPersonModelList,
            position = personIndex,
            updatedPersonModel = null
        )
        val updatedPeopleItems = mutableListOf<PeopleItem>()
        peopleItemsList.forEachIndexed { indexOfPeople, peopleItem ->
            val isMatchFound = (peopleItem as? PeopleItem.Section)?.person?.employee?.employeeUuid == employeeUuid
            if (isMatchFound.not()) {
                updatedPeopleItems.add(peopleItem)
            } else {
                // A header is dropped when the removed person was its only entry. In [Header A,
                // Anna, Header B, Ben], removing Anna drops Header A because Header B follows, and
                // removing Ben drops Header B because Ben was last.
                val previousIndex = indexOfPeople - 1
                val nextIndex = indexOfPeople + 1
                if (previousIndex != INVALID_INDEX) {
                    // drop the header that would be left without any entry below it
                    if (nextIndex != peopleItemsList.size && peopleItemsList[previousIndex] is PeopleItem.Header
                            && peopleItemsList[nextIndex] is PeopleItem.Header) {
                        updatedPeopleItems.removeAt(previousIndex)
                    }
                    if (nextIndex == peopleItemsList.size && peopleItemsList[previousIndex] is PeopleItem.Header) {
                        updatedPeopleItems.removeAt(previousIndex)
                    }
                }
            }
        }
        // Both counts drop by one so they match the shortened list without a reload.
        currentNumberOfPeople -= 1
        totalNumberOfPeople = totalNumberOfPeople?.minus(1)
        peopleItemsList = updatedPeopleItems

        _state.update {
            PeopleViewState.PersonUpdated(
                updatedList = peopleItemsList,
            )
        }
    }

    fun updateEmployeesInfo(updatedEmployeesInfo: Set<UpdatedUserInfo>?) {
        // A null set does nothing; otherwise the details of every updated user are fetched in one
        // request.
        updatedEmployeesInfo?.also {
            viewModelScope.launch {
                employeeDetailsInteractor.getEmployeeDetails(
                    EmployeeDetailsRequest(
                        updatedEmployeesInfo.map {
                            it.updatedUserUuid
                        }
                    )
                ).either(::handleEmployeesDetailsError, ::handleEmployeesDetailsResponse)
            }
        }
    }

    fun handleEmployeesDetailsResponse(updatedUsersDetails: EmployeeDetailsListModel) {
        // The display list is regrouped from the patched models, so names that changed initial
        // letter move to their new section.
        updateCurrentPersonsModelList(updatedUsersDetails)
        peopleItemsList = ClassifyPeopleByFirstLetter.getPeopleData(currentPersonModelList)
        if (lastQuery.isNullOrEmpty().not()) {
            peopleItemsList = createListWithNoHeader(peopleItemsList)
        }
        _state.update {
            PeopleViewState.PersonUpdated(
                updatedList = peopleItemsList,
            )
        }
    }

    private fun updateCurrentPersonsModelList(updatedUsersDetailsList: EmployeeDetailsListModel) {
        updatedUsersDetailsList.employees.forEach { updatedUserModel ->
            val personModelIndex = currentPersonModelList.indexOfFirst { currentUserModel ->
                currentUserModel.employee.employeeUuid == updatedUserModel.employee.employeeUuid
            }
            // Users not in the loaded list, or whose model is already equal, are skipped.
            val hasNoChange =
                (personModelIndex != INVALID_INDEX && (currentPersonModelList[personModelIndex] == updatedUserModel))

            if (personModelIndex != INVALID_INDEX && hasNoChange.not()) {
                // Copies the current model with the updated employee and upcomingRequest passed
                // positionally, keeping the current model's other fields.
                currentPersonModelList = updateList(
                    list = currentPersonModelList,
                    position = personModelIndex,
                    updatedPersonModel = currentPersonModelList[personModelIndex].copy(
                        updatedUserModel.employee,
                        updatedUserModel.upcomingRequest
                    )
                )
            }
        }
    }

    fun handleEmployeesDetailsError(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("peopleScreen", error))
    }

    /**
     * Applies an optional replace or remove at position and returns a new list sorted by name with
     * equal models collapsed.
     */
    private fun updateList(
        list: List<PersonModel>,
        position: Int? = null,
        updatedPersonModel: PersonModel? = null,
    ): List<PersonModel> {
        val updatedList = list.toMutableList()
        // With a position, a non-null model replaces the entry there and null removes it; with no
        // position the list is only re-sorted and de-duplicated.
        position?.also { index ->
            updatedPersonModel?.also {
                updatedList[index] = it
            } ?: run {
                updatedList.removeAt(index)
            }
        }

        // Names are compared unaccented and lowercased, so "Émile" and "emile" sort together;
        // distinct keeps the first of equal models.
        return updatedList
            .sortedBy { it.employee.getFullName.unaccented().lowercase() }
            .distinct()
    }

    fun getUserEmailAddress() {
        viewModelScope.launch {
            // Assigned only once the suspend call returns, so reading emailAddress right after
            // calling this may still give the earlier value.
            emailAddress = userStorageManager.getEmailAddress()
        }
    }
}
