/*
 * Gson-mapped entry for one employee celebration, carrying the person's name, job title, picture,
 * and the celebration's date and kind. Every field is nullable, so a missing JSON key leaves it
 * null.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.data.network.services.user.response.PictureResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key celebrationDescription is read into description as a CelebrationType, not as plain
 * text.
 */
data class CelebrationResponse(
    @SerializedName("celebrationDescription")
    val description: CelebrationType? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("jobTitle")
    val jobTitle: String? = null,

    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,

    @SerializedName("picture")
    val picture: PictureResponse? = null,

    @SerializedName("celebrationDate")
    val celebrationDate: Date? = null,

    @SerializedName("years")
    val years: Int? = null
)
