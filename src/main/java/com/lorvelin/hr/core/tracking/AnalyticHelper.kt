/*
 * Sends each event to every injected analytics provider in list order; screens are not forwarded
 * here.
 */
package com.lorvelin.hr.core.tracking

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticHelper @Inject constructor(private val providers: MutableList<CommonAnalyticsProvider>) {

  fun track(event: ITrackableEvent) {
    providers.forEach {
      it.track(event)
    }
  }
}
