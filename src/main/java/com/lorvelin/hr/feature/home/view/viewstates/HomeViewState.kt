/*
 * Closed set of states for the home screen: loading and refreshing phases, empty or success
 * outcomes, per-section updates, and a failure carrying its HRException.
 */
package com.lorvelin.hr.feature.home.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel

sealed class HomeViewState {

    object Loading : HomeViewState()
    object Refreshing : HomeViewState()

    object Empty : HomeViewState()
    object Success : HomeViewState()

    /**
     * Most section updates are plain objects with no payload; only TimeAttendanceUpdated and Error
     * carry data.
     */
    object PeopleListUpdated : HomeViewState()
    object HolidaysUpdated : HomeViewState()
    object HeaderFirstNameUpdated : HomeViewState()
    object TimeOffDataUpdated : HomeViewState()
    data class TimeAttendanceUpdated(val statuses: List<AttendanceTimeStatusModel>) : HomeViewState()

    data class Error(val exception: HRException) : HomeViewState()
}
