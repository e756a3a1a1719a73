package com.lorvelin.hr.feature.home.timeoffrequests.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel

/**
 * Sealed, so a `when` must cover every list state; Empty and ErrorReceived are separate outcomes.
 */
sealed class TimeOffRequestsViewState {
    object Empty : TimeOffRequestsViewState()
    object Loading : TimeOffRequestsViewState()
    data class RequestsReceived(val reviewRequestsListModel: ReviewRequestsListModel) :
        TimeOffRequestsViewState()

    data class ErrorReceived(val exception: HRException) : TimeOffRequestsViewState()
}
