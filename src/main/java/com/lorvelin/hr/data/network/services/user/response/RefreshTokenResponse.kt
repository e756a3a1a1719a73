/*
 * Holds a token refresh reply: a new jwt and refresh token, each null when absent.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
