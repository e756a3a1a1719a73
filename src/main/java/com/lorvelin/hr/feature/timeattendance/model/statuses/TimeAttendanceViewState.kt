/*
 * Models attendance screen state where every variant carries a nullable AttendanceTimeModel, so
 * moving to loading or error keeps the current model.
 */
package com.lorvelin.hr.feature.timeattendance.model.statuses

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel

sealed class TimeAttendanceViewState {
    abstract val uiModel: AttendanceTimeModel?

    data class Loading(override val uiModel: AttendanceTimeModel? = null) : TimeAttendanceViewState()
    data class Success(override val uiModel: AttendanceTimeModel?) : TimeAttendanceViewState()
    data class Error(override val uiModel: AttendanceTimeModel?, val exception: HRException) : TimeAttendanceViewState()

    /**
     * For example, Success(m).toLoading() yields Loading(m), not Loading(null).
     */
    fun toLoading() = Loading(uiModel)
    /**
     * Success(m).toError(e) yields Error(m, e), keeping m beside the failure.
     */
    fun toError(exception: HRException) = Error(uiModel, exception)
}
