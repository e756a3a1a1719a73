/*
 * Carries one location's details plus its nested coordinate block and monitoring flag; each field
 * defaults to null, so absent keys stay null.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.lorvelin.hr.data.network.services.organization.model.LocationType

data class LocationDetailsResponse(
    val locationUuid: String? = null,
    val locationName: String? = null,
    val locationType: LocationType? = null,
    val timeZone: String? = null,
    val locationCoordinate: LocationCoordinateResponse? = null,
    val locationMonitoring: Boolean? = null,
)
