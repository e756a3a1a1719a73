/*
 * Rows for the time-off details list, where each variant passes a fixed HistoryItemType to the
 * base so an adapter can pick a view type without type checks.
 */
package com.lorvelin.hr.profile.model

sealed class TimeOffDetailsTypeUiItem(val type: HistoryItemType) {

    data class AvailableDaysData(
        val availableDays: TimeOffAvailableDaysSectionModel,
        val isEditable: Boolean
    ) : TimeOffDetailsTypeUiItem(HistoryItemType.AVAILABLE_DAYS_DATA)

    /**
     * Rows that carry no data are singleton objects.
     */
    object HistoryTitle : TimeOffDetailsTypeUiItem(HistoryItemType.HISTORY_TITLE)

    data class HistoryHeader(val header: String) :
        TimeOffDetailsTypeUiItem(HistoryItemType.HISTORY_HEADER)

    data class HistoryData(val data: ProfileSectionItemUiModel) :
        TimeOffDetailsTypeUiItem(HistoryItemType.HISTORY_DATA)

    object NoHistory : TimeOffDetailsTypeUiItem(HistoryItemType.NO_HISTORY)
}
