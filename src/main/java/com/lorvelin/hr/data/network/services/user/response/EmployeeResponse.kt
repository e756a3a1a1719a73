/*
 * Holds an employee's personal record as Gson reads it from JSON, with every property nullable and
 * defaulting to null.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.google.gson.annotations.SerializedName

/**
 * The emails, phones and addresses lists are null when their keys are absent, not empty. Callers
 * must handle both the null case and the empty case.
 */
data class EmployeeResponse(
    @SerializedName("emails")
    val emails: List<EmailResponse>? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("ssn")
    val ssn: String? = null,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("maritalStatus")
    val maritalStatus: MaritalStatus? = null,
    @SerializedName("phones")
    val phones: List<PhoneResponse>? = null,
    @SerializedName("addresses")
    val addresses: List<AddressResponse>? = null,
)
