/*
 * Location monitoring states: inside, outside, disabled, not required or unknown.
 */
package com.lorvelin.hr.data.network.services.organization.model

enum class MonitoringStatusType {
    LOCATION_INSIDE,
    LOCATION_OUTSIDE,
    LOCATION_DISABLED,
    LOCATION_NOT_REQUIRED,
    LOCATION_UNKNOWN
}
