/*
 * Shows one time-off type for an employee: a header with the remaining-days count and a list of
 * past requests, plus a button that opens a time-off picker to request or log time off. The
 * navigation arguments drive everything. onCreate asks the view model to load data for them.
 * onViewCreated renders the view model's state into the header and list, and watches the picker's
 * state for the step that moves on to the comment screen. Child screens report changes through the
 * current back stack entry's saved state; each report triggers a reload and is passed on to the
 * previous entry.
 */
package com.lorvelin.hr.profile.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.core.navigation.ext.replaceOnlyOnce
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewModel
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewState
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentTimeOffTypeDetailsBinding
import com.lorvelin.hr.profile.adapter.TimeOffTypeDetailsAdapter
import com.lorvelin.hr.profile.model.PersonalVacDaysUiModel
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysHeaderModel
import com.lorvelin.hr.profile.model.TimeOffDetailsTypeUiItem
import com.lorvelin.hr.profile.model.TimeOffDetailsUiModel
import com.lorvelin.hr.profile.view.viewmodel.TimeOffTypeDetailsViewModel
import com.lorvelin.hr.profile.view.viewstates.TimeOffTypeDetailsViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * The Hilt-generated superclass extends BaseNavFragment and supplies field injection, so the view
 * models here can be built by Hilt.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class TimeOffTypeDetailsFragment :
    Hilt_TimeOffTypeDetailsFragment(R.layout.fragment_time_off_type_details) {

    companion object {
        /**
         * Alpha applied to the whole actions card, not only the button, when the header allows or
         * blocks new requests.
         */
        private const val BUTTON_ENABLED_VALUE = 1f
        private const val BUTTON_DISABLED_VALUE = 0.35f
    }

    private var _binding: FragmentTimeOffTypeDetailsBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding!!
    private val viewModel: TimeOffTypeDetailsViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment and are cleared only when the fragment itself
     * is destroyed, not when its view is.
     */
    private val timeOffPickerViewModel: ExtendedTimeOffPickerViewModel by viewModels()

    override var hasTransparentNavigation: Boolean = false

    private val args: TimeOffTypeDetailsFragmentArgs by navArgs()
    lateinit var adapter: TimeOffTypeDetailsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeOffTypeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter, whose callbacks point back into this fragment, before the view is
        // torn down.
        binding.timeOffTypeDetailsHistoryRv.adapter = null
        super.onDestroyView()
        // Nulled after super so any later binding access fails at once instead of touching a dead
        // view.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means recreating the view, for example on
        // returning from another screen, does not refetch by itself; reloads come only from the
        // saved-state observers.
        viewModel.getData(
            args.employeeUuid,
            args.preselectedTimeOffType,
            args.hasFullAccess,
            args.isInactiveProfile
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFromViewModel()
        bindFromTimeOffPickerViewModel()
        setUpViews()
        setUpListeners()
        // Keys that child screens write into this entry's saved state to say something changed.
        observeChildFragmentsChangesForKey("personal_vacation_days_key")
        observeChildFragmentsChangesForKey("request_submitted_key")
        observeChildFragmentsChangesForKey("request_details_time_off_request_key")
        observeDocumentUploaded()
    }

    override fun onBackPress() {
        navController.popBackStack()
    }

    private fun setUpListeners() {
        binding.requestTimeOffDetailsButton.setOnClickListener {
            openTimeOffPicker()
        }
    }

    private fun setUpViews() {
        // The negations reduce to: shown when own profile, full access or direct report holds, and
        // the profile is not inactive. A viewer with full access on an inactive profile sees no
        // card.
        binding.requestTimeOffActionsCard.isVisible =
            !(!args.isOwnProfile && !args.hasFullAccess && !args.isDirectReport) && !args.isInactiveProfile
        // The label follows viewModel.getRequestType(), not the type computed in openTimeOffPicker.
        binding.requestTimeOffDetailsButton.text =
            if (viewModel.getRequestType() == RequestType.LOG) requireContext().getString(R.string.android_timeOffTab_logTimeOff_cta)
            else requireContext().getString(R.string.android_request_time_off)

        binding.run {
            // The back button is hidden, but the handler is still wired to onBackPress.
            tileOffDetailsToolbar.setUpToolbar(showBackButton = false, onBackPress = ::onBackPress)
            timeOffDetailsLayout.offsetBottomByBottomSystemInsets()
        }
    }

    private fun bindFromViewModel() {
        // collectLatest drops the handling of an older state if a newer one arrives first.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { state ->
                    val isLoading = state is TimeOffTypeDetailsViewState.Loading
                    // The full-screen progress overlay also stays up in Error, so the content
                    // behind the alert stays covered; profileProgressBar shows only while loading.
                    binding.timeOffDetailsProgressBar.isVisible = isLoading || state is TimeOffTypeDetailsViewState.Error
                    binding.profileProgressBar.isVisible = isLoading
                    when (state) {
                        is TimeOffTypeDetailsViewState.Loading ->
                            if (state.uiModel != null) {
                                // Loading with an existing uiModel is a refresh, so the overlay
                                // turns transparent and the earlier content stays visible under
                                // the spinner.
                                binding.timeOffDetailsProgressBar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.transparent
                                    )
                                )
                            }
                        is TimeOffTypeDetailsViewState.Success -> {
                            setUpUi(state.uiModel)
                        }

                        is TimeOffTypeDetailsViewState.Error -> {

                            // Both the OK button and cancelling the alert pop this screen.
                            showError(
                                state.exception.titleResId,
                                state.exception.descriptionResId
                            ) {
                                navController.popBackStack()
                            }
                        }
                    }
                }
        }
    }

    private fun bindFromTimeOffPickerViewModel() {
        // Only ProceedToComment is acted on; every other picker state is ignored here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timeOffPickerViewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is ExtendedTimeOffPickerViewState.ProceedToComment -> {
                            navController.safeNavigate(
                                TimeOffTypeDetailsFragmentDirections
                                    .timmeOffDetailsFragmentToRequestCommentFragment(state.comment)
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The same callback is used for the OK button and for dismissal, so both ways out of the alert
     * behave alike.
     */
    private fun showError(
        @StringRes titleResourceId: Int,
        @StringRes messageResourceId: Int,
        onRetryTap: ((String?) -> Unit)? = null,
    ) {
        val title = getString(titleResourceId)
        val description = getString(messageResourceId)
        val okCaps = getString(R.string.android_ok_caps)
        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(
                okCaps,
                action = onRetryTap
            ),
            cancelAction = onRetryTap
        )
    }


    private fun setUpUi(timeOffDetailsUiModel: TimeOffDetailsUiModel) {
        setUpHeaderView(timeOffDetailsUiModel.timeOffDetailsHeader)
        setUpListView(timeOffDetailsUiModel.timeOffDetailsRvList)
    }

    private fun setUpHeaderView(timeOffDetailsHeader: TimeOffAvailableDaysHeaderModel) {
        binding.run {
            // Disabling only clickability leaves the button in place; the card's alpha shows the
            // disabled look.
            requestTimeOffDetailsButton.isClickable = timeOffDetailsHeader.shouldEnableButton
            requestTimeOffActionsCard.alpha = if (timeOffDetailsHeader.shouldEnableButton)
                BUTTON_ENABLED_VALUE
            else
                BUTTON_DISABLED_VALUE
            // A null total means no limit: 12 shows "12", while null shows the unlimited string.
            timeOffTypeDaysCounterText.text = getHeaderCircleText(timeOffDetailsHeader.totalDaysCount)
            timeOffTypeText.text = timeOffDetailsHeader.timeOffType
            timeOffTypeDescription.visibility =
                if (timeOffDetailsHeader.shouldShowTitleDescription) View.VISIBLE else View.GONE
            timeOffTypeDaysCounterShape.setBackgroundColor(
                getColor(
                    timeOffDetailsHeader.circleColorResId
                )
            )
            timeOffTypeDaysCounterText.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        timeOffDetailsHeader.availableDaysColorResId
                    )
                )
            )
        }
    }

    /**
     * Turns a null day count into the localized unlimited label, and any other count into its
     * digits.
     */
    private fun getHeaderCircleText(totalDaysCount: Int?) =
        totalDaysCount?.toString() ?: requireContext().getString(R.string.android_reports_remaining_days_unlimited)

    private fun setUpListView(timeOffDetailsRvList: List<TimeOffDetailsTypeUiItem>) {
        // An empty list shows the no-history layout, hides the list and returns before any adapter
        // is created.
        binding.noHistoryLayout.root.isVisible = timeOffDetailsRvList.isEmpty()
        binding.timeOffTypeDetailsHistoryRv.isGone = timeOffDetailsRvList.isEmpty()
        if (timeOffDetailsRvList.isEmpty())
            return
        // A new adapter is built for every Success state.
        adapter = TimeOffTypeDetailsAdapter(
            onItemTappedListener = ::openTimeOffRequestDetails,
            onEditAvailableDaysTapped = {
                viewModel.state.value.uiModel?.personalVacDaysUiModel?.let { personalVacDaysUiModel ->
                    openPersonalVacationDaysFragment(
                        personalVacDaysUiModel
                    )
                }
            }
        )
        adapter.submitList(timeOffDetailsRvList)
        binding.timeOffTypeDetailsHistoryRv.adapter = adapter
    }


    private fun getColor(resId: Int): Int {
        return ContextCompat.getColor(requireContext(), resId)
    }

    private fun openTimeOffPicker() {
        // LOG when the viewer has full access or is the manager of a direct report and this is not
        // their own profile; otherwise REQUEST. For example, a viewer with full access on their
        // own profile gets REQUEST.
        val requestType =
            if ((args.hasFullAccess || args.isDirectReport) && !args.isOwnProfile) RequestType.LOG
            else RequestType.REQUEST

        val timeOffTypePicker = ExtendedTimeOffPickerFragment.newInstance(
            TimeOffEntryPoint.TIME_OFF_DETAILS,
            args.preselectedTimeOffType,
            requestType,
            args.logTimeOffEmployeeInfo
        )
        // The picker is placed as a child fragment inside timeOffCalendarContainer, so it lives in
        // this screen's view instead of as its own destination.
        childFragmentManager.replaceOnlyOnce(R.id.timeOffCalendarContainer, timeOffTypePicker)
    }

    private fun openTimeOffRequestDetails(requestUuid: String) {
        navController.safeNavigate(
            TimeOffTypeDetailsFragmentDirections.timeOffDetailsFragmentToRequestDetails(
                requestUuid
            )
        )
    }

    private fun openPersonalVacationDaysFragment(
        personalVacationDetailsUiModel: PersonalVacDaysUiModel
    ) {
        navController.safeNavigate(
            TimeOffTypeDetailsFragmentDirections
                .timeOffDetailsFragmentToPersonalVacationDaysFragment(personalVacationDetailsUiModel)
        )
    }

    // Reloads the data when a child screen reports a change under the given key, then clears the key.
    private fun observeChildFragmentsChangesForKey(key: String) {
        // Null values are skipped, so clearing the key at the end does not trigger another reload.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>(key)
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    // The previous screen is told about the change before this screen reloads.
                    notifyTimeOffDetailsChanged()
                    viewModel.getData(
                        args.employeeUuid,
                        args.preselectedTimeOffType,
                        args.hasFullAccess,
                        args.isInactiveProfile
                    )
                    // Clearing the key stops LiveData from sending the same value again when an
                    // observer attaches to a recreated view.
                    resetSavedStateHandleValue(key)
                }
            }
    }

    /**
     * Unlike the other keys, an upload triggers no reload here and its flag is never cleared; it
     * is only forwarded to the previous entry under the same key.
     */
    private fun observeDocumentUploaded() {
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("document_uploaded_key")
            ?.observe(viewLifecycleOwner) { isDocumentUploaded ->
                if (isDocumentUploaded != null) {
                    notifyTimeOffDetailsChanged(isDocumentUploaded)
                }
            }
    }

    private fun notifyTimeOffDetailsChanged() {
        // Does nothing when there is no previous entry, because of the safe calls.
        navController.previousBackStackEntry?.savedStateHandle?.set("time_off_update_key", true)
    }

    private fun notifyTimeOffDetailsChanged(isDocumentUploaded: Boolean) {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "document_uploaded_key",
            isDocumentUploaded
        )
    }

    private fun resetSavedStateHandleValue(key: String) {
        // Writing null keeps the key present but makes the observer above ignore it.
        navController.currentBackStackEntry?.savedStateHandle?.set<Any?>(key, null)
    }
}
