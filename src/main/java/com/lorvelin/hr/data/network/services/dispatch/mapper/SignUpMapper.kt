/*
 * Converts a nullable sign-up response into a SignUpUIModel. A null response, or any null field in
 * it, becomes an empty string.
 */
package com.lorvelin.hr.data.network.services.dispatch.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.response.SignUpResponse

object SignUpMapper : IMapper<SignUpResponse?, SignUpUIModel> {
    override fun map(from: SignUpResponse?): SignUpUIModel {

        // All five fields default to "", so a null response gives a model whose jwt and refresh
        // token are empty strings, not null.
        return SignUpUIModel(
            jwt = from?.jwt ?: "",
            refreshToken = from?.refreshToken ?: "",
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            companyName = from?.companyName ?: ""
        )

    }
}
