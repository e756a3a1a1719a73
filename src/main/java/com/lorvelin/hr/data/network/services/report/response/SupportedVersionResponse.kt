/*
 * Carries whether the version is supported and an update link; both are null when missing.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class SupportedVersionResponse(

    @SerializedName("isVersionSupported")
    val isVersionSupported: Boolean? = null,
    @SerializedName("updateLink")
    val updateLink: String? = null
)
