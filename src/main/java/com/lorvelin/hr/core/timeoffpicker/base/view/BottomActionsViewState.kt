/*
 * Immutable state of the bottom action bar: the current and previous calendar components, plus
 * flags for visibility, continue and retry, closing on cancel and whether vacation data arrived.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView

data class BottomActionsViewState(
    val currentView: BottomActionsView.CalendarComponent,
    val previousView: BottomActionsView.CalendarComponent,
    val isVisible: Boolean,
    val isContinueEnabled: Boolean,
    val isRetryEnabled: Boolean,
    val shouldCloseOnCancel: Boolean,
    val isAvailableVacationDaysReceived: Boolean,
)
