/*
 * Converts a nullable phone response into a PhoneModel whose fields are never null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.user.response.PhoneResponse
import com.lorvelin.hr.data.network.services.user.uimodel.PhoneModel

internal object PhoneMapper : IMapper<PhoneResponse?, PhoneModel> {
    override fun map(from: PhoneResponse?): PhoneModel {
        // A null response or an absent employeePhoneId gives -1. A missing type becomes
        // PhoneType.UNKNOWN, and a missing prefix or number becomes an empty string.
        return PhoneModel(
            employeePhoneId = from?.employeePhoneId ?: -1,
            phoneType = from?.phoneType ?: PhoneType.UNKNOWN,
            phonePrefix = from?.phonePrefix.orEmpty(),
            phoneNumber = from?.phoneNumber.orEmpty()
        )
    }
}
