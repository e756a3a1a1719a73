/*
 * Gson reads one employee email entry with its id, type, address and two status flags.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable Booleans, so a missing value stays null and differs from an explicit
 * false.
 */
data class EmailResponse(

    @SerializedName("employeeEmailId")
    val employeeEmailId: Int? = null,

    @SerializedName("emailType")
    val emailType: EmailType? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("isMailVerified")
    val isMailVerified: Boolean? = null,

    @SerializedName("loginEnabled")
    val loginEnabled: Boolean? = null

)
