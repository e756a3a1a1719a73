package com.lorvelin.hr.feature.home.timeoffrequests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.debounce
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.FragmentTimeOffRequestsBinding
import com.lorvelin.hr.feature.home.timeoffrequests.adapter.TimeOffRequestsAdapter
import com.lorvelin.hr.feature.home.timeoffrequests.viewmodel.TimeOffRequestsViewModel
import com.lorvelin.hr.feature.home.timeoffrequests.viewstate.ItemRequestState
import com.lorvelin.hr.feature.home.timeoffrequests.viewstate.TimeOffRequestsViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseNavFragment::class)
class TimeOffRequestsFragment : Hilt_TimeOffRequestsFragment(R.layout.fragment_time_off_requests) {

    private var _binding: FragmentTimeOffRequestsBinding? = null
    /**
     * This throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: TimeOffRequestsViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    lateinit var adapter: TimeOffRequestsAdapter

    @Inject
    lateinit var notificationHandler: INotificationHandler

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var lastConsumedItemState: ItemRequestState? = null

    override val backPressedEnabled = true

    override val hasTransparentNavigation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeOffRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPress() {
        BackPressedSource.PHYSICAL.navigateBack(navController)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            // Requests are loaded only after the enter animation ends. Exits fall back to the
            // default animation.
            return runAnimationWithCallback(nextAnim) { viewModel.getRequests() }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("requestApprovalsScreen"))
        setUpViews()
        // Both collectors start only once the view lifecycle reaches STARTED, which is after
        // onViewCreated returns, so the lateinit adapter set up below is ready before any state is
        // handled.
        bindFromViewModel()
        setUpRequestDetailsObserver()
        setUpRecyclerView()
    }

    private fun setUpViews() {
        setUpToolbar(binding.timeOffRequestsToolbar) {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
        // The bottom system inset is added as list padding so the last rows are not hidden behind
        // the navigation bar.
        view?.getSystemInsets { insets ->
            binding.timeOffRequestsRv.setPadding(
                binding.timeOffRequestsRv.paddingLeft,
                binding.timeOffRequestsRv.paddingTop,
                binding.timeOffRequestsRv.paddingRight,
                insets.bottom
            )
        }
    }

    // Handle all request changes
    private fun handleRequestsReceived() {
        adapter.submitList(viewModel.getRequestsRvItems())
        popFragmentIfEmpty()
    }

    private fun setUpRecyclerView() {
        adapter = TimeOffRequestsAdapter(
            ::openRequestDetailsScreen,
            ::changeRequestStatus,
            ::cancelRequestStatusChange
        )
        binding.timeOffRequestsRv.adapter = adapter
    }

    // Open request details screen
    private fun openRequestDetailsScreen(requestUuid: String, requestType: RequestType) {
        // The request type is passed by its enum name.
        navController.safeNavigate(
            TimeOffRequestsFragmentDirections.timeOffRequestsToRequestDetails(
                requestType.name,
                requestUuid
            )
        )
    }

    private fun changeRequestStatus(
        reviewRequestModel: ReviewRequestModel,
        newRequestStatus: RequestStatus
    ) {
        when (newRequestStatus) {
            RequestStatus.APPROVED -> analyticHelper.track(TrackingActionEvent("requestApprovalsRequestAccepted"))
            RequestStatus.DECLINED -> analyticHelper.track(TrackingActionEvent("requestApprovalsRequestDeclined"))
            else -> Unit
        }
        viewModel.changeRequestStatus(reviewRequestModel, newRequestStatus)
        // The request count is refreshed as soon as the change is sent, before the result arrives.
        activitySharedViewModel.updateNumberOfRequests()
        // Notifications tied to this request are removed so they no longer point at a reviewed
        // request.
        notificationHandler.removeActiveNotifications(reviewRequestModel.requestUuid)
    }

    private fun cancelRequestStatusChange(requestUuid: String) {
        // A null status with the error flag off puts the row back into its unchanged state.
        adapter.updateRequest(requestUuid, null, false)
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleStateChanged(state)
                }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.requestState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleItemRequestStatus(state)
                }
        }
    }

    private fun handleStateChanged(state: TimeOffRequestsViewState) {
        // The progress bar is visible only in Loading. Every other state hides it.
        binding.loadingPb.isVisible = state is TimeOffRequestsViewState.Loading
        when (state) {
            is TimeOffRequestsViewState.RequestsReceived -> handleRequestsReceived()
            is TimeOffRequestsViewState.ErrorReceived -> openErrorAlert(state.exception)
            else -> Unit
        }
    }

    // Handle request status change states change
    private suspend fun handleItemRequestStatus(state: ItemRequestState) {
        // Skip a state that was already consumed
        if (state == lastConsumedItemState) return
        when (state) {
            is ItemRequestState.RequestStatusApproved -> {
                // Refresh the info of the employee whose request was approved
                activitySharedViewModel.updateEmployeeInfo(setOf(UpdatedUserInfo(state.reviewRequestModel.employee.employeeUuid)))
                handleItemRequestStatusChanged(
                    state.reviewRequestModel,
                    RequestStatus.APPROVED
                )
            }
            is ItemRequestState.RequestStatusDeclined -> {
                activitySharedViewModel.updateTimeOffData()
                handleItemRequestStatusChanged(
                    state.reviewRequestModel,
                    RequestStatus.DECLINED
                )
            }
            is ItemRequestState.RequestStatusChangeError -> {
                // The error flag set to true shows the failure against the status the user tried
                // to apply.
                adapter.updateRequest(
                    state.reviewRequestModel.requestUuid,
                    state.newRequestStatus,
                    true
                )
            }
            is ItemRequestState.RequestRemoved -> handleRequestRemoved(state.requestUuid)
            else -> Unit
        }

        // Recorded only after handling finishes. If collection is cancelled during the delay in
        // handleRequestRemoved, this state is not recorded and will be handled again when
        // collection restarts.
        lastConsumedItemState = state
    }

    // Handle request approve / decline change states change
    private fun handleItemRequestStatusChanged(
        reviewRequest: ReviewRequestModel,
        requestStatus: RequestStatus
    ) {
        // The error flag is false because the change succeeded.
        adapter.updateRequest(
            reviewRequest.requestUuid,
            requestStatus,
            false
        )
        // Create debounce to delay action
        deleteRequest(reviewRequest.requestUuid)
    }

    private fun deleteRequest(requestUuid: String) {
        // Removal is deferred by ITEM_REMOVE_TIMER (1000 ms) so the row's new status stays visible
        // before it disappears.
        debounce(ITEM_REMOVE_TIMER) {
            adapter.deleteRequest(requestUuid)
            // This check runs after the row is removed from the adapter. With nothing left, the
            // screen navigates up instead of refreshing an empty list.
            if (viewModel.noMoreRequests()) {
                navController.navigateUp()
            } else {
                viewModel.updateRequestsList()
            }
        }
    }

    // Handle request removal when exist from request details screen
    private suspend fun handleRequestRemoved(requestUuid: String) {
        activitySharedViewModel.updateNumberOfRequests()
        // When this is the last row, it is deleted at once with no delay, and the screen is popped
        // if the view model reports nothing left.
        if (adapter.itemCount == 1) {
            // There aren't more requests except this one, so remove it and pop backStack
            adapter.deleteRequest(requestUuid)
            popFragmentIfEmpty()
        } else {
            // Wait for some time to show the request remove process
            delay(ITEM_REMOVE_DELAY)
            // Remove request from adapter
            adapter.deleteRequest(requestUuid)
            // Remove request from list
            viewModel.updateRequestsList()
        }
    }

    private fun openErrorAlert(exception: HRException) {
        val errorTitle = resources.getString(exception.titleResId)
        val errorDescription = resources.getString(exception.descriptionResId)
        // Reload retries the fetch. Cancel and dismissing the alert both leave the screen.
        val reloadButton =
            AlertButton(getString(R.string.android_reload)) { viewModel.getRequests() }
        val exitButton =
            AlertButton(getString(R.string.android_cancel)) { navController.popBackStack() }
        showAlert(
            title = errorTitle,
            message = errorDescription,
            positiveButton = reloadButton,
            negativeButton = exitButton,
            cancelAction = { navController.popBackStack() }
        )
    }

    private fun popFragmentIfEmpty() {
        if (viewModel.noMoreRequests()) navController.popBackStack()
    }

    private fun setUpRequestDetailsObserver() {
        // Read from this screen's own back stack entry, which is current while the view is being
        // created.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<TimeOffRequestDetailsUiModel>(
            "request_details_time_off_request_key"
        )?.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.notifyRequestRemoved(it.timeOffDetailsModel.requestUuid)
                // The key is cleared after use so the same result is not delivered again when the
                // LiveData is observed anew. The null check above skips this cleared value.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "request_details_time_off_request_key",
                    null
                )
            }
        }
    }

    companion object {
        /**
         * The delay before a row removed from the details screen leaves the list.
         */
        private const val ITEM_REMOVE_DELAY = 300L
        private const val ITEM_REMOVE_TIMER = 1000L
    }
}
