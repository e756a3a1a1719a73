/*
 * Forwards a clock in/out tap, via invoke or onTapped, to the home fragment.
 */
package com.lorvelin.hr.feature.home.view

internal class ClockInOutTapHandler(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        onTapped()
    }

    fun onTapped() {
        fragment.handleClockInOutButtonTapped()
    }

}
