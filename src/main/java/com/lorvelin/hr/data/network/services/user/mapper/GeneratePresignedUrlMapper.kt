/*
 * Turns an upload-URL response into its model. A null response or a null uploadUrl gives an empty
 * string, so callers must test for emptiness, not null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.GeneratePresignedUrlResponse
import com.lorvelin.hr.data.network.services.user.uimodel.GeneratePresignedUrlModel

internal object GeneratePresignedUrlMapper :
    IMapper<GeneratePresignedUrlResponse?, GeneratePresignedUrlModel> {
    override fun map(from: GeneratePresignedUrlResponse?): GeneratePresignedUrlModel {
        return GeneratePresignedUrlModel(
            uploadUrl = from?.uploadUrl ?: ""
        )
    }
}
