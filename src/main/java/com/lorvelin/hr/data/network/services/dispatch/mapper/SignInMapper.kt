/*
 * Converts a nullable sign-in response into a SignInUIModel. A null response, or any null field in
 * it, becomes an empty string.
 */
package com.lorvelin.hr.data.network.services.dispatch.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.dispatch.response.SignInResponse
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel

object SignInMapper : IMapper<SignInResponse?, SignInUIModel> {

    override fun map(from: SignInResponse?): SignInUIModel {
        // Because of the empty-string defaults, a missing jwt looks the same here as a missing
        // response.
        return SignInUIModel(
            jwt = from?.jwt ?: "",
            refreshToken = from?.refreshToken ?: "",
            firstName = from?.firstName ?: "",
            lastName = from?.lastName ?: "",
            companyName = from?.companyName ?: ""
        )
    }
}
