/*
 * Maps a navigation destination id to the event name for tapping that tab.
 */
package com.lorvelin.hr.tracking

import com.lorvelin.hr.R

object TrackingTabEventNameMapper {
    private val eventNamesMap = mapOf(
        R.id.homeFragment to BottomNavigationTrackingEventNames.TAB_BAR_HOME_TAPPED,
        R.id.peopleFragment to BottomNavigationTrackingEventNames.TAB_BAR_PEOPLE_TAPPED,
        R.id.calendarFragment to BottomNavigationTrackingEventNames.TAB_BAR_CALENDAR_TAPPED,
        R.id.adminFragment to BottomNavigationTrackingEventNames.TAB_BAR_ADMIN_TAPPED,
    )

    fun getEventName(fragmentId: Int?): String {
        // Only the four tab fragments have entries. For example, R.id.peopleFragment gives
        // tabBarPeopleTapped, while null or any other id falls back to an empty string.
        return eventNamesMap[fragmentId] ?: ""
    }
}
