/*
 * Relays each boolean it receives to the fragment's breakdown-list toggle unchanged.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

internal class BreakdownToggleListener(private val fragment: TimeOffPickerFragment) : (Boolean) -> Unit {
    override fun invoke(canToggle: Boolean) = fragment.toggleBreakdownList(canToggle)
}
