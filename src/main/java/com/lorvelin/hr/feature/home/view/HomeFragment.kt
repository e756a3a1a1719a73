/*
 * Runs the home screen. It loads home data through HomeViewModel, renders it as a list through
 * HomeAdapter, and routes each card tap to navigation, permission prompts or the time-off picker.
 * State arrives through several view model flows, each collected only while the view is started.
 * Changes made on other screens arrive two ways: as refresh events from the activity-scoped
 * ActivitySharedViewModel, read on each resume, and as flags on the back stack entry's
 * savedStateHandle. On load completion it ends the tracing spans after the next layout pass.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.lorvelin.hr.common.model.companyinfo.Source
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.extensions.isDarkMode
import com.lorvelin.hr.core.navigation.ext.replaceOnlyOnce
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.state.TabState
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewModel
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.openAppSettings
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.extensions.setHasLightStatusBars
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.adapter.HomeAdapter
import com.lorvelin.hr.feature.home.databinding.FragmentHomeBinding
import com.lorvelin.hr.feature.home.model.InviteOption
import com.lorvelin.hr.feature.home.model.NotificationOption
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PeopleListModel
import com.lorvelin.hr.feature.home.model.PeopleListRvItem
import com.lorvelin.hr.feature.home.model.SettingsProfileModel
import com.lorvelin.hr.feature.home.view.viewholder.HomeNotificationsCardViewHolder
import com.lorvelin.hr.feature.home.view.viewstates.HomeViewState
import com.lorvelin.hr.feature.home.view.viewstates.NotificationsViewState
import com.lorvelin.hr.feature.home.view.viewstates.NotificationsViewState.NotificationOptionRemoved
import com.lorvelin.hr.feature.home.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment whose Hilt base class is Hilt_HomeFragment. Its view-bound state lives from
 * onCreateView to onDestroyView.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    /**
     * Holds the binding only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor for the binding. It throws if read before onCreateView or after
     * onDestroyView, so callbacks that can outlive the view must not touch it.
     */
    private val binding: FragmentHomeBinding
        get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    /**
     * Assigned in setUpRecyclerView. The state handlers use it, and they only run once the view is
     * started, which is after onViewCreated has assigned it.
     */
    lateinit var adapter: HomeAdapter

    private val viewModel: HomeViewModel by viewModels()
    private val activitySharedViewModel by activityViewModels<ActivitySharedViewModel>()
    private val timeOffPickerViewModel by viewModels<ExtendedTimeOffPickerViewModel>()

    /**
     * Registered as a field so it is in place before the fragment is created. The granted or
     * denied result goes to handlePermissionResponse.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        handlePermissionResponse(it)
    }

    /**
     * Last batch of refresh events read in refreshDataIfNeeded. It is kept so
     * handleUserDeactivatedEvent can see the other events in the same batch.
     */
    private var events: List<RefreshDataEvent> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The collectors are set up here but only start collecting once the view is started. Because
     * of that, the adapter created in setUpRecyclerView already exists when the first state is
     * handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("homeScreen"))
        bindFromViewModel()
        viewModel.getHomeData()
        setUpRecyclerView()
        setUpRefreshListeners()
        bindFromTimeOffPickerViewModel()
        setUpNotificationPermissionObserver()
        setUpTimeOffUpdateObserver()
    }

    override fun onResume() {
        super.onResume()
        setUpWindow()
        // Runs on every resume, so changes made on screens opened from here are applied on return.
        refreshDataIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registers this class name with the shared view model for refresh events.
        // refreshDataIfNeeded later reads events with that same key.
        activitySharedViewModel.registerForDataRefreshEvents(javaClass.name)
        _binding = null
    }

    /**
     * Called on each resume because other screens can change these window flags. Both bar calls
     * receive the result of isDarkMode().
     */
    private fun setUpWindow() {
        activity?.window?.setHasLightStatusBars(requireContext().isDarkMode())
        activity?.window?.setHasLightNavigationBars(requireContext().isDarkMode())
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Does nothing until the home profile model has been loaded. The first load already holds
     * fresh data, so refreshing before then is not needed.
     */
    private fun refreshDataIfNeeded() {
        if (!viewModel.isHomeProfileModelInitialised()) return
        // The batch is stored in the field before any event is handled, so each handler can
        // inspect its siblings.
        events =
            activitySharedViewModel.getRefreshDataEvents(javaClass.name).toMutableList()
        events.forEach(::handleDataUpdated)
    }

    /**
     * Maps each refresh event to the matching view model update. Event types not listed are
     * ignored.
     */
    private fun handleDataUpdated(refreshDataEvent: RefreshDataEvent) = when (refreshDataEvent) {
        is RefreshDataEvent.CompanyInfoUpdated -> {
            viewModel.updateCompanyName(refreshDataEvent.companyName)
            viewModel.updateCelebrations()
        }

        is RefreshDataEvent.EmployeeInfoUpdated -> {
            handleSelfProfileUpdated(refreshDataEvent)
            viewModel.updatePeopleLists()
        }

        is RefreshDataEvent.UserDeactivated -> handleUserDeactivatedEvent()
        is RefreshDataEvent.TimeOffDataUpdated -> viewModel.updateTimeOffCard()
        is RefreshDataEvent.NumberOfRequestsUpdated -> viewModel.updateNumberOfReviews()
        is RefreshDataEvent.TimeAttendanceUpdated -> viewModel.updateClockInOutCard(refreshDataEvent.statuses)
        else -> Unit
    }

    /**
     * EmployeeInfoUpdated already calls updatePeopleLists. If the same batch holds both events,
     * this skips a second call. For example, the batch [UserDeactivated, EmployeeInfoUpdated]
     * results in one updatePeopleLists call, not two.
     */
    private fun handleUserDeactivatedEvent() {
        val employeeUpdatedEvent = events.any { it is RefreshDataEvent.EmployeeInfoUpdated }
        if (employeeUpdatedEvent) return

        viewModel.updatePeopleLists()
    }

    /**
     * Only the first entry flagged isSelfProfile is used. If the list is null, no entry is
     * flagged, or that entry's uuid is null, nothing is updated.
     */
    private fun handleSelfProfileUpdated(refreshDataEvent: RefreshDataEvent.EmployeeInfoUpdated) {
        refreshDataEvent.updatedEmployeesInfo?.firstOrNull { it.isSelfProfile }
            ?.updatedUserUuid?.let(viewModel::updateSelfProfileDetails)
    }

    /**
     * When READ_CONTACTS is already granted, this goes straight to the invite screen. Otherwise it
     * asks the system, and the launcher's callback continues the flow.
     */
    private fun setUpPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToInviteScreen()
        } else {
            requestPermissionLauncher.launch(READ_CONTACTS)
        }
    }

    /**
     * On denial, it tracks the screen event and offers a shortcut to the app settings. Cancel only
     * closes the alert.
     */
    private fun handlePermissionResponse(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            navigateToInviteScreen()
        } else {
            analyticHelper.track(
                TrackingScreenEvent(
                    "allowAccessToContactsScreen"
                )
            )
            showAlert(
                title = getString(R.string.android_permission_read_contacts_title),
                message = getString(R.string.android_permission_read_contacts_description),
                positiveButton = AlertButton(
                    title = getString(R.string.android_permission_dialog_settings),
                    action = {
                        openAppSettings()
                    },
                ),
                negativeButton = AlertButton(
                    title = getString(R.string.android_cancel),
                )
            )
        }
    }

    private fun navigateToInviteScreen() {
        // A null user email is passed on as an empty string.
        navController.safeNavigate(HomeFragmentDirections.homeFragmentToInviteFromContactsFragment(
                viewModel.userEmailAddress.orEmpty()
            )
        )
    }

    private fun setUpRecyclerView() {
        // Applies offsetBottomByTopSystemInsets to the swipe refresh layout before the list is
        // attached.
        binding.swipeRefreshLayout.offsetBottomByTopSystemInsets()
        // Each card callback is bound to a handler in this fragment, so all navigation starts from
        // here.
        adapter = HomeAdapter(
            onInviteOptionTapped = ::handleInviteOptionTapped,
            onTimeOffButtonTapped = ::handleTimeOffButtonTapped,
            onNotificationOptionTapped = ::handleNotificationItemTapped,
            onCardTapped = ::navigateToNextScreen,
            onClockInButtonTapped = ::handleClockInOutButtonTapped
        )
        binding.homeRv.adapter = adapter
    }

    /**
     * Both the attendance model and the employee uuid must be present. If either is null, the tap
     * is ignored.
     */
    internal fun handleClockInOutButtonTapped() {
        val timeAttendance = viewModel.timeAttendance
        val employeeUuid = viewModel.employeeUuid
        if (timeAttendance != null && employeeUuid != null) {
            navController.safeNavigate(HomeFragmentDirections.homeFragmentToTimeAttendanceFragment(
                    employeeUuid = employeeUuid,
                    timeAttendanceModel = timeAttendance
                )
            )
        }
    }

    /**
     * Expands the app bar as well as scrolling, so the header shows again when the list reaches
     * the top.
     */
    private fun scrollToTop() {
        binding.homeRv.smoothScrollToPosition(FIRST_ITEM_POSITION)
        binding.appBarLayoutHome.setExpanded(true)
    }

    internal fun handleInviteOptionTapped(inviteOption: InviteOption) {
        when (inviteOption) {
            // Passes "homeScreen" to the add-employee screen as the source.
            InviteOption.MANUALLY -> navController.safeNavigate(HomeFragmentDirections.homeFragmentToAddNewEmployeeFragment("homeScreen"),
            )

            // Picking contacts goes through the READ_CONTACTS check first.
            InviteOption.FROM_CONTACTS -> setUpPermissions()
        }
    }

    internal fun handleNotificationItemTapped(notificationItem: NotificationOption) {
        when (notificationItem) {
            NotificationOption.EMAIL_VERIFICATION -> setComingSoonAlert()
            NotificationOption.REQUEST_APPROVALS -> handleRequestApprovalsPressed()
            NotificationOption.ESTABLISH_DATE -> handleEstablishDatePressed()
        }
    }

    /**
     * Every call records the email-verification tap event. The OK button runs the optional action,
     * and it does nothing when none is given.
     */
    private fun setComingSoonAlert(action: (() -> Unit)? = null) {
        analyticHelper.track(TrackingActionEvent("homeEmailVerificationTapped"))
        showAlert(
            title = getString(R.string.android_alert_oops),
            message = getString(R.string.android_coming_soon),
            positiveButton = AlertButton(
                title = getString(R.string.android_coming_soon_ok_wait),
                action = { action?.invoke() },
            ),
        )
    }

    private fun handleRequestApprovalsPressed() {
        navController.safeNavigate(HomeFragmentDirections.homeFragmentToTimeOffRequestsFragment(),
        )
    }

    /**
     * The company info is published as a fragment result only when the view model holds one.
     * Navigation happens either way. updateEstablishDateState then feeds establishState, and
     * handleEstablishDateStateChanged removes the establish-date notification option from it.
     */
    private fun handleEstablishDatePressed() {
        viewModel.companyInfoModel?.let { companyInfo ->
            setFragmentResult(
                "companyInfoKey",
                bundleOf("companyInfoValue" to companyInfo),
            )
        }
        navController.safeNavigate(HomeFragmentDirections.toCompanyInfo(Source.HOME))
        viewModel.updateEstablishDateState()
    }

    /**
     * The delayed transition animates the layout change under homeLayout over ANIMATION_DURATION
     * ms.
     */
    private fun removeNotificationsItem(refreshState: NotificationOptionRemoved) {
        TransitionManager.beginDelayedTransition(
            binding.homeLayout,
            AutoTransition().setDuration(ANIMATION_DURATION)
        )
        // Looks for the notifications card at adapter position NOTIFICATIONS_CARD_POSITION. If no
        // holder is bound there, or the holder is of another type, the cast yields null and no
        // item is removed.
        val notificationsCard =
            binding.homeRv.findViewHolderForAdapterPosition(NOTIFICATIONS_CARD_POSITION) as? HomeNotificationsCardViewHolder
        notificationsCard?.removeItem(refreshState.item, refreshState.notificationSubtitle)
    }

    /**
     * Collects four flows, each tied to the STARTED state. The establish-date flow only begins
     * collecting once the fragment is resumed.
     */
    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleStateChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.establishState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleEstablishDateStateChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.notificationsState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleNotificationStateChanged)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activitySharedViewModel.tabState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleTabStateChanged)
        }
    }

    /**
     * Each picker state is passed to TimeOffPickerStateCollector, which receives this fragment.
     */
    private fun bindFromTimeOffPickerViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timeOffPickerViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(TimeOffPickerStateCollector(this@HomeFragment))
        }
    }

    /**
     * Only a true value acts. Null and false are ignored.
     */
    internal fun handleEstablishDateStateChanged(isEstablishDatePressed: Boolean?) {
        if (isEstablishDatePressed == true) {
            viewModel.removeNotificationOption(NotificationOption.ESTABLISH_DATE)
        }
    }

    /**
     * The progress bar shows only for a load the user did not start by pulling. During a pull
     * refresh the swipe indicator is already showing, so isRefreshing stays false. Any state other
     * than Loading makes the user image visible. During a non-pull load it keeps whatever
     * invisible flag it already had.
     */
    internal fun handleStateChanged(state: HomeViewState) {
        val isRefreshing = state is HomeViewState.Loading && !binding.swipeRefreshLayout.isRefreshing
        binding.progressBarHome.isVisible = isRefreshing
        binding.userImageHome.isInvisible =
            isRefreshing && binding.userImageHome.isInvisible
        // HeaderFirstNameUpdated resubmits only the list. The three update states also reload the
        // profile image through updateAdapter.
        when (state) {
            is HomeViewState.Success -> setUpHomeViews()
            is HomeViewState.Error -> handleError(state.exception)
            is HomeViewState.HeaderFirstNameUpdated -> adapter.submitList(viewModel.homeItemsModel)
            is HomeViewState.TimeOffDataUpdated, is HomeViewState.PeopleListUpdated,
            is HomeViewState.TimeAttendanceUpdated -> updateAdapter()

            else -> { /* Handled by another ViewState */
            }
        }
    }

    /**
     * Used for data updates that can change both the cards and the profile header.
     */
    private fun updateAdapter() {
        adapter.submitList(viewModel.homeItemsModel)
        setUpProfile(viewModel.homeProfileModel)
    }

    /**
     * Handles both the list refresh and the animated removal of one notification row.
     */
    internal fun handleNotificationStateChanged(refreshState: NotificationsViewState) {
        when (refreshState) {
            is NotificationsViewState.NotificationItemUpdated -> adapter.submitList(viewModel.homeItemsModel)
            is NotificationOptionRemoved -> removeNotificationsItem(refreshState)
            else -> Unit
        }
        // Asks the view model to reset after every value, handled or ignored.
        viewModel.resetNotificationsState()
    }

    internal fun handleTabStateChanged(tabState: TabState) {
        if (tabState is TabState.TabReselected) {
            scrollToTop()
        }
    }

    /**
     * Success path: it stops the pull indicator, draws the header and list, then ends the load
     * spans after layout.
     */
    private fun setUpHomeViews() {
        binding.swipeRefreshLayout.isRefreshing = false
        setUpProfile(viewModel.homeProfileModel)
        adapter.submitList(viewModel.homeItemsModel)
        endTracingSpans()
    }

    /**
     * The image is built from the picture URL or the initials given by first and last name.
     * Tapping it opens the profile settings screen.
     */
    private fun setUpProfile(homeProfile: ProfileModel) {
        binding.userImageHome.loadImage(
            picture = homeProfile.picture,
            firstName = homeProfile.firstName,
            lastName = homeProfile.lastName
        )
        binding.userImageHome.setOnClickListener { openProfileSettings() }
    }

    private fun setUpRefreshListeners() {
        // The resulting Loading state arrives while the swipe layout is refreshing, so the
        // separate progress bar stays hidden.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    /**
     * Still submits whatever items the view model holds, so the list shows any partial data behind
     * the alert. The reload button calls refreshData with alertRefreshing = true.
     */
    private fun handleError(error: HRException) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitList(viewModel.homeItemsModel)
        endTracingSpans()
        showAlert(
            title = getString(error.titleResId),
            message = getString(error.descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_reload),
                action = { viewModel.refreshData(alertRefreshing = true) }
            ),
            negativeButton = AlertButton(
                title = getString(R.string.android_cancel),
            )
        )
    }

    /**
     * Each card type maps to its own title, subtitle and the person list currently held by the
     * view model.
     */
    internal fun navigateToNextScreen(cardType: PeopleCardType) {
        when (cardType) {
            PeopleCardType.OUT_TODAY -> showPeopleList(
                title = R.string.android_home_people_out_title,
                textDescription = R.string.android_home_people_out_subtitle,
                personItemRvList = viewModel.personTimeOffRvItemsList,
                type = PeopleCardType.OUT_TODAY
            )

            PeopleCardType.CELEBRATIONS -> showPeopleList(
                title = R.string.android_home_celebrations_title,
                textDescription = R.string.android_home_celebrations_subtitle,
                personItemRvList = viewModel.personCelebrationsRvItemsList,
                type = PeopleCardType.CELEBRATIONS
            )
        }
    }

    /**
     * When there is no current company, the company name is empty and a default CompanyUIModel is
     * passed.
     */
    private fun openProfileSettings() {
        navController.safeNavigate(HomeFragmentDirections.homeFragmentToProfileSettingsFragment(
                settingsProfileModel = SettingsProfileModel(
                    firstName = viewModel.homeProfileModel.firstName,
                    lastName = viewModel.homeProfileModel.lastName,
                    companyName = viewModel.currentCompany?.companyName ?: "",
                    picture = viewModel.homeProfileModel.picture
                ),
                companies = viewModel.homeProfileModel.companies.toTypedArray(),
                currentCompany = viewModel.currentCompany ?: CompanyUIModel()
            )
        )
    }

    /**
     * Packs the strings and items into one PeopleListModel argument for the people list screen.
     */
    private fun showPeopleList(
        @StringRes title: Int,
        @StringRes textDescription: Int,
        personItemRvList: List<PeopleListRvItem>,
        type: PeopleCardType
    ) {
        navController.safeNavigate(HomeFragmentDirections.homeFragmentToPeopleListFragment(
                detailsModel = PeopleListModel(
                    title = title,
                    subtitle = textDescription,
                    personRvItemList = personItemRvList,
                    peopleCardType = type
                )
            ),
        )
    }

    /**
     * A time-off request opens the picker in place. Upcoming days and balance both open the
     * profile's time-off tab, and only when the employee uuid is known.
     */
    internal fun handleTimeOffButtonTapped(option: TimeOffOptionUiModel) {
        when (option) {
            is TimeOffOptionUiModel.TimeOffRequest -> {
                openTimeOffPicker()
            }

            is TimeOffOptionUiModel.UpcomingDays, is TimeOffOptionUiModel.TimeOffBalance -> {
                viewModel.employeeUuid?.let { uuid ->
                    navController.safeNavigate(HomeFragmentDirections.homeFragmentToProfileFragment(
                            uuid,
                            ProfileTab.TIME_OFF.tabName
                        )
                    )
                }
            }
        }
    }

    /**
     * The picker is added to homeCalendarContainer through the child fragment manager, so it lives
     * inside this fragment's view.
     */
    private fun openTimeOffPicker() {
        val fragment = ExtendedTimeOffPickerFragment.newInstance(TimeOffEntryPoint.HOME)
        childFragmentManager.replaceOnlyOnce(R.id.homeCalendarContainer, fragment)
    }

    /**
     * Another screen writes notification_permission_key on this back stack entry. A false value
     * shows the settings alert and clears the key back to null. A true value can open the
     * permission screen, but only when the user has not skipped it before.
     */
    private fun setUpNotificationPermissionObserver() {
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean?>("notification_permission_key")
            ?.observe(viewLifecycleOwner) { isGranted ->
                if (isGranted != null) {
                    // Only the false branch clears the key, so a true value stays stored on the
                    // entry.
                    if (!isGranted) {
                        showSettingsAlert()
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "notification_permission_key",
                            null
                        )
                    } else if (viewModel.isUserSkippedNotificationsPermission() != true) {
                        // This branch only runs on Android 13 and later, where POST_NOTIFICATIONS
                        // is a runtime permission.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            // shouldNotificationPermission returns false only when the permission
                            // is not granted and no rationale is due. Only then does navigation
                            // run.
                            if (!shouldNotificationPermission()) {
                                navController.safeNavigate(HomeFragmentDirections.homeFragmentToNotificationPermissionFragment(
                                        isRequestFlow = true
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Another screen writes time_off_update_key on this back stack entry. Any non-null value
     * refreshes the time-off card and the review count.
     */
    private fun setUpTimeOffUpdateObserver() {
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean?>("time_off_update_key")
            ?.observe(viewLifecycleOwner) { isUpdated ->
                if (isUpdated != null) {
                    viewModel.updateTimeOffCard()
                    viewModel.updateNumberOfReviews()
                    // Clearing the key to null stops a new observer on this LiveData, such as one
                    // added after the view is recreated, from receiving the old value and
                    // refreshing again.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "time_off_update_key",
                        null
                    )
                }
            }
    }

    /**
     * Same layout as the contacts alert, but its button strings come from the common module's
     * resources.
     */
    private fun showSettingsAlert() {
        showAlert(
            title = getString(R.string.android_permission_enable_notifications_title),
            message = getString(R.string.android_permission_enable_notifications_description),
            positiveButton = AlertButton(
                title = getString(com.lorvelin.hr.common.R.string.android_permission_dialog_settings),
                action = {
                    openAppSettings()
                },
            ),
            negativeButton = AlertButton(
                title = getString(com.lorvelin.hr.common.R.string.android_cancel),
            )
        )
    }

    /**
     * Returns true if POST_NOTIFICATIONS is already granted or the system says a rationale should
     * be shown. In either case the caller skips the permission screen.
     */
    private fun shouldNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                POST_NOTIFICATIONS,
            )
    }

    /**
     * Defers viewModel.endSpans until the next layout pass, so the spans close after the submitted
     * content has been laid out. When isInitialLoading holds a value, it waits on the list;
     * otherwise it waits on the root layout.
     */
    private fun endTracingSpans() {
        if (viewModel.isInitialLoading.get() != null) {
            binding.homeRv.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so endSpans runs once per call even
                    // though layout changes keep coming.
                    v?.removeOnLayoutChangeListener(this)
                    viewModel.endSpans()
                }
            })
        } else {
            binding.homeLayout.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Same one-shot pattern as above, attached to homeLayout.
                    v?.removeOnLayoutChangeListener(this)
                    viewModel.endSpans()
                }
            })
        }
    }

    companion object {
        /**
         * Adapter position that is assumed to hold the notifications card.
         */
        private const val NOTIFICATIONS_CARD_POSITION = 1
        private const val ANIMATION_DURATION = 300L
        /**
         * Target of the smooth scroll used on tab reselect.
         */
        private const val FIRST_ITEM_POSITION = 0
    }
}
