/*
 * Wraps each time-off tab row in a subtype whose constructor fixes its type constant, so code can
 * switch on that constant without casts.
 */
package com.lorvelin.hr.profile.model

sealed class TimeOffTabTypeUiItem(val type: TimeOffTabItemType) {
    /**
     * Headers carry no data, so each header is one shared object.
     */
    object UpcomingDaysHeader :
        TimeOffTabTypeUiItem(TimeOffTabItemType.UPCOMING_DAYS_HEADER)

    /**
     * isLastInGroup is part of equality, so two rows that differ only in this flag are not equal.
     */
    data class UpcomingDaysData(val data: ProfileSectionItemUiModel, val isLastInGroup: Boolean) :
        TimeOffTabTypeUiItem(TimeOffTabItemType.UPCOMING_DAYS_DATA)

    object TimeOffBalanceHeader :
        TimeOffTabTypeUiItem(TimeOffTabItemType.TIME_OFF_BALANCE_HEADER)


    data class TimeOffBalanceData(val data: TimeOffBalanceOptionUiModel) :
        TimeOffTabTypeUiItem(TimeOffTabItemType.TIME_OFF_BALANCE_DATA)
}
