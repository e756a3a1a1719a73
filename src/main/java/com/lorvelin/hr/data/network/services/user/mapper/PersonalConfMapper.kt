/*
 * Wraps the access rights of a personal configuration response in a PersonalConfModel. When the
 * response is null, AccessRightsMapper receives null and sets the result.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.PersonalConfResponse
import com.lorvelin.hr.data.network.services.user.uimodel.PersonalConfModel

internal object PersonalConfMapper : IMapper<PersonalConfResponse?, PersonalConfModel> {
    override fun map(from: PersonalConfResponse?): PersonalConfModel {
        return PersonalConfModel(AccessRightsMapper.map(from?.accessRights))
    }
}
