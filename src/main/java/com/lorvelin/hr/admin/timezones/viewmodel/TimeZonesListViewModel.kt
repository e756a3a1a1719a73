/*
 * Holds the time zone list screen state. getTimeZonesList shows Loading, fetches the items and
 * then reapplies the last query. filterTimeZones records the query and publishes the matching
 * subset as ListUpdated. Both methods share the cached list and query, so a query typed before
 * loading finishes is still applied.
 */
package com.lorvelin.hr.admin.timezones.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.admin.timezones.viewstate.TimeZonesListViewState
import com.lorvelin.hr.data.dataprovider.timezones.TimeZoneIdsProvider
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel

import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TimeZonesListViewModel @Inject constructor(
    private val timeZonesProvider: TimeZoneIdsProvider
) : ViewModel() {

    private val _state: MutableStateFlow<TimeZonesListViewState> =
        MutableStateFlow(TimeZonesListViewState.Empty)
    val state: StateFlow<TimeZonesListViewState> = _state.asStateFlow()

    /**
     * Full cached list, which stays empty until the fetch returns, so filtering before then emits
     * an empty ListUpdated.
     */
    private var timeZonesList: List<TimeZonesItemUiModel> = emptyList()

    private var currentQuery: String = ""

    fun getTimeZonesList() {
        _state.update { TimeZonesListViewState.Loading }

        viewModelScope.launch {
            timeZonesList = timeZonesProvider.getTimeZonesList()
            filterTimeZones(currentQuery)
        }
    }

    fun filterTimeZones(query: String) {
        currentQuery = query
        viewModelScope.launch {
            _state.update {
                // Case-insensitive substring match on the id only: an empty query keeps every
                // item, and "par" matches "Europe/Paris".
                TimeZonesListViewState.ListUpdated(timeZonesList.filter { item ->
                    item.timeZoneId.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                })
            }
        }
    }
}
