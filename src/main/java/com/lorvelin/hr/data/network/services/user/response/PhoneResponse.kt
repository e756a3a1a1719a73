/*
 * Gson model for one phone entry of an employee, identified by its phone id.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.google.gson.annotations.SerializedName

/**
 * Prefix and number arrive as separate strings, and any field stays null when its key is missing.
 */
data class PhoneResponse(
    @SerializedName("employeePhoneId")
    val employeePhoneId: Int? = null,

    @SerializedName("phoneType")
    val phoneType: PhoneType? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("phonePrefix")
    val phonePrefix: String? = null
)
