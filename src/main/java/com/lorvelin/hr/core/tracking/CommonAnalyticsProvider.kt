/*
 * Contract each analytics backend implements to record events and screen views.
 */
package com.lorvelin.hr.core.tracking

interface CommonAnalyticsProvider {

  fun track(event: ITrackableEvent)

  fun track(screen: ITrackableScreen)
}
