/*
 * Invoking it tells the fragment's view model to set the bottom actions visible.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

internal class BottomActionsResetAction(private val fragment: TimeOffPickerFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.updateBottomActionsViewState(
        isVisible = true
    )
}
