package com.lorvelin.hr.feature.home.requestdetails.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel

/**
 * The request details screen's states. The data-less states are classes, not objects, so that
 * every emission is a new value. isDocumentModified is true only for details reloaded after a
 * document change.
 */
sealed class RequestDetailsViewState {
    open val isDocumentModified: Boolean = false

    class Empty : RequestDetailsViewState()

    class Loading : RequestDetailsViewState()

    data class RequestDetailsReceived(
        val requestDetails: TimeOffRequestDetailsUiModel,
        override val isDocumentModified: Boolean,
    ) : RequestDetailsViewState()

    data class ErrorReceived(val exception: HRException) : RequestDetailsViewState()

    data class DeleteDocumentError(val exception: HRException) : RequestDetailsViewState()

    class RequestStatusApproved : RequestDetailsViewState()

    class RequestStatusDeclined : RequestDetailsViewState()

    class RequestStatusCancelled : RequestDetailsViewState()

    data class RequestStatusChangeError(
        val newRequestStatus: RequestStatus,
        val exception: HRException,
    ) : RequestDetailsViewState()
}
