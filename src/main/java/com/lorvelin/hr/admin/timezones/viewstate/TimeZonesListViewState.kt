/*
 * States of the time zone list screen: Empty at start, Loading during a fetch, and ListUpdated
 * carrying the filtered items.
 */
package com.lorvelin.hr.admin.timezones.viewstate

import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel

sealed class TimeZonesListViewState {
    object Loading : TimeZonesListViewState()
    object Empty : TimeZonesListViewState()
    data class ListUpdated(val timeZonesList: List<TimeZonesItemUiModel>) :
        TimeZonesListViewState()
}
