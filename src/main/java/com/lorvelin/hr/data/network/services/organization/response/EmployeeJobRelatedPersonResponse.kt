/*
 * Gson model for a person linked to an employee, with identifiers, name, title and picture.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.lorvelin.hr.data.network.services.user.response.PictureResponse
import com.google.gson.annotations.SerializedName

/**
 * Because subordinates holds this same type, Gson builds a tree as deep as the JSON nests, and
 * each level's list may be null.
 */
data class EmployeeJobRelatedPersonResponse(
    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,
    @SerializedName("companyEmployeeUuid")
    val companyEmployeeUuid: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("picture")
    val picture: PictureResponse? = null,
    @SerializedName("subordinates")
    val subordinates: List<EmployeeJobRelatedPersonResponse>? = null,
)
