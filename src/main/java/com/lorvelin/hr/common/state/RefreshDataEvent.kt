/*
 * Defines a closed set of events that announce which kind of app data changed. Because the class
 * is sealed, an exhaustive when over these events must handle every case. The object cases carry
 * no data; the class cases carry the changed values.
 */
package com.lorvelin.hr.common.state

import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartUpdateModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

sealed class RefreshDataEvent {

    /**
     * The default null builds the event without naming any specific employees.
     */
    data class EmployeeInfoUpdated(
        val updatedEmployeesInfo: MutableSet<UpdatedUserInfo>? = null
    ) : RefreshDataEvent()

    object NumberOfRequestsUpdated : RefreshDataEvent()

    object JobTitlesUpdated : RefreshDataEvent()

    object AdminPanelDataUpdated : RefreshDataEvent()

    object TimeOffDataUpdated : RefreshDataEvent()

    data class UserDeactivated(
        val deactivatedProfiles: List<OrgChartUpdateModel>
    ) : RefreshDataEvent()

    data class UserDeleted(
        val employeeUuid: String
    ) : RefreshDataEvent()

    data class OrgChartUpdated(
        val newOrgChartUpdateModel: OrgChartUpdateModel,
        val updatedProfileModel: ProfileModel
    ) : RefreshDataEvent()

    data class CompanyInfoUpdated(
        val companyName: String
    ) : RefreshDataEvent()

    /**
     * This is a plain class rather than a data class, so two events with equal status lists still
     * compare as unequal.
     */
    class TimeAttendanceUpdated(
        val statuses: List<AttendanceTimeStatusModel>
    ) : RefreshDataEvent()
}
