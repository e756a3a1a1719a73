/*
 * Maps a location address response to a model whose five address parts are never null.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.LocationAddressModel
import com.lorvelin.hr.data.network.services.organization.model.LocationAddressResponse

object LocationAddressMapper : IMapper<LocationAddressResponse?, LocationAddressModel> {
    /**
     * Each missing part becomes an empty string, so a null response yields an address with every
     * part empty. The trailing comma after country is allowed by Kotlin and changes nothing.
     */
    override fun map(from: LocationAddressResponse?): LocationAddressModel =
        LocationAddressModel(
            from?.addressLineFirst.orEmpty(),
            from?.addressLineSecond.orEmpty(),
            from?.postalCode.orEmpty(),
            from?.city.orEmpty(),
            from?.country.orEmpty(),
        )
}
