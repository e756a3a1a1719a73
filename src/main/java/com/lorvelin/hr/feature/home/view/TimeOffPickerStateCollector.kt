/*
 * Watches extended time-off picker states and, when one asks to proceed to a comment, navigates
 * from home to the request comment screen.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewState
import kotlinx.coroutines.flow.FlowCollector

internal class TimeOffPickerStateCollector(
    private val fragment: HomeFragment
) : FlowCollector<ExtendedTimeOffPickerViewState> {

    override suspend fun emit(value: ExtendedTimeOffPickerViewState) {
        // Every other state is ignored; the comment carried by ProceedToComment becomes the
        // navigation argument.
        if (value is ExtendedTimeOffPickerViewState.ProceedToComment) {
            fragment.navController.safeNavigate(
                HomeFragmentDirections.homeFragmentToRequestCommentFragment(
                    value.comment
                )
            )
        }
    }
}
