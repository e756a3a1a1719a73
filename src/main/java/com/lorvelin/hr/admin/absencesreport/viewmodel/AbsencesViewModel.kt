/*
 * Holds the absences report screen's state as a StateFlow that observers read but only this class
 * writes. Each fetch first sets the state to Loading, then runs the matching interactor in a
 * coroutine and wraps its ChartModel in an annual or all-time result state. Both fetches write the
 * same flow, so if they overlap, the one that finishes last decides what observers end up with.
 */
package com.lorvelin.hr.admin.absencesreport.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesAllTimeInteractor
import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesAnnualInteractor
import com.lorvelin.hr.admin.absencesreport.viewstate.AbsencesViewState
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AbsencesViewModel @Inject constructor(
    private val annualInteractor: AbsencesAnnualInteractor,
    private val allTimeInteractor: AbsencesAllTimeInteractor,
) : ViewModel() {
    private val _state: MutableStateFlow<AbsencesViewState> =
        MutableStateFlow(AbsencesViewState.Default)
    val state: StateFlow<AbsencesViewState> = _state.asStateFlow()

    /**
     * Nothing in this class reads or assigns it; callers store and read the model here themselves.
     */
    var dataModel: AbsencesReportsModel? = null

    fun getAnnualReport(model: AbsencesReportsModel) {
        // Set synchronously before the launch, so observers see Loading even before the coroutine
        // starts.
        _state.update { AbsencesViewState.Loading }
        viewModelScope.launch {
            _state.update { AbsencesViewState.AnnualReportObtained(annualInteractor(model)) }
        }
    }

    fun getAllTimeReport(model: AbsencesReportsModel) {
        _state.update { AbsencesViewState.Loading }
        viewModelScope.launch {
            _state.update { AbsencesViewState.AllTimeReportObtained(allTimeInteractor(model)) }
        }
    }
}
