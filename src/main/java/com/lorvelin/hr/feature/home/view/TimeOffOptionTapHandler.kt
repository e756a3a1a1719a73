/*
 * Forwards a tapped TimeOffOptionUiModel, unchanged, to the home fragment's
 * handleTimeOffButtonTapped method.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel

internal class TimeOffOptionTapHandler(private val fragment: HomeFragment) : (TimeOffOptionUiModel) -> Unit {

    override fun invoke(option: TimeOffOptionUiModel) {
        fragment.handleTimeOffButtonTapped(option)
    }

}
