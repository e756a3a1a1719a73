/*
 * Groups one person's names, birth date, ssn, gender and marital status with their lists of
 * emails, phones and addresses into a single immutable value.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus

data class EmployeeModel(
    val emails: List<EmailModel>,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val dateOfBirth: String,
    val ssn: String,
    val gender: Gender,
    val maritalStatus: MaritalStatus,
    val phones: List<PhoneModel>,
    val addresses: List<AddressModel>
)
