/*
 * Gson model for one employee's job data: department, location and title names, hire, termination
 * and establish dates, manager, subordinates and employment status.
 */
package com.lorvelin.hr.data.network.services.organization.response

import com.google.gson.annotations.SerializedName

/**
 * The properties department and location read the JSON keys departmentName and locationName, so a
 * key rename means editing the annotation; dates stay raw strings, and as a plain class it has no
 * generated equals or copy.
 */
class EmployeeJobRelatedDataResponse(
    @SerializedName("companyEmployeeUuid")
    val companyEmployeeUuid: String? = null,
    @SerializedName("departmentName")
    val department: String? = null,
    @SerializedName("locationName")
    val location: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("hireDate")
    val hireDate: String? = null,
    @SerializedName("reportsTo")
    val reportsTo: EmployeeJobRelatedPersonResponse? = null,
    @SerializedName("subordinates")
    val subordinates: List<EmployeeJobRelatedPersonResponse>? = null,
    @SerializedName("terminationDate")
    val terminationDate: String? = null,
    @SerializedName("establishDate")
    val establishDate: String? = null,
    @SerializedName("employmentStatus")
    val employmentStatus: EmploymentStatusResponse? = null,
)
