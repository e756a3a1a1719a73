/*
 * Holds one employee's details as Gson reads them from JSON, with each property bound by
 * @SerializedName to the key of the same name. Every property is nullable and defaults to null, so
 * a key missing from the payload leaves that property null.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.google.gson.annotations.SerializedName

/**
 * hireDate and terminationDate are kept as raw strings with no parsing. Role and InvitationStatus
 * arrive as enum types.
 */
data class EmployeeDetailsResponse(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,
    @SerializedName("picture")
    val picture: PictureResponse? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("loginEnabled")
    val loginEnabled: Boolean? = null,
    @SerializedName("companyEmployeeUuid")
    val companyEmployeeUuid: String? = null,
    @SerializedName("invitationStatus")
    val invitationStatus: InvitationStatus? = null,
    @SerializedName("role")
    val role: Role? = null,
    @SerializedName("hireDate")
    val hireDate: String? = null,
    @SerializedName("reportsTo")
    val reportsTo: String? = null,
    @SerializedName("terminationDate")
    val terminationDate: String? = null
)
