/*
 * Kinds a LocationModel location can be; UNKNOWN is its default.
 */
package com.lorvelin.hr.data.network.services.organization.model

enum class LocationType {
    ON_STATE,
    REMOTE,
    UNKNOWN
}
