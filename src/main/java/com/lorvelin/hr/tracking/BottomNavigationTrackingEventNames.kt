/*
 * Holds the analytics event names for each bottom navigation tab tap, plus the property key used
 * for the current screen.
 */
package com.lorvelin.hr.tracking

object BottomNavigationTrackingEventNames {
    const val TAB_BAR_HOME_TAPPED = "tabBarHomeTapped"
    const val TAB_BAR_PEOPLE_TAPPED = "tabBarPeopleTapped"
    const val TAB_BAR_CALENDAR_TAPPED = "tabBarCalendarTapped"
    const val TAB_BAR_ADMIN_TAPPED = "tabBarAdminTapped"
    const val TAB_BAR_PROPERTY_DESCRIPTION = "currentScreen"
}
