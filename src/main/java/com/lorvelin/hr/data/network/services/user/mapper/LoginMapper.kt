/*
 * Copies the jwt of a login response into the model's temporaryToken. It gives an empty string
 * when the response or its jwt is null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.LoginResponse
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel

internal object LoginMapper : IMapper<LoginResponse?, LoginUIModel> {
    override fun map(from: LoginResponse?): LoginUIModel = LoginUIModel(temporaryToken = from?.jwt.orEmpty())
}
