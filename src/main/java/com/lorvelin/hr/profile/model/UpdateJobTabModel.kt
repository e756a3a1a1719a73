/*
 * Holds optional job fields that all default to null, as a Parcelable value.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcelable

import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateJobTabModel(
    val companyEmployeeUuid: String? = null,
    var hireDate: String? = null,
    var employeeUuid: String? = null,
    var managerUuid: String? = null,
    val jobTitle: String? = null,
    val establishDate: String? = null,
    val departmentName: String? = null,
    val locationName: String? = null,
    val employmentStatus: EmploymentStatusModel? = null
) : Parcelable
