/*
 * Gson model pairing a department's UUID string with its name; each may be null if absent.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class DepartmentResponse(
    @SerializedName("departmentUuid")
    val departmentUuid: String? = null,
    @SerializedName("departmentName")
    val departmentName: String? = null,
)
