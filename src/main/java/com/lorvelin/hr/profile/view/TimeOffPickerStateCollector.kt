/*
 * Reacts to time-off picker states for the profile screen: a submitted request refreshes the view
 * model's time-off data, and a request to comment opens the comment screen.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewState
import kotlinx.coroutines.flow.FlowCollector

internal class TimeOffPickerStateCollector(
    private val fragment: ProfileFragment
) : FlowCollector<ExtendedTimeOffPickerViewState> {
    override suspend fun emit(value: ExtendedTimeOffPickerViewState) {
        when (value) {
            is ExtendedTimeOffPickerViewState.TimeOffSubmitted -> {
                fragment.viewModel.updateTimeOffData()
            }

            is ExtendedTimeOffPickerViewState.ProceedToComment -> {
                // Passes the picker's comment to the comment screen as a navigation argument.
                val action = ProfileFragmentDirections
                    .profileFragmentToRequestCommentFragment(value.comment)
                fragment.navController.safeNavigate(action)
            }

            else -> Unit
        }
    }
}
