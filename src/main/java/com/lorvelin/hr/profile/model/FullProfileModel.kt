/*
 * Gathers an employee's profile data into one value. Only the personal profile is required.
 * Upcoming time off, available days, job data and documents are nullable and default to null, so a
 * model can be built from the profile alone.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

data class FullProfileModel(
    val personalProfile: ProfileModel,
    val upcomingModel: UpcomingTimeOffModel? = null,
    val availableTimeOffDaysModel: AvailableTimeOffDaysModel? = null,
    val employeeJobRelatedDataModel: EmployeeJobRelatedDataModel? = null,
    val documentsModel: DocumentsModel? = null,
)
