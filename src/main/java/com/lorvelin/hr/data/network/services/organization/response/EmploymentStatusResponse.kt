/*
 * Gson model whose properties, lacking SerializedName, must match their JSON keys exactly.
 */
package com.lorvelin.hr.data.network.services.organization.response

data class EmploymentStatusResponse(
    val employmentStatusUuid: String?,
    val workingHours: Int?,
)
