/*
 * Bundles the results the home screen sections need into one immutable value. The first five parts
 * are required, so an instance can only be built once all of them are loaded. Review requests,
 * company data and attendance times default to null and may be absent.
 */
package com.lorvelin.hr.feature.home.model

import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

data class FullHomeDataModel(
    val personalProfileModel: ProfileModel,
    val availableTimeOffDaysModel: AvailableTimeOffDaysModel,
    val absencesListModel: HomeAbsencesModel,
    val celebrationsModel: CelebrationsModel,
    val holidaysModel: HolidaysWrapperModel,
    val reviewRequestListModel: ReviewRequestsListModel? = null,
    val companyData: CompanyDataModel? = null,
    val timeAttendance: AttendanceTimeModel? = null
)
