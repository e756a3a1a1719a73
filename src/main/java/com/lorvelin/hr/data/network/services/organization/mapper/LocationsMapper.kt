/*
 * Maps a list response into a LocationsModel by running LocationMapper over each entry.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.lorvelin.hr.data.network.services.organization.response.LocationsResponse

object LocationsMapper : IMapper<LocationsResponse, LocationsModel> {

    /**
     * A null response or a null locations list gives an empty list.
     */
    override fun map(from: LocationsResponse?) =
        LocationsModel(from?.locations?.map { LocationMapper.map(it) } ?: listOf())
}
