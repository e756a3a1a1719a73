/*
 * Gson model for a picture reference: its URL, its identifier and a last-modified value kept as
 * raw text.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class PictureResponse(

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("imageUuid")
    val imageUuid: String? = null,

    @SerializedName("lastModifiedOn")
    val lastModifiedOn: String? = null
)
