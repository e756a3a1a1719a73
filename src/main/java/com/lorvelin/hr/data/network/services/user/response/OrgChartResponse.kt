/*
 * Gson model for one org chart node with an employee's name, title and picture.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

/**
 * Nests itself through subordinates, so one object carries a whole reporting tree; a null or empty
 * list marks a leaf.
 */
data class OrgChartResponse(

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
    val subordinates: List<OrgChartResponse>? = null
)
