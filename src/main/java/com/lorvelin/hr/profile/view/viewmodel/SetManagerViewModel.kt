/*
 * A Hilt view model lets the user pick a manager from a paged list of people and then saves that
 * choice. The getPeople overloads and refreshPeople call internalGetPeople, which loads the first
 * page. loadMore loads the following pages. Every page goes through handlePeopleResponse, which
 * merges the pages, drops the excluded employee, groups people by first letter, restores the
 * selection and emits PeopleLoaded. selectPerson marks the chosen person and records
 * newManagerUuid; updateEmployeeJobRelatedData then saves the request and emits
 * UpdateJobRelatedData or Error. Every result is published through the single _state flow, which
 * starts as Empty.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.pagable.LoadType
import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.network.services.report.model.PeopleModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.people.data.ClassifyPeopleByFirstLetter
import com.lorvelin.hr.people.interactor.PeopleInteractor
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.pagingsource.PeoplePagingSource
import com.lorvelin.hr.profile.profileErrorType.EditManagerErrorType
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.Empty
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.Loading
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.LoadingMore
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.LoadingMoreError
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.PeopleLoaded
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState.UpdateJobRelatedData

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetManagerViewModel @Inject constructor(
    private val employeeJobRelatedDataInteractor: EmployeeJobRelatedDataInteractor,
    internal val peopleInteractor: PeopleInteractor,
    private val analyticHelper: AnalyticHelper,
    private val userStorageManager: UserStorageManager
) : ViewModel() {

    /**
     * Holds the text of the last search. getPeople(query, ...) compares against it to skip
     * repeats, and a non-empty value makes handlePeopleResponse drop the letter headers.
     */
    private var lastQuery: String? = null
    /**
     * Holds every person loaded across pages. A REFRESH result replaces it and any other load type
     * appends to it.
     */
    private var currentPersonModelList: List<PersonModel> = listOf()
    private var peopleItemsList: List<PeopleItem> = listOf()
    /**
     * Stays empty until selectPerson runs. selectInitialManager and shouldSendRefreshEvent both
     * compare against it.
     */
    var newManagerUuid: String = ""
    var initialManagerUuid: String = ""
    /**
     * Read again from storage on every internalGetPeople call.
     */
    private var userUuid: String? = null
    /**
     * Kept so that pages appended by loadMore also drop the same person as the first load did.
     */
    private var excludedEmployeeUuid: String? = null
    /**
     * Set to true once newManagerUuid is found in a loaded list. Nothing here sets it back to
     * false, so after that every load skips auto-selecting the initial manager.
     */
    private var managerAlreadySelected: Boolean = false

    private val _state = MutableStateFlow<SetManagerViewState>(
        SetManagerViewState.Empty
    )

    val state: StateFlow<SetManagerViewState>
        get() = _state

    /**
     * Only sections that are currently selected or match the chosen uuid get new copies; the rest
     * keep the same instance. Example: with A selected, choosing B rebuilds A with isSelected
     * false and B with isSelected true.
     */
    fun selectPerson(selectedPersonModel: PersonModel) {
        peopleItemsList = peopleItemsList.map { peopleItem ->
            if (peopleItem is PeopleItem.Section) {
                if (peopleItem.person.employee.isSelected ||
                    peopleItem.person.employee.employeeUuid ==
                    selectedPersonModel.employee.employeeUuid
                ) {
                    return@map peopleItem.copy(
                        person = peopleItem.person.copy(
                            employee = peopleItem.person.employee.copy(
                                isSelected = peopleItem.person.employee.employeeUuid ==
                                    selectedPersonModel.employee.employeeUuid
                            )
                        )
                    )
                }
            }
            peopleItem
        }
        newManagerUuid = selectedPersonModel.employee.employeeUuid
        _state.update { SetManagerViewState.PersonSelected(updatedList = peopleItemsList) }
    }

    fun getPeople(employeeUuid: String?) {
        // Loads only while the state is still Empty, so once any load has started, later calls do
        // nothing.
        if (_state.value != Empty) return
        internalGetPeople(employeeUuid = employeeUuid)
    }

    fun getPeople(query: String?, employeeUuid: String?) {
        // Repeated queries are ignored. Because lastQuery starts as null, a first call with query
        // null is ignored as well.
        if (lastQuery == query) return
        lastQuery = query
        internalGetPeople(query, employeeUuid)
    }

    /**
     * Skips both guards and always reloads.
     */
    fun refreshPeople(query: String?, employeeUuid: String?) {
        internalGetPeople(query, employeeUuid)
    }

    fun loadMore() {
        viewModelScope.launch {
            // Reads a static flag on PeoplePagingSource. When it is set, the call does nothing and
            // the state stays as it is.
            if (!PeoplePagingSource.IS_LAST_PAGE) {
                _state.update {
                    LoadingMore
                }
                viewModelScope.launch {
                    // Failures go to handleLoadingMoreException. Successes are merged by
                    // handlePeopleResponse, which filters with the stored excludedEmployeeUuid.
                    peopleInteractor.append()
                        .onResult(::handleLoadingMoreException) {
                            handlePeopleResponse(it, excludedEmployeeUuid)
                        }
                }
            }
        }
    }

    fun updateEmployeeJobRelatedData(request: UpdateEmployeeJobRelatedDataRequest) {
        // Loading is set at once, before the request coroutine starts.
        _state.value = Loading
        viewModelScope.launch {
            employeeJobRelatedDataInteractor.updateEmployeeJobRelatedData(request).either(
                fnL = {
                    handleException(EditManagerErrorType.SET_MANAGER_ERROR, it)
                }, fnR = ::handleUpdatedEmployeeJobRelatedData
            )
        }
    }

    /**
     * True when the signed-in employee is the new or the initial manager. Example: with userUuid
     * "u1", initialManagerUuid "u1" and newManagerUuid "u2", it returns true.
     */
    private fun shouldSendRefreshEvent() =
        newManagerUuid == userUuid ||
            initialManagerUuid == userUuid

    private fun internalGetPeople(query: String? = null, employeeUuid: String?) {
        // Only the item list is cleared here. currentPersonModelList is replaced later, once a
        // REFRESH result arrives.
        peopleItemsList = listOf()
        excludedEmployeeUuid = employeeUuid
        _state.update { Loading }
        viewModelScope.launch {
            userUuid = userStorageManager.getEmployeeUuid()
            peopleInteractor
                .getPeople(query)
                .onResult(
                    fnL = { handleException(EditManagerErrorType.GET_PEOPLE_ERROR, it) },
                    fnR = { handlePeopleResponse(it, employeeUuid) }
                )
        }
    }

    /**
     * REFRESH results replace the accumulated list and any other load type appends to it. The
     * append path from loadMore passes the employeeUuid of the last load, so the excluded person
     * is dropped on every load.
     */
    private fun handlePeopleResponse(
        result: PageableDataSource.LoadResult.Data<Int, PeopleModel>,
        employeeUuid: String? = null
    ) {
        // When data or content is null, the previous list is kept, but PeopleLoaded is still
        // emitted.
        result.data?.content?.let { items ->
            currentPersonModelList = when (result.loadType) {
                LoadType.REFRESH -> items
                else -> currentPersonModelList + items
            }
            // The whole merged list is filtered again on each page, not only the new items.
            currentPersonModelList = currentPersonModelList.filter { personModel ->
                personModel.employee.employeeUuid != employeeUuid
            }
            peopleItemsList = ClassifyPeopleByFirstLetter
                .getPeopleData(currentPersonModelList)
        }

        // Any non-empty search text makes the list a flat list of sections with no headers.
        if ((lastQuery?.length ?: 0) > 0) {
            peopleItemsList = createListWithNoHeader(peopleItemsList)
        }
        // Runs after the list is rebuilt, so the selection flags match newManagerUuid again.
        selectInitialManager()

        _state.update {
            PeopleLoaded(
                loadType = result.loadType,
                people = peopleItemsList
            )
        }
    }

    private fun selectInitialManager() {
        peopleItemsList =
            peopleItemsList.map { peopleItem ->
                if (peopleItem is PeopleItem.Section) {
                    // Sets isSelected on the existing objects in place, whereas selectPerson makes
                    // copies.
                    peopleItem.person.employee.isSelected =
                        peopleItem.person.employee.employeeUuid == newManagerUuid
                    if (peopleItem.person.employee.employeeUuid == newManagerUuid) {
                        managerAlreadySelected = true
                    }
                }
                peopleItem
            }

        // Auto select the Initial Manager if there is no manager already selected
        if (!managerAlreadySelected)
            peopleItemsList =
                peopleItemsList.map { peopleItem ->
                    if (peopleItem is PeopleItem.Section) {
                        // Reached only while no loaded person matches newManagerUuid, so the
                        // initial manager is marked selected only in that case.
                        if (peopleItem.person.employee.employeeUuid == initialManagerUuid) {
                            peopleItem.person.employee.isSelected = true
                        }
                    }
                    peopleItem
                }
    }

    private fun handleException(error: EditManagerErrorType, exception: Throwable) {
        // The throwable is cast to HRException so that it can be attached to the tracking event
        // before Error is emitted with the given type.
        val hrEx = exception as HRException
        analyticHelper
            .track(
                TrackingErrorEvent(
                    screenName = "setManagerScreen",
                    error = hrEx
                )
            )
        _state.update { SetManagerViewState.Error(error) }
    }

    /**
     * Emits LoadingMoreError, not Error, and does not touch peopleItemsList.
     */
    internal fun handleLoadingMoreException(error: Throwable) {
        val hrEx = error as HRException
        analyticHelper
            .track(
                TrackingErrorEvent(
                    screenName = "setManagerScreen",
                    error = hrEx
                )
            )
        _state.update { LoadingMoreError(hrEx) }
    }

    /**
     * shouldRefreshHome is worked out when the response arrives, using the uuids held at that
     * moment.
     */
    internal fun handleUpdatedEmployeeJobRelatedData(model: EmployeeJobRelatedDataModel) {
        _state.update {
            UpdateJobRelatedData(
                model = model,
                shouldRefreshHome = shouldSendRefreshEvent()
            )
        }
    }

    // use the existing list to create a list holding only the Section items, without headers
    private fun createListWithNoHeader(people: List<PeopleItem>): List<PeopleItem> {
        val newList = mutableListOf<PeopleItem>()
        // map is used only for its side effect, so the result is the Section items in their
        // original order.
        people.map {
            if (it is PeopleItem.Section) {
                newList.add(it)
            }
        }
        return newList
    }
}
