/*
 * Gson maps a presigned download response into the image URL, the image UUID and a raw
 * last-modified string, all nullable.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class DownloadPresignedUrlResponse(

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("imageUuid")
    val imageUuid: String? = null,

    @SerializedName("lastModifiedOn")
    val lastModifiedOn: String? = null
)
