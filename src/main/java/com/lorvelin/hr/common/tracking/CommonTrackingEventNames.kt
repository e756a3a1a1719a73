/*
 * Holds the tracking event name sent when the force-update screen's update button is tapped.
 */
package com.lorvelin.hr.common.tracking

object CommonTrackingEventNames {

    const val FORCE_UPDATE_SCREEN_UPDATE_TAPPED_EVENT = "forceUpdateScreenUpdateTapped"
}
