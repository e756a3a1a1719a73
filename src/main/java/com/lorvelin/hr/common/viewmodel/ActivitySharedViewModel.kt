/*
 * Shares state across an activity's screens through a tab-reselection flow and a per-key queue of
 * refresh events. A screen registers a key, producers append events to every registered queue, and
 * the screen later drains its own queue with getRefreshDataEvents. Only keys registered before an
 * event is produced receive it.
 */
package com.lorvelin.hr.common.viewmodel

import android.view.MenuItem
import androidx.lifecycle.ViewModel
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.core.state.TabState
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartUpdateModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ActivitySharedViewModel @Inject constructor() : ViewModel() {
    private val _tabState = MutableStateFlow<TabState>(TabState.Empty)
    val tabState: StateFlow<TabState> = _tabState
    /**
     * Maps each registered key to its pending events, oldest first.
     */
    private val refreshEvents = mutableMapOf<String, MutableList<RefreshDataEvent>>()

    fun clearSharedData() {
        refreshEvents.clear()
    }

    /**
     * Drops every pending event except TimeAttendanceUpdated from every queue, but keeps the keys
     * registered.
     */
    fun clearRefreshEventsExceptTimeAttendance() {
        refreshEvents.values.forEach { eventList ->
            eventList.removeAll { event ->
                event !is RefreshDataEvent.TimeAttendanceUpdated
            }
        }
    }

    fun notifyTabReselected(menuItem: MenuItem) {
        // Emits the reselection, then resets to Empty so new collectors do not get it replayed and
        // the next reselection is a change of value again.
        _tabState.update { TabState.TabReselected(menuItem) }
        _tabState.update { TabState.Empty }
    }

    fun registerForDataRefreshEvents(key: String) {
        // Replaces any existing queue, so registering again discards that key's pending events.
        refreshEvents[key] = mutableListOf()
    }

    /**
     * Copies and clears the queue, then reverses the copy and keeps the first event of each class,
     * so the result holds only the newest event of each type, newest first. For example, [A1, B,
     * A2] gives [A2, B]. An unregistered key gives an empty list.
     */
    fun getRefreshDataEvents(key: String) =
        refreshEvents[key]?.toMutableList()?.also {
            refreshEvents.getValue(key).clear()
        }?.reversed()
            ?.distinctBy { it::class.java.name }.orEmpty()

    fun removeRegisteredKey(key: String) {
        refreshEvents.remove(key)
    }

    fun updateCompanyInfo(companyName: String) = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.CompanyInfoUpdated(companyName)
    )

    fun setUserDeactivated(deactivatedUsers: List<OrgChartUpdateModel>) = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.UserDeactivated(deactivatedUsers)
    )

    fun updateOrgChart(
        newOrgChartUpdateModel: OrgChartUpdateModel,
        updatedProfileModel: ProfileModel
    ) = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.OrgChartUpdated(
            newOrgChartUpdateModel,
            updatedProfileModel
        )
    )

    fun updateTimeOffData() = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.TimeOffDataUpdated
    )

    /**
     * Keeps at most one EmployeeInfoUpdated in each queue. It reuses an existing event or appends
     * one with an empty set, then adds the given users to that set, so repeated calls accumulate
     * users. A null argument still queues the event.
     */
    fun updateEmployeeInfo(updatedUsersInfo: Set<UpdatedUserInfo>? = null) {
        refreshEvents.keys.forEach { key ->
            val list = refreshEvents.getValue(key)
            val foundEvent = list.filterIsInstance<RefreshDataEvent.EmployeeInfoUpdated>()
                .firstOrNull()
                ?: RefreshDataEvent.EmployeeInfoUpdated(LinkedHashSet<UpdatedUserInfo>()).also {
                    refreshEvents.getValue(key).add(it)
                }
            updatedUsersInfo?.let { foundEvent.updatedEmployeesInfo?.addAll(it) }
        }
    }

    fun updateNumberOfRequests() = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.NumberOfRequestsUpdated
    )

    fun updateAdminPanelData() = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.AdminPanelDataUpdated
    )

    fun updateJobTitles() = appendNewRefreshEvent(
        refreshEvent = RefreshDataEvent.JobTitlesUpdated
    )

    fun removeUser(employeeUuid: String) = appendNewRefreshEvent(
        RefreshDataEvent.UserDeleted(employeeUuid)
    )

    fun updateTimeAttendance(statuses: List<AttendanceTimeStatusModel>) = appendNewRefreshEvent(
        RefreshDataEvent.TimeAttendanceUpdated(statuses)
    )

    /**
     * Adds the same event instance to every registered queue. With no keys registered, the event
     * is lost.
     */
    private fun appendNewRefreshEvent(refreshEvent: RefreshDataEvent) {
        refreshEvents.keys.forEach { key ->
            refreshEvents.getValue(key).add(refreshEvent)
        }
    }
}
