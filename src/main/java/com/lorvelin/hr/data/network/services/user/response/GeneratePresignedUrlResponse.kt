/*
 * Maps the JSON key uploadURL to uploadUrl, which uses different casing.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class GeneratePresignedUrlResponse(
    @SerializedName("uploadURL")
    val uploadUrl: String? = null
)
