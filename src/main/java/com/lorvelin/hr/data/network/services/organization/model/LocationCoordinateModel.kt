/*
 * Point with a radius; longitude comes before latitude in positional calls.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class LocationCoordinateModel(
    val long : Double,
    val lat : Double,
    val radius : Double
)
