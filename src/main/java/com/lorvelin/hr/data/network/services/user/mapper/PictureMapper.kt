/*
 * Maps a nullable picture response to a PictureModel whose url, uuid and last-modified value are
 * never null. Each missing one becomes an empty string, and all three do when the response is
 * null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.PictureResponse

internal object PictureMapper :
    IMapper<PictureResponse?, PictureModel> {
    override fun map(from: PictureResponse?): PictureModel {
        return PictureModel(
            imageUrl = from?.imageUrl.orEmpty(),
            imageUuid = from?.imageUuid.orEmpty(),
            lastModifiedOn = from?.lastModifiedOn.orEmpty()
        )
    }
}
