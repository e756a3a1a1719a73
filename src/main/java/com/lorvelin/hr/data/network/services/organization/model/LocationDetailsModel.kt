/*
 * Groups a location's id, name, type, time zone, coordinate area and monitoring flag.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class LocationDetailsModel(
    val locationUuid: String,
    val locationName: String,
    val locationType: LocationType,
    val timeZone: String,
    val locationCoordinate: LocationCoordinateModel,
    val locationMonitoring: Boolean
)
