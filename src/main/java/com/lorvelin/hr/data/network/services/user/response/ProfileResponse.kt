/*
 * Holds the user's profile as the server's JSON sends it: name, job title, nested picture, phone,
 * email, company and address objects, date of birth, gender, marital status, role and several UUID
 * references.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each property reads the JSON key of the same name and defaults to null. A key missing from the
 * response leaves its field null, so callers must handle an absent value for every field,
 * including the lists and the role.
 */
data class ProfileResponse(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("picture")
    val picture: PictureResponse? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("phones")
    val phones: List<PhoneResponse>? = null,
    @SerializedName("emails")
    val emails: List<EmailResponse>? = null,
    @SerializedName("companies")
    val companies: List<CompanyResponse>? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: Date? = null,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("maritalStatus")
    val maritalStatus: MaritalStatus? = null,
    @SerializedName("address")
    val address: AddressResponse? = null,
    @SerializedName("role")
    val role: Role? = null,
    @SerializedName("employeeUuid")
    val employeeUuid: String? = null,
    @SerializedName("companyEmployeeUuid")
    val companyEmployeeUuid: String? = null,
    @SerializedName("managerUuid")
    val managerUuid: String? = null,
)
