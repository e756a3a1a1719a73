/*
 * Wraps the token from the JSON key jwt, which stays null when the key is missing.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("jwt")
    val jwt: String? = null
)
