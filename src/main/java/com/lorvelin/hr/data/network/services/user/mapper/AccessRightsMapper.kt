/*
 * Maps an access-rights response to AccessRightsModel. A null response or a missing
 * organizationalChart flag gives true, so the flag is false only when the server sends false.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.AccessRightsResponse
import com.lorvelin.hr.data.network.services.user.uimodel.AccessRightsModel

object AccessRightsMapper : IMapper<AccessRightsResponse, AccessRightsModel> {
    override fun map(from: AccessRightsResponse?): AccessRightsModel {
        return AccessRightsModel(
            organizationalChart = from?.organizationalChart ?: true
        )
    }
}
