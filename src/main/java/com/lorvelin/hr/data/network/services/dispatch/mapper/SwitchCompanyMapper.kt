/*
 * Converts a nullable company-switch response into a SwitchCompanyModel. A null response, or any
 * null field in it, becomes an empty string.
 */
package com.lorvelin.hr.data.network.services.dispatch.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.dispatch.response.SwitchCompanyResponse
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel

object SwitchCompanyMapper : IMapper<SwitchCompanyResponse?, SwitchCompanyModel> {
    override fun map(from: SwitchCompanyResponse?): SwitchCompanyModel {

        // These are the same empty-string defaults as the sign-in and sign-up mappers. A null
        // response gives empty tokens and does not throw.
        return SwitchCompanyModel(
            jwt = from?.jwt ?: "",
            refreshToken = from?.refreshToken ?: "",
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            companyName = from?.companyName ?: ""
        )

    }
}
