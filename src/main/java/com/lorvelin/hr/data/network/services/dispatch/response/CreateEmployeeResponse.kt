package com.lorvelin.hr.data.network.services.dispatch.response

import com.google.gson.annotations.SerializedName
import com.lorvelin.hr.data.network.services.user.response.EmployeeResponse

/**
 * Outcome of inviting employees: newly saved, already present, and rejected entries.
 */
data class CreateEmployeeResponse(
    @SerializedName("savedEmployees")
    val savedEmployees: List<EmployeeResponse>? = null,
    @SerializedName("alreadySavedEmployees")
    val alreadySavedEmployees: List<EmployeeResponse>? = null,
    @SerializedName("notSavedEmployees")
    val notSavedEmployees: List<EmployeeResponse>? = null,
)
