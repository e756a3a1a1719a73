/*
 * String keys naming the tracking events sent when a request is accepted or declined.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.tracking

object RequestApprovalsTrackingEventNames {
    const val REQUEST_APPROVALS_REQUEST_ACCEPTED = "requestApprovalsRequestAccepted"
    const val REQUEST_APPROVALS_REQUEST_DECLINED = "requestApprovalsRequestDeclined"
}
