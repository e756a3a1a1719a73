/*
 * Ties each new request status to the capitalized label held in value.
 */
package com.lorvelin.hr.feature.home.requestdetails.tracking

enum class TrackingRequestNewStatusSource(val value: String) {
    ACCEPTED("Accepted"),
    DECLINED("Declined"),
    CANCELED("Canceled")
}
