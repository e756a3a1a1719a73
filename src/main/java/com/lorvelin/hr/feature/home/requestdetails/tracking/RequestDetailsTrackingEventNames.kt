/*
 * Constant tracking event names for taps on the also-out and daily-breakdown sections.
 */
package com.lorvelin.hr.feature.home.requestdetails.tracking

object RequestDetailsTrackingEventNames {

    const val REQUEST_DETAILS_ALSO_OUT_TAPPED = "requestDetailsAlsoOutTapped"

    const val REQUEST_DETAILS_DAILY_BREAKDOWN_TAPPED = "requestDetailsDailyBreakdownTapped"

}
