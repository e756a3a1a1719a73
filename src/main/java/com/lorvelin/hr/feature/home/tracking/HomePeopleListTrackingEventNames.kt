package com.lorvelin.hr.feature.home.tracking

/**
 * Tracking event names for people lists on the home screen.
 */
object HomePeopleListTrackingEventNames {

    /** Fired when the user taps a profile in the people-out list. */
    const val HOME_PEOPLE_OUT_PROFILE_TAPPED: String = "homePeopleOutProfileTapped"

    /** Fired when the user taps a profile in the celebrations list. */
    const val HOME_CELEBRATIONS_PROFILE_TAPPED: String = "homeCelebrationsProfileTapped"
}
