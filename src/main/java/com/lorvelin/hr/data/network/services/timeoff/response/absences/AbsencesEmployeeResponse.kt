/*
 * Gson model of the employee on an absence, with a numeric id, a UUID string, name parts, a job
 * title and a picture object.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.absences

import com.lorvelin.hr.data.network.services.user.response.PictureResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so JSON that lacks some keys still parses.
 */
data class AbsencesEmployeeResponse(
    @SerializedName("employeeId")
    val employeeId: Int? = null,
    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("picture")
    val picture: PictureResponse? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null
)
