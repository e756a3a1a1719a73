/*
 * Models a time-off details screen as loading, success or error, each exposing a uiModel so shown
 * data can pass between states.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.model.TimeOffDetailsUiModel

sealed class TimeOffTypeDetailsViewState {
    abstract val uiModel:TimeOffDetailsUiModel?

    data class Loading(override val uiModel: TimeOffDetailsUiModel? = null):
        TimeOffTypeDetailsViewState()

    data class Success(override val uiModel: TimeOffDetailsUiModel):
        TimeOffTypeDetailsViewState()

    data class Error(override val uiModel: TimeOffDetailsUiModel? = null, val exception: HRException):
        TimeOffTypeDetailsViewState()

    /**
     * Carries the current uiModel forward, so data already shown stays visible while reloading.
     */
    fun toLoading(): Loading = Loading(uiModel)


    companion object {
        val initialState: Loading
            get() = Loading()
    }
}
