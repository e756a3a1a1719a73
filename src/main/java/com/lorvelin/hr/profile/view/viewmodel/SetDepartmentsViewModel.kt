/*
 * Drives a screen that lists departments, filters them by text, creates new ones and saves the
 * chosen one for an employee, publishing each step as a SetDepartmentViewState through state. Each
 * network call emits Loading, runs in viewModelScope, and passes the either result to a private
 * handler that emits an error state or a result state. The success handlers keep allDepartments
 * and allDepartmentsUiModelList matched to the last list from the server, while filtering and
 * selection rebuild the ui lists in memory. A successful getDepartments must come first, since
 * addDepartment's success path, selectDepartment and filterDepartments read the lateinit lists.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.DepartmentsInteractor
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel
import com.lorvelin.hr.data.network.services.organization.model.DepartmentsModel
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateDepartmentsRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.profile.model.SetDepartmentUiModel
import com.lorvelin.hr.profile.view.viewstates.SetDepartmentViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SetDepartmentsViewModel @Inject constructor(
    private val departmentsInteractor: DepartmentsInteractor,
    private val employeeJobRelatedDataInteractor: EmployeeJobRelatedDataInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    /**
     * Ui rows built from the last server list; each load, add or selection assigns a new list
     * instead of changing this one.
     */
    private lateinit var allDepartmentsUiModelList: List<SetDepartmentUiModel>
    /**
     * Rows matching the last non-empty query; filterDepartments clears and refills this same
     * object, which is also the list DepartmentsFiltered carries.
     */
    private var filteredDepartmentsUiModelList: MutableList<SetDepartmentUiModel> = mutableListOf()
    /**
     * Raw models from the last server list; getAddedModel compares a new list against it to find
     * the department just created.
     */
    private lateinit var allDepartments: List<DepartmentModel>
    var initialDepartmentName: String = ""
    /**
     * Written by selectDepartment and by a successful add; stays empty until one of them runs.
     */
    var selectedDepartmentName: String = ""

    private val _state =
        MutableStateFlow<SetDepartmentViewState>(SetDepartmentViewState.Empty)
    val state: StateFlow<SetDepartmentViewState> = _state

    fun getDepartments(){
        _state.update { SetDepartmentViewState.Loading }
        viewModelScope.launch {
            departmentsInteractor.getDepartments().either(
                {
                    handleException(it)
                },
                {
                    handleGetDepartmentsReceived(it)
                }
            )
        }
    }

    fun addDepartment(departmentName: String) {
        _state.update { SetDepartmentViewState.Loading }
        viewModelScope.launch {
            // Built only so the failure state can carry the name that was attempted.
            val requestDepartment = DepartmentModel(departmentName = departmentName)

            departmentsInteractor.createDepartment(UpdateDepartmentsRequest(
                departmentName = departmentName,
            )).either(
                {
                    handleAddDepartmentException(it, requestDepartment)
                },
                {
                    handleDepartmentsAdded(it)
                }
            )

        }
    }

    fun selectDepartment(model: SetDepartmentUiModel) {
        // Read before the reset to Empty so the updated rows go back to whichever list, filtered
        // or full, was on screen.
        val isFilteredListReceived = _state.value is SetDepartmentViewState.DepartmentsFiltered
        _state.update { SetDepartmentViewState.Empty }
        selectedDepartmentName = model.departmentName
        // Selection here matches by uuid, so two departments with the same name are still told
        // apart.
        filteredDepartmentsUiModelList = filteredDepartmentsUiModelList.map {
            it.copy(
                isSelected = model.departmentUuid == it.departmentUuid
            )
        }.toMutableList()
        allDepartmentsUiModelList = allDepartmentsUiModelList.map{
            it.copy(
                isSelected = model.departmentUuid == it.departmentUuid
            )
        }
        if (isFilteredListReceived) {
            _state.update {
                SetDepartmentViewState.DepartmentsFiltered(filteredDepartmentsUiModelList)
            }
        } else {
            _state.update {
                SetDepartmentViewState.DepartmentsReceived(allDepartmentsUiModelList)
            }
        }
    }

    fun saveNewDepartment(companyEmployeeUuid: String, departmentUuid: String) {
        _state.update { SetDepartmentViewState.Loading }
        viewModelScope.launch {
            employeeJobRelatedDataInteractor.updateEmployeeJobRelatedData(
                UpdateEmployeeJobRelatedDataRequest(
                    companyEmployeeUuid = companyEmployeeUuid,
                    departmentUuid = departmentUuid
                )
            ).either(
                {
                    handleException(it)
                },
                {
                    handleDepartmentSaved(it)
                }
            )
        }
    }

    fun filterDepartments(query: String) {
        // StateFlow drops an update equal to its current value, so passing through Empty stops the
        // list state that follows from being dropped.
        _state.update { SetDepartmentViewState.Empty }
        // An empty query shows the full list again and leaves the filtered list unchanged.
        if (query.isEmpty()) {
            _state.update { SetDepartmentViewState.DepartmentsReceived(allDepartmentsUiModelList) }
            return
        }
        filteredDepartmentsUiModelList.clear()
        // The match ignores case and uses Locale.ROOT for lowercasing, so the query "sal" or "SAL"
        // matches "Sales".
        val filteredDepartments =
            allDepartmentsUiModelList.filter { it.departmentName.lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT)) }
        filteredDepartmentsUiModelList.addAll(filteredDepartments)
        _state.update {
            SetDepartmentViewState.DepartmentsFiltered(filteredDepartmentsUiModelList)
        }

    }

    private fun handleAddDepartmentException(exception: HRException, requestData: DepartmentModel) {
        analyticHelper.track(TrackingErrorEvent("setDepartmentScreen", exception))
        _state.update {
            SetDepartmentViewState.AddDepartmentException(
                exception, requestData, (exception as? HRException.APIError)?.hrCode is ErrorCode.DepartmentAlreadyExists)
        }
    }

    private  fun handleException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("setDepartmentScreen", exception))
        _state.update { SetDepartmentViewState.ErrorReceived(exception) }
    }

    private fun handleDepartmentsAdded(model: DepartmentsModel) {
        // If allDepartments held A and B and the server now returns A, B and C, the difference is
        // {C} and C becomes the selected department.
        val addedModel = getAddedModel(model).first()
        allDepartmentsUiModelList = model.departments.map {
            SetDepartmentUiModel(
                departmentName = it.departmentName,
                departmentUuid = it.departmentUuid,
                isSelected = it.departmentName == addedModel.departmentName
            )
        }
        selectedDepartmentName = addedModel.departmentName
        allDepartments = model.departments
        _state.update {
            SetDepartmentViewState.DepartmentAdded(allDepartmentsUiModelList)
        }
    }

    // Departments present in the new list but not in the previously known one
    private  fun getAddedModel(newDepartmentsList: DepartmentsModel): Set<DepartmentModel> {
        val originalDepartments = allDepartments
        // The subtraction uses DepartmentModel equality, so a department counts as new when no
        // existing model is equal to it.
        return newDepartmentsList.departments.subtract(originalDepartments.toSet())
    }

    private fun handleGetDepartmentsReceived(model: DepartmentsModel) {
        allDepartments = model.departments

        allDepartmentsUiModelList = model.departments.map {
            SetDepartmentUiModel(
                departmentName = it.departmentName,
                departmentUuid = it.departmentUuid,
                isSelected = it.departmentName == initialDepartmentName
            )
        }

        _state.update {
            SetDepartmentViewState.DepartmentsReceived(allDepartmentsUiModelList)
        }
    }

    private fun handleDepartmentSaved(model: EmployeeJobRelatedDataModel) {
        _state.update {
            // Passes the server's reply on unchanged, and the lists and selectedDepartmentName
            // stay as they were.
            SetDepartmentViewState.DepartmentSaved(model)
        }
    }


}
