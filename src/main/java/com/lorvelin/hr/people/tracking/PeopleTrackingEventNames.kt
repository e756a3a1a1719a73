/*
 * Holds the event names and property key shared by the people tracking events, visible only inside
 * this module.
 */
package com.lorvelin.hr.people.tracking

internal object PeopleTrackingEventNames {
    const val PEOPLE_SEARCH_FIELD_TAPPED = "peopleSearchFieldTapped"
    const val PEOPLE_SHOW_STATUS_CHANGED = "peopleShowStatusTapped"
    const val PEOPLE_SHOW_STATUS_TYPE = "statusType"
}
