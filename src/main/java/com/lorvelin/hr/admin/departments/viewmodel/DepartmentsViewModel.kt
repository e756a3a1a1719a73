/*
 * Runs the admin departments screen: each public action sets Loading, calls DepartmentsInteractor
 * in viewModelScope, and resolves the Either result into one DepartmentsViewState on the exposed
 * StateFlow. Successful add, edit, delete and fetch all return the full department list, which
 * replaces allDepartments. filterDepartments then searches that cached list locally without a
 * network call. Failures are tracked through AnalyticHelper and mapped to a DepartmentsErrorType,
 * with the request's model attached so the UI can retry.
 */
package com.lorvelin.hr.admin.departments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.departments.model.DepartmentsErrorType
import com.lorvelin.hr.admin.departments.viewstate.DepartmentsViewState
import com.lorvelin.hr.core.extensions.normalize
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.DepartmentsInteractor
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel
import com.lorvelin.hr.data.network.services.organization.model.DepartmentsModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateDepartmentsRequest
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class DepartmentsViewModel @Inject constructor(
    private val departmentsInteractor: DepartmentsInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    /**
     * Starts as Empty; every later value is set on the main dispatcher from viewModelScope or from
     * the public methods.
     */
    private val _state = MutableStateFlow<DepartmentsViewState>(DepartmentsViewState.Empty)
    val state: StateFlow<DepartmentsViewState> = _state
    /**
     * One list instance is reused across searches, so it is cleared before each refill.
     */
    private val filteredDepartments: MutableList<DepartmentModel> = mutableListOf()

    /**
     * Only the three success handlers assign this, so filterDepartments must not run before one of
     * them has, or the lateinit access throws.
     */
    private lateinit var allDepartments: List<DepartmentModel>

    fun getDepartments() {
        // Loading is set synchronously, before the coroutine starts, so the UI reacts on the same
        // frame as the call.
        _state.value = DepartmentsViewState.Loading
        viewModelScope.launch {
            // The left branch carries an HRException and the right branch the DepartmentsModel; no
            // model is passed, so the error holds an empty DepartmentModel.
            departmentsInteractor.getDepartments().either(
                fnL = { handleException(it, DepartmentsErrorType.GET_DEPARTMENTS_ERROR) },
                fnR = ::handleGetDepartmentsReceived
            )
        }
    }

    fun addDepartment(departmentName: String) {
        _state.value = DepartmentsViewState.Loading
        viewModelScope.launch {
            // On failure only the name is known, so the error carries a DepartmentModel built from
            // that name alone.
            departmentsInteractor.createDepartment(
                UpdateDepartmentsRequest(
                    departmentName = departmentName
                )
            ).either(
                fnL = {
                    handleAddDepartmentException(it, DepartmentModel(departmentName = departmentName))
                },
                fnR = ::handleDepartmentsAdded
            )

        }
    }

    fun deleteDepartment(model: DepartmentModel) {
        _state.value = DepartmentsViewState.Loading
        viewModelScope.launch {
            departmentsInteractor.deleteDepartment(model.departmentUuid).either(
                fnL = { handleDeleteException(it, model) },
                fnR = ::handleDepartmentUpdated
            )
        }
    }

    fun editDepartment(model: DepartmentModel) {
        _state.value = DepartmentsViewState.Loading
        viewModelScope.launch {
            departmentsInteractor.editDepartment(
                UpdateDepartmentsRequest(
                    model.departmentUuid,
                    model.departmentName
                )
            ).either(
                fnL = { handleException(it, DepartmentsErrorType.EDIT_DEPARTMENTS_ERROR, model) },
                fnR = ::handleDepartmentUpdated
            )
        }
    }

    fun filterDepartments(query: String) {
        // Resetting to Empty first makes the next assignment differ from the current value, so
        // StateFlow, which skips equal values, still emits it.
        _state.value = DepartmentsViewState.Empty
        // An empty query restores the full cached list as a DepartmentsReceived state rather than
        // a filtered one.
        if (query.isEmpty()) {
            _state.value = DepartmentsViewState.DepartmentsReceived(allDepartments)
        } else {
            filteredDepartments.clear()

            // Both sides are lowercased with Locale.ROOT and normalized, so query "fin" matches
            // "Finance" anywhere in the name.
            val filteredList = allDepartments.filter {
                it.departmentName.lowercase(Locale.ROOT)
                    .normalize()
                    .contains(
                        query.lowercase(Locale.ROOT).normalize()
                    )
            }
            filteredDepartments.addAll(filteredList)
            _state.value = DepartmentsViewState.DepartmentsFiltered(filteredDepartments)
        }
    }

    private fun handleException(
        exception: HRException,
        errorType: DepartmentsErrorType,
        requestData: DepartmentModel? = null,
    ) {
        // Every failure path ends here, so each error is tracked exactly once under the same
        // screen key.
        analyticHelper.track(TrackingErrorEvent("departmentsScreen", exception))
        _state.value =
            DepartmentsViewState.ErrorReceived(errorType, requestData ?: DepartmentModel(), exception)
    }

    private fun handleDeleteException(
        exception: HRException,
        requestData: DepartmentModel,
    ) {
        // Only APIError exposes hrCode; any other exception yields null and falls to the generic
        // delete error.
        val errorCode = (exception as? HRException.APIError)?.hrCode
        val errorType = when (errorCode) {
            is ErrorCode.DepartmentCurrentlyOccupied -> DepartmentsErrorType.DELETE_OCCUPIED_DEPARTMENT_ERROR
            else -> DepartmentsErrorType.DELETE_DEPARTMENT_ERROR
        }

        handleException(exception, errorType, requestData)
    }

    private fun handleAddDepartmentException(
        exception: HRException,
        requestData: DepartmentModel,
    ) {
        // For example, an APIError with DepartmentAlreadyExists becomes
        // ADD_DEPARTMENT_ALREADY_EXISTS, while a non-API exception becomes ADD_DEPARTMENTS_ERROR.
        val errorCode = (exception as? HRException.APIError)?.hrCode
        val errorType = when (errorCode) {
            is ErrorCode.DepartmentAlreadyExists -> DepartmentsErrorType.ADD_DEPARTMENT_ALREADY_EXISTS
            else -> DepartmentsErrorType.ADD_DEPARTMENTS_ERROR
        }

        handleException(exception, errorType, requestData)
    }

    /**
     * Internal and passed as a method reference in getDepartments; the server's list replaces the
     * cache wholesale.
     */
    internal fun handleGetDepartmentsReceived(model: DepartmentsModel) {
        allDepartments = model.departments
        _state.value = DepartmentsViewState.DepartmentsReceived(allDepartments)
    }

    internal fun handleDepartmentsAdded(model: DepartmentsModel) {
        allDepartments = model.departments
        _state.value = DepartmentsViewState.DepartmentAdded(allDepartments)
    }

    /**
     * Shared by edit and delete, so both emit DepartmentUpdated with the refreshed list.
     */
    internal fun handleDepartmentUpdated(model: DepartmentsModel) {
        allDepartments = model.departments
        _state.value = DepartmentsViewState.DepartmentUpdated(allDepartments)
    }

}
