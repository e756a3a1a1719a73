/*
 * Event name strings for app start and for the app going to the background.
 */
package com.lorvelin.hr.core.tracking

object TrackingEventNames {

  const val APP_START = "appStart"

  const val APP_BACKGROUNDED = "appBackgrounded"
}
