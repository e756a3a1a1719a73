/*
 * Holds a location's long, lat and radius values, each null when absent.
 */
package com.lorvelin.hr.data.network.services.organization.response

data class LocationCoordinateResponse(
    val long: Double? = null,
    val lat: Double? = null,
    val radius: Double? = null
)
