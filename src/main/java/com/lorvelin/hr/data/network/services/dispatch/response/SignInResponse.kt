package com.lorvelin.hr.data.network.services.dispatch.response

import com.google.gson.annotations.SerializedName

/**
 * Tokens and display names of the chosen company's employee; a key absent from the JSON stays null.
 */
data class SignInResponse(
    @SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
)
