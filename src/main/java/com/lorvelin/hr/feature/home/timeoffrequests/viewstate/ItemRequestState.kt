package com.lorvelin.hr.feature.home.timeoffrequests.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel

/**
 * Sealed, so a `when` over these states must handle every case or use else.
 */
sealed class ItemRequestState {
    object Loading : ItemRequestState()
    object Empty : ItemRequestState()
    data class RequestStatusApproved(val reviewRequestModel: ReviewRequestModel) :
        ItemRequestState()

    data class RequestStatusDeclined(val reviewRequestModel: ReviewRequestModel) :
        ItemRequestState()

    data class RequestRemoved(val requestUuid: String) : ItemRequestState()
    /**
     * Keeps the request as it was and the status that failed to apply, next to the error.
     */
    data class RequestStatusChangeError(
        val reviewRequestModel: ReviewRequestModel,
        val newRequestStatus: RequestStatus,
        val exception: HRException
    ) : ItemRequestState()
}
