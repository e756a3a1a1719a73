/*
 * Drives the employee-count screen by running one of three interactors in viewModelScope and
 * publishing the outcome through a StateFlow of EmployeeCountViewState. Each load first sets
 * Processing, then a handler maps the result to a data-obtained state. The two chart loads also
 * keep their ChartModel in model. Only the employee-data load has a failure branch, which logs an
 * analytics error before publishing ExceptionOccurred. resetState returns the flow to Default so
 * the screen can clear a result it has already handled.
 */
package com.lorvelin.hr.admin.employeecount.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountAllTimeInteractor
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountAnnualInteractor
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountInteractor
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.viewstate.EmployeeCountViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeCountViewModel @Inject constructor(
    private val interactor: EmployeeCountAllTimeInteractor,
    private val annualInteractor: EmployeeCountAnnualInteractor,
    private val employeeCountInteractor: EmployeeCountInteractor,
    private val analyticHelper: AnalyticHelper
) : ViewModel() {

    /**
     * Holds the chart from whichever chart load finished last; resetState does not clear it.
     */
    var model :  ChartModel? = null

    var dataModel : EmployeeCountDataModel? = null
    private val _state = MutableStateFlow<EmployeeCountViewState>(EmployeeCountViewState.Default)
    /**
     * Loads launched close together run independently, so the one that finishes last sets the
     * final state.
     */
    val state = _state.asStateFlow()

    fun getYearlyReport(model: EmployeeCountDataModel){
        viewModelScope.launch{
            _state.update { EmployeeCountViewState.Processing }
            // The interactor returns a ChartModel directly rather than an either, so this path
            // never sets an error state.
            val response = interactor.invoke(model)
            handleResponse(response)
        }
    }

    fun getAnnualReport(model: EmployeeCountDataModel){
        viewModelScope.launch{
            _state.update { EmployeeCountViewState.Processing }
            val response = annualInteractor.invoke(model)
            handleAllTimeResponse(response)
        }
    }

    fun forceLoadEmployeeData(){
        viewModelScope.launch{
            _state.update { EmployeeCountViewState.Processing }
            val response = employeeCountInteractor.invoke()
            // either takes the failure handler first and the success handler second.
            response.either(::handleException, ::handleEmployeeDataResponse)
        }
    }

    fun resetState(){
        _state.value = EmployeeCountViewState.Default
    }

    private fun handleResponse(model: ChartModel){
        this.model = model
        _state.update { EmployeeCountViewState.YearlyDataObtained(model) }
    }

    private fun handleAllTimeResponse(model: ChartModel){
        this.model = model
        _state.update { EmployeeCountViewState.AnnualDataObtained(model) }
    }
    private fun handleEmployeeDataResponse(model: EmployeeCountDataModel){
        _state.update { EmployeeCountViewState.EmployeeDataObtained(model) }
    }

    private fun handleException(exception: HRException){
        analyticHelper.track(TrackingErrorEvent("employeeCountScreen",exception))
        _state.update { EmployeeCountViewState.ExceptionOccurred(exception) }
    }
}
