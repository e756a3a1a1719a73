/*
 * Builds a LocationModel from a nullable LocationResponse, defaulting each missing field and
 * handing the nested address to LocationAddressMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.data.network.services.organization.model.LocationType
import com.lorvelin.hr.data.network.services.organization.response.LocationResponse

object LocationMapper : IMapper<LocationResponse, LocationModel> {

    /**
     * Strings fall back to empty and type to LocationType.UNKNOWN; the address is mapped from
     * from?.locationAddressResponse even when from is null.
     */
    override fun map(from: LocationResponse?): LocationModel =
        LocationModel(
            locationUuid = from?.locationUuid ?: "",
            locationName = from?.locationName ?: "",
            locationType = from?.locationType ?: LocationType.UNKNOWN,
            timeZone = from?.timeZone ?: "",
            locationAddress = LocationAddressMapper.map(from?.locationAddressResponse)
        )
}
