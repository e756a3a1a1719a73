/*
 * Carries the name, job title and picture of one person in a time-off request, read by Gson from
 * JSON.
 */
package com.lorvelin.hr.data.network.services.timeoff.response

import com.lorvelin.hr.data.network.services.user.response.PictureResponse
import com.google.gson.annotations.SerializedName

/**
 * TimeOffRequestResponse uses this type for both its employee and requestedBy fields, and any
 * property here may be null.
 */
data class TimeOffEmployeeResponse(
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
