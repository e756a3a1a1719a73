/*
 * Holds the screen state for reviewing other people's time-off requests: it loads the request
 * list, approves or declines single requests, and drops handled requests from the local copy. Two
 * flows carry state: `state` covers the whole list (Empty, then Loading, then RequestsReceived or
 * ErrorReceived), and `requestState` covers the outcome of each item action. A successful load
 * stores the list model, and `deleteRequest` then edits that model in place, so later reads
 * through the list getters show only the remaining items. Failures on both paths are sent to
 * analytics under the same screen name before they are exposed.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.interactor.ChangeRequestStatusInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.model.toReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.request.ChangeRequestStatusRequest
import com.lorvelin.hr.feature.home.timeoffrequests.GetReviewRequestUiModelUseCase
import com.lorvelin.hr.feature.home.timeoffrequests.model.ReviewRequestUiModel
import com.lorvelin.hr.feature.home.timeoffrequests.viewstate.ItemRequestState
import com.lorvelin.hr.feature.home.timeoffrequests.viewstate.TimeOffRequestsViewState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TimeOffRequestsViewModel @Inject constructor(
    private val reviewRequestListIterator: ReviewRequestsListInteractor,
    private val changeRequestStatusInteractor: ChangeRequestStatusInteractor,
    private val analyticHelper: AnalyticHelper,
    private val getReviewRequestUiModelUseCase: GetReviewRequestUiModelUseCase
) : ViewModel() {

    /**
     * Set only by a successful load, so `noMoreRequests`, `getRequestsRvItems`,
     * `notifyRequestRemoved` and the status-change success path throw if they run before one.
     */
    lateinit var reviewRequestsListModel: ReviewRequestsListModel

    private val _state = MutableStateFlow<TimeOffRequestsViewState>(TimeOffRequestsViewState.Empty)
    val state: StateFlow<TimeOffRequestsViewState> = _state

    private val _requestState = MutableStateFlow<ItemRequestState>(ItemRequestState.Empty)
    val requestState: StateFlow<ItemRequestState> = _requestState

    fun getRequests() {
        // Loads only from Empty or after an error, so calls made while Loading or after a
        // successful load are ignored.
        if (_state.value != TimeOffRequestsViewState.Empty && _state.value !is TimeOffRequestsViewState.ErrorReceived) {
            return
        }

        // Switching to Loading before launching means a second call made before the response
        // arrives returns at the guard above.
        _state.update { TimeOffRequestsViewState.Loading }

        viewModelScope.launch {
            // A failure goes to `handleErrorReceived` and a success to `handleRequestsReceived`.
            reviewRequestListIterator.getReviewRequestsList()
                .either(::handleErrorReceived, ::handleRequestsReceived)
        }
    }

    fun updateRequestsList() {
        // Resetting to Empty gets past the guard in `getRequests`, which forces a fresh load.
        _state.update { TimeOffRequestsViewState.Empty }

        getRequests()
    }

    fun noMoreRequests() = reviewRequestsListModel.requests.isEmpty()

    /**
     * Item actions report through `requestState`, so a status change never moves the list-level
     * `state`.
     */
    fun changeRequestStatus(
        reviewRequestModel: ReviewRequestModel,
        newRequestStatus: RequestStatus
    ) {
        _requestState.update { ItemRequestState.Loading }

        viewModelScope.launch {
            // Arguments are positional: the target status, then the item's current status, then
            // null, then the request id.
            val request = ChangeRequestStatusRequest(
                newRequestStatus,
                reviewRequestModel.status,
                null,
                reviewRequestModel.requestUuid
            )

            changeRequestStatusInteractor.execute(request).either(
                {
                    handleRequestStatusChangeError(
                        reviewRequestModel,
                        newRequestStatus,
                        it
                    )
                },
                { handleRequestStatusChanged(reviewRequestModel, newRequestStatus) }
            )
        }
    }

    fun getRequestsRvItems(): List<ReviewRequestUiModel> =
        reviewRequestsListModel.requests.map {
            getReviewRequestUiModelUseCase(it)
        }

    /**
     * Matches on `timeOffDetails.requestUuid`; an unknown id changes nothing and emits no state.
     */
    fun notifyRequestRemoved(requestUuid: String) {
        reviewRequestsListModel.requests.firstOrNull {
            it.timeOffDetails.requestUuid == requestUuid
        }?.let {
            deleteRequest(it.toReviewRequestModel())

            _requestState.update { ItemRequestState.RequestRemoved(requestUuid) }
        }
    }

    internal fun handleRequestsReceived(reviewRequestsListModel: ReviewRequestsListModel) {
        this.reviewRequestsListModel = reviewRequestsListModel

        _state.update { TimeOffRequestsViewState.RequestsReceived(reviewRequestsListModel) }
    }

    internal fun handleErrorReceived(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent(SCREEN_NAME, exception))

        _state.update { TimeOffRequestsViewState.ErrorReceived(exception) }
    }

    private fun handleRequestStatusChanged(
        reviewRequestModel: ReviewRequestModel,
        newRequestStatus: RequestStatus
    ) {
        deleteRequest(reviewRequestModel)

        _requestState.update {
            // Only APPROVED and DECLINED get their own states; any other status emits Empty, even
            // though the item was already removed.
            when (newRequestStatus) {
                RequestStatus.APPROVED -> ItemRequestState.RequestStatusApproved(reviewRequestModel)
                RequestStatus.DECLINED -> ItemRequestState.RequestStatusDeclined(reviewRequestModel)
                else -> ItemRequestState.Empty
            }
        }
    }

    private fun handleRequestStatusChangeError(
        reviewRequestModel: ReviewRequestModel,
        newRequestStatus: RequestStatus,
        exception: HRException
    ) {
        analyticHelper.track(TrackingErrorEvent(SCREEN_NAME, exception))

        // The item is not removed on failure; the error state carries the item and the attempted
        // status along with the exception.
        val requestStatusChangeError = ItemRequestState.RequestStatusChangeError(
            reviewRequestModel = reviewRequestModel,
            newRequestStatus = newRequestStatus,
            exception = exception
        )

        _requestState.update { requestStatusChangeError }
    }

    /**
     * Works on a mutable copy, drops every entry with a matching id, then assigns the copy back
     * and sets `total` to the new size. For example, 5 requests with one match leave 4 requests
     * and a total of 4, so `total` follows the local list rather than any count from the server.
     */
    private fun deleteRequest(reviewRequestModel: ReviewRequestModel) {
        val list = reviewRequestsListModel.requests.toMutableList()

        list.removeIf {
            it.timeOffDetails.requestUuid == reviewRequestModel.requestUuid
        }

        reviewRequestsListModel.requests = list
        reviewRequestsListModel.total = reviewRequestsListModel.requests.size
    }

    companion object {
        private const val SCREEN_NAME = "requestApprovalsScreen"
    }
}
