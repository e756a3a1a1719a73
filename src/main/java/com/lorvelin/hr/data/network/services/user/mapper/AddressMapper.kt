/*
 * Converts an address response into an AddressModel that is never null. A null response or null
 * field falls back to -1 for the ID, AddressType.UNKNOWN for the type, and an empty string for
 * each text field.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.AddressType
import com.lorvelin.hr.data.network.services.user.response.AddressResponse
import com.lorvelin.hr.data.network.services.user.uimodel.AddressModel

object AddressMapper : IMapper<AddressResponse, AddressModel> {
    override fun map(from: AddressResponse?): AddressModel {
        return AddressModel(
            employeeAddressId = from?.employeeAddressId ?: -1,
            addressType = from?.addressType ?: AddressType.UNKNOWN,
            addressLineFirst = from?.addressLineFirst ?: "",
            addressLineSecond = from?.addressLineSecond ?: "",
            postalCode = from?.postalCode ?: "",
            city = from?.city ?: "",
            country = from?.country ?: ""
        )
    }
}
