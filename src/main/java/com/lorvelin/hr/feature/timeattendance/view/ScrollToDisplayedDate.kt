package com.lorvelin.hr.feature.timeattendance.view

import androidx.compose.foundation.lazy.LazyListState
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryUiModel

/**
 * Scrolls the [listState] to the top only if [uiModel] contains days with events.
 */
suspend fun scrollToDisplayedDate(
    uiModel: TimeAttendanceHistoryUiModel,
    listState: LazyListState
) {
    // With no days there is nothing to scroll to, so the list is left where it is.
    if (uiModel.eventsPerDay.isNotEmpty()) listState.animateScrollToItem(0)
}
