/*
 * Reacts to each picker view state by first toggling the fragment's processing view. It then hands
 * request, comment, finish and dismiss states to the view model or the fragment.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState

import kotlinx.coroutines.flow.FlowCollector

class TimeOffPickerStateCollector(private val fragment: ExtendedTimeOffPickerFragment): FlowCollector<TimeOffPickerViewState> {
    override suspend fun emit(state: TimeOffPickerViewState) {
        // Runs for every state, so any non-Loading state turns the processing view off before the
        // branch below.
        fragment.setUpViewOnProcessing(state is TimeOffPickerViewState.Loading)

        when (state) {
            is TimeOffPickerViewState.ProcessingRequest -> {
                // The request type and employee UUID are read from the picker view model at
                // emission time. The UUID is null when no employee info is set.
                fragment.extendedTimeOffPickerViewModel.submitTimeOff(
                    state.timeOffRequest,
                    fragment.timeOffPickerViewModel.requestType,
                    fragment.timeOffPickerViewModel.logTimeOffEmployeeInfo?.employeeUuid,
                    state.documentUuid
                )
            }
            is TimeOffPickerViewState.RequestSentFlowFinished -> {
                fragment.handleRequestSentFlowFinished()
            }

            is TimeOffPickerViewState.ProceedToComment -> {
                fragment.extendedTimeOffPickerViewModel.proceedToComment(state.comment)
            }

            is TimeOffPickerViewState.Dismiss -> {
                fragment.dismiss()
            }

            else -> { }
        }
    }
}
