/*
 * Models the four states of adding a time-attendance record: loading, a returned status model, a
 * failure carrying an HRException, or empty.
 */
package com.lorvelin.hr.feature.timeattendance.model.statuses

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel

sealed class AddTimeAttendanceViewState {
    object Loading : AddTimeAttendanceViewState()
    data class Success(val status: AttendanceTimeStatusModel) : AddTimeAttendanceViewState()
    data class Error(val exception: HRException) : AddTimeAttendanceViewState()
    object Empty : AddTimeAttendanceViewState()
}
