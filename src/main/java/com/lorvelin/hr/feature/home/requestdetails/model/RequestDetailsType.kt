/*
 * Lists the request-details kinds: six prefixed time-off status variants, then LOG, REQUEST and
 * UNKNOWN without the shared prefix.
 */
package com.lorvelin.hr.feature.home.requestdetails.model

enum class RequestDetailsType {
    REQUEST_DETAILS_REQUESTED_TIME_OFF,

    REQUEST_DETAILS_CANCELLED_TIME_OFF,

    REQUEST_DETAILS_APPROVED_TIME_OFF,

    REQUEST_DETAILS_DECLINED_TIME_OFF,

    REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN,

    REQUEST_DETAILS_LOGGED_TIME_OFF,

    LOG,

    REQUEST,

    UNKNOWN
}
