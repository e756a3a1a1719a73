/*
 * Turns a download presigned URL response into a DownloadPresignedUrlModel. Any null field, or a
 * null response, becomes an empty string, so imageUrl, imageUuid and lastModifiedOn are never
 * null.
 */
package com.lorvelin.hr.data.network.services.user.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.user.response.DownloadPresignedUrlResponse
import com.lorvelin.hr.data.network.services.user.uimodel.DownloadPresignedUrlModel

object DownloadPresignedUrlMapper :
    IMapper<DownloadPresignedUrlResponse, DownloadPresignedUrlModel> {
    override fun map(from: DownloadPresignedUrlResponse?): DownloadPresignedUrlModel {
        return DownloadPresignedUrlModel(
            imageUrl = from?.imageUrl ?: "",
            imageUuid = from?.imageUuid ?: "",
            lastModifiedOn = from?.lastModifiedOn ?: ""
        )
    }
}
