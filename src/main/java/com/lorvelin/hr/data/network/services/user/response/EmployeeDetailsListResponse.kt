/*
 * Wraps the employees JSON array as a nullable list of PersonResponse entries.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class EmployeeDetailsListResponse(
    @SerializedName("employees")
    val employees : List<PersonResponse>? = null
)
