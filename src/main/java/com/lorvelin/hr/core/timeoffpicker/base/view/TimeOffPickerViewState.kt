/*
 * Defines the states the time-off picker view can be in, as a sealed class so a `when` over it can
 * cover every case without an else branch. Steps that carry no data are singleton objects, and
 * steps that carry data are data classes, so two states with equal fields compare equal.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel

sealed class TimeOffPickerViewState {

    object Loading : TimeOffPickerViewState()

    data class TypesObtained (
        val model: CompanyTimeOffTypesModel
    ): TimeOffPickerViewState()

    object InitialState : TimeOffPickerViewState()

    object FinishSelection : TimeOffPickerViewState()

    object PurposeSelection : TimeOffPickerViewState()

    object EditDate : TimeOffPickerViewState()

    /**
     * The comment is nullable, so this state can also be sent with no text.
     */
    data class ProceedToComment(val comment: String?) : TimeOffPickerViewState()

    object UploadDocument : TimeOffPickerViewState()

    /**
     * Pairs the request with an optional document id, which may be null.
     */
    data class ProcessingRequest(
        val timeOffRequest: TimeOffRequest,
        val documentUuid: String?
    ) : TimeOffPickerViewState()

    object RequestSent : TimeOffPickerViewState()

    object RequestSentFlowFinished : TimeOffPickerViewState()

    object Dismiss : TimeOffPickerViewState()

    object PreselectedDaysOverlap : TimeOffPickerViewState()

    object NotificationPermission : TimeOffPickerViewState()

    /**
     * The exception may be null, and isTypesException is false unless the caller passes true.
     */
    data class RequestFailed(
        val exception: HRException?,
        val isTypesException: Boolean = false
    ) : TimeOffPickerViewState()

}
