/*
 * Builds a LocationCoordinateModel from a nullable response.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.LocationCoordinateModel
import com.lorvelin.hr.data.network.services.organization.response.LocationCoordinateResponse

object LocationCoordinateMapper :
    IMapper<LocationCoordinateResponse, LocationCoordinateModel> {
    /**
     * Each of long, lat and radius becomes -1.0 when the response or that field is null, so a null
     * response gives all three as -1.0.
     */
    override fun map(from: LocationCoordinateResponse?): LocationCoordinateModel =
        LocationCoordinateModel(
            long = from?.long ?: -1.0,
            lat = from?.lat ?: -1.0,
            radius = from?.radius ?: -1.0
        )
}
