/*
 * Gson wrapper whose departments list is null, not empty, when the key is absent.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

data class DepartmentsResponse(
    @SerializedName("departments")
    val departments: List<DepartmentResponse>? = null,
)
