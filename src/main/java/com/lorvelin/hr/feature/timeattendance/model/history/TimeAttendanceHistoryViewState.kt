/*
 * Models the history screen's state as one of four variants, each carrying an optional UI model
 * and a readiness flag. Transition helpers build the next variant from the current one, carrying
 * the flag forward and, except in toSuccess, the UI model too.
 */
package com.lorvelin.hr.feature.timeattendance.model.history

import com.lorvelin.hr.data.network.common.exception.HRException

sealed class TimeAttendanceHistoryViewState {


    abstract val uiModel: TimeAttendanceHistoryUiModel?
    abstract val isReadyToShowContent: Boolean

    data class Success(
        override val uiModel: TimeAttendanceHistoryUiModel?,
        override val isReadyToShowContent: Boolean
    ) : TimeAttendanceHistoryViewState()

    data class Error(
        override val uiModel: TimeAttendanceHistoryUiModel?,
        override val isReadyToShowContent: Boolean,
        val exception: HRException
    ) : TimeAttendanceHistoryViewState()

    data class Loading(
        override val uiModel: TimeAttendanceHistoryUiModel? = null,
        override val isReadyToShowContent: Boolean = false
    ) : TimeAttendanceHistoryViewState()


    data class Empty(
        override val uiModel: TimeAttendanceHistoryUiModel?,
        override val isReadyToShowContent: Boolean = false
    ) : TimeAttendanceHistoryViewState()


    /**
     * Keeps the current variant and its other fields and changes only the flag, so an Error keeps
     * its exception.
     */
    fun updateReadyToShowContent(isReady: Boolean) = when (this) {
        is Loading -> copy(isReadyToShowContent = isReady)
        is Error -> copy(isReadyToShowContent = isReady)
        is Empty -> copy(isReadyToShowContent = isReady)
        is Success -> copy(isReadyToShowContent = isReady)
    }

    /**
     * Reuses the current UI model, so a reload starts from whatever content was showing.
     */
    fun toLoading() = Loading(uiModel, isReadyToShowContent)
    fun toError(exception: HRException) =
        Error(uiModel, isReadyToShowContent, exception)

    fun toSuccess(uiModel: TimeAttendanceHistoryUiModel?) =
        Success(uiModel, isReadyToShowContent)

}
