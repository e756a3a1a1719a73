/*
 * Builds a LocationDetailsModel from a nullable response, filling each missing field with a
 * default and handing the nested coordinate to LocationCoordinateMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.LocationDetailsModel
import com.lorvelin.hr.data.network.services.organization.model.LocationType
import com.lorvelin.hr.data.network.services.organization.response.LocationDetailsResponse

object LocationDetailsMapper :
    IMapper<LocationDetailsResponse, LocationDetailsModel> {
    /**
     * Strings default to empty, type to UNKNOWN and monitoring to false; a null from still gets a
     * coordinate model, with every field -1.0.
     */
    override fun map(from: LocationDetailsResponse?): LocationDetailsModel =
        LocationDetailsModel(
            locationUuid = from?.locationUuid ?: "",
            locationName = from?.locationName ?: "",
            locationType = from?.locationType ?: LocationType.UNKNOWN,
            timeZone = from?.timeZone ?: "",
            locationCoordinate = LocationCoordinateMapper.map(from?.locationCoordinate),
            locationMonitoring = from?.locationMonitoring ?: false
        )
}
