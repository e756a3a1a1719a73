/*
 * Drives the clock-in/clock-out screen: it renders a chronometer, the action button and the day's
 * entries from TimeAttendanceViewModel, and shows whether location can be used. A button tap goes
 * through checkLocationPermission, which either opens the location permission screen or calls
 * handleLocationStatus. That in turn either fetches the current location or opens
 * ClockInTypeDialog, whose choice comes back through the back-stack saved state. The location
 * result arrives on locationState and triggers addTimeAttendance; a successful add re-renders the
 * views and pushes the new statuses to the activity-wide view model. A broadcast receiver,
 * registered in onResume and unregistered in onPause, keeps the location indicator current while
 * the screen is visible.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.common.datasource.LocationDataSource
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.alertprompt.AlertInputConfiguration
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUnderline
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.databinding.FragmentTimeAttendanceBinding
import com.lorvelin.hr.feature.timeattendance.model.statuses.AddTimeAttendanceViewState
import com.lorvelin.hr.feature.timeattendance.model.statuses.CurrentLocationViewState
import com.lorvelin.hr.feature.timeattendance.model.statuses.MyLocationViewState
import com.lorvelin.hr.feature.timeattendance.receiver.LocationBroadcastReceiver
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class TimeAttendanceFragment :
    Hilt_TimeAttendanceFragment(R.layout.fragment_time_attendance) {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window, so every handler that touches views must
     * run while the view exists.
     */
    private var _binding: FragmentTimeAttendanceBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<TimeAttendanceViewModel>()
    private val activityViewModel by activityViewModels<ActivitySharedViewModel>()
    /**
     * One receiver instance serves the fragment's whole lifetime: it is registered in onResume,
     * unregistered in onPause, and its isLocationEnabled flow is collected in
     * observeLocationChanges.
     */
    private val locationBroadcastReceiver = LocationBroadcastReceiver()
    @Inject lateinit var locationDataSource: LocationDataSource

    override val backPressedEnabled = true
    override val hasTransparentNavigation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clockInOutButtonCardView.offsetBottomByBottomSystemInsets()
        binding.clockInOutListLayoutView.offsetBottomByBottomSystemInsets()
        // Requested before the collectors start, so the flag read by checkLocationPermission and
        // handleGetMyCompanyLocationState is loaded as early as possible.
        viewModel.loadUserSkippedLocationPermission()
        setUpViews()
        setUpListeners()
        // These collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again on the next onViewCreated.
        bindFromViewModel()
        observeLocationChanges()
        observeClockOutTypeSelected()
    }

    override fun onResume() {
        super.onResume()
        // Registering on every resume and unregistering on every pause keeps the receiver
        // registered exactly once while the fragment is resumed.
        registerReceiver()
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.white_to_primary_700)
        // This flag is set when checkLocationPermission opens the permission screen. On return,
        // the pending clock action continues through handleLocationStatus, and the location
        // indicator is shown again when the company location has monitoring on.
        if (viewModel.isLocationPermissionScreenDisplayed.get() == true) {
            if (viewModel.myLocation?.location?.locationMonitoring == true) {
                binding.locationStatusText.visibility = View.VISIBLE
            }
            handleLocationStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // call must stay paired with registerReceiver in onResume.
        requireContext().unregisterReceiver(locationBroadcastReceiver)
    }

    private fun setUpViews() {
        // Runs on view creation and again after each successful add, so every view property set
        // here must be safe to set a second time; the chronometer model is read fresh on each
        // call.
        val model = viewModel.getChronometerUiModel()
        binding.seeFullHistoryTextView.setUnderline()
        binding.timeAttendanceChronometer.setUp(model)
        binding.timeAttendanceChronometer.setTextColor(ContextCompat.getColor(requireContext(), model.timerTextColor))
        binding.clockInOutButton.setBackgroundColor(ContextCompat.getColor(requireContext(), model.buttonColor))
        binding.clockInOutButton.text = getString(model.buttonText)
        binding.clockInOutButton.icon = ContextCompat.getDrawable(requireContext(), model.buttonIcon)
        binding.clockInOutButton.iconTint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), model.buttonTextColor))
        binding.clockInOutButton.iconTintMode = PorterDuff.Mode.SRC_IN
        binding.clockInOutButton.setTextColor(ContextCompat.getColor(requireContext(), model.buttonTextColor))
        // is24HourFormat takes the device's 12/24-hour setting, so entry times follow the user's
        // clock format.
        binding.clockInOutListLayoutView.addItems(viewModel.getTimeAttendanceItemUiModel(DateFormat.is24HourFormat(context)))
        // The indicator reads enabled only when the location service is on and permissions are
        // granted; if either is false, the disabled icon, text and color are used.
        val arePermissionsGranted = locationDataSource.arePermissionsGranted()
        setUpLocationView(locationDataSource.isLocationEnabled(requireContext()) && arePermissionsGranted)
        setUpToolbar(binding.timeAttendanceToolbar)
        binding.timeAttendanceDayText.text = viewModel.getTitleText()
    }

    private fun setUpLocationView(isLocationEnabled: Boolean) {
        val iconRes: Int
        val textColor: Int
        // Icon, color and text are picked in one branch so all three always describe the same
        // state.
        val isLocationEnabledText = if (isLocationEnabled) {
            iconRes = R.drawable.ic_location_enabled
            textColor = R.color.primary_200
            R.string.clockInOut_locationEnabled
        } else {
            iconRes = R.drawable.ic_location_disabled
            textColor = R.color.primary_300_to_200
            R.string.clockInOut_locationDisabled
        }
        binding.locationStatusText.text = getString(isLocationEnabledText)
        binding.locationStatusText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        binding.locationStatusText.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * Inside with(viewModel), lifecycle resolves to the fragment's lifecycle. With State.CREATED
     * the three collectors keep running while the fragment is stopped, and they end when the view
     * lifecycle scope is cancelled.
     */
    private fun bindFromViewModel(): Unit = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            locationState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleCurrentLocationState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addTimeAttendanceState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleAddAttendanceTimeState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getMyLocationState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleGetMyCompanyLocationState)
        }
    }

    private fun registerReceiver() {
        // Listens for both the LocationManager providers-changed action and a second
        // provider-changed action string, so toggling location services reaches the receiver.
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
            addAction("android.intent.action.PROVIDER_CHANGED")
        }
        // On API 33 and above, the flag overload marks the receiver as not exported, so other apps
        // cannot send it broadcasts directly; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(locationBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(locationBroadcastReceiver, filter)
        }
    }

    private fun observeLocationChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending update when a newer value arrives. A null value means
            // no state yet and is ignored, and an enabled service still shows as disabled unless
            // permissions are granted.
            locationBroadcastReceiver.isLocationEnabled.collectLatest { isEnabled ->
                isEnabled?.let { setUpLocationView(it && locationDataSource.arePermissionsGranted()) }
            }
        }
    }

    private fun handleCurrentLocationState(locationState: CurrentLocationViewState) {
        // locationProgressBar is shared with handleAddAttendanceTimeState, so the state that
        // arrives last decides its visibility: a Result hides it here, and a Loading from the add
        // request shows it again.
        binding.locationProgressBar.isVisible = locationState == CurrentLocationViewState.Loading
        if (locationState is CurrentLocationViewState.Result) {
            // A location result carries any comment entered earlier, so a leave-work comment
            // reaches addTimeAttendance together with the position.
            viewModel.addTimeAttendance(locationState.location, locationState.comment)
        }
    }

    private fun handleAddAttendanceTimeState(addTimeAttendanceState: AddTimeAttendanceViewState) {
        binding.locationProgressBar.isVisible = addTimeAttendanceState is AddTimeAttendanceViewState.Loading
        if (addTimeAttendanceState is AddTimeAttendanceViewState.Success) {
            // Re-renders from the updated view model, then shares the new statuses with other
            // screens through the activity-scoped view model.
            setUpViews()
            activityViewModel.updateTimeAttendance(viewModel.timeAttendanceStatuses)
        } else if (addTimeAttendanceState is AddTimeAttendanceViewState.Error) {
            showError(addTimeAttendanceState.exception.titleResId, addTimeAttendanceState.exception.descriptionResId)
        }
    }

    private fun handleGetMyCompanyLocationState(myLocationState: MyLocationViewState) {
        // The indicator shows only when company monitoring is on and the user has already dealt
        // with the permission (refused once, granted, or skipped the screen); a null location
        // counts as monitoring off.
        binding.companyLocationProgressLayout.isVisible = myLocationState is MyLocationViewState.Loading
        val locationMonitoring = viewModel.myLocation?.location?.locationMonitoring ?: false
        if (locationMonitoring) {
            if (isLocationPermissionDenied() || locationDataSource.arePermissionsGranted() || viewModel.isUserSkippedLocationPermission) {
                binding.locationStatusText.visibility = View.VISIBLE
            } else {
                binding.locationStatusText.visibility = View.GONE
            }
        } else {
            binding.locationStatusText.visibility = View.GONE
        }
    }

    private fun setUpListeners() {
        binding.clockInOutButton.setOnClickListener {
            checkLocationPermission()
        }
        binding.attendanceHistoryLayout.setOnClickListener {
            findNavController().safeNavigate(TimeAttendanceFragmentDirections.timeAttendanceFragmentToTimeAttendanceHistoryFragment())
        }
    }

    /**
     * Applies the same condition as handleGetMyCompanyLocationState. With monitoring on and the
     * user never asked, a tap opens the permission screen and sets the flag that onResume checks
     * to continue the action. Otherwise the action proceeds at once; for example, with monitoring
     * off it goes to handleLocationStatus whatever the permission state.
     */
    private fun checkLocationPermission() {
        val locationMonitoring = viewModel.myLocation?.location?.locationMonitoring ?: false
        if (locationMonitoring) {
            if (isLocationPermissionDenied() || locationDataSource.arePermissionsGranted() || viewModel.isUserSkippedLocationPermission) {
                handleLocationStatus()
            } else {
                val direction = TimeAttendanceFragmentDirections.timeAttendanceFragmentToLocationPermissionFragment()
                findNavController().safeNavigate(direction)
                viewModel.isLocationPermissionScreenDisplayed = Consumable(true)
            }
        } else {
            handleLocationStatus()
        }
    }

    /**
     * Asks for confirmation before a clock-out; only Yes starts the location request, while No
     * just closes the alert.
     */
    private fun showClockInOutAlert() {
        showAlert(
            title = getString(R.string.android_clockInOut_clockOut),
            message = getString(R.string.android_clockInOut_alertDescription),
            positiveButton = AlertButton(
                title = getString(R.string.android_alert_yes),
                action = {
                    viewModel.getCurrentLocation(locationDataSource.arePermissionsGranted())
                }
            ),
            negativeButton = AlertButton(getString(R.string.android_alert_no))
        )
    }

    private fun isLocationPermissionDenied(): Boolean {
        // shouldShowRequestPermissionRationale is true after the user refused a permission without
        // blocking further prompts, so this returns true only when both fine and coarse location
        // were refused that way, and false before the first request.
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    }


    private fun handleLocationStatus() {
        // An empty status list defaults to CLOCK_OUT, so a user with no entries goes straight to
        // the location request. After CLOCK_OUT, BREAK_START or LEAVE_WORK the location is fetched
        // at once; after any other type, the user picks the next type in ClockInTypeDialog, and
        // the choice arrives in observeClockOutTypeSelected.
        when (viewModel.timeAttendanceStatuses.lastOrNull()?.statusType ?: TimeAttendanceType.CLOCK_OUT) {
            TimeAttendanceType.CLOCK_OUT, TimeAttendanceType.BREAK_START, TimeAttendanceType.LEAVE_WORK -> {
                viewModel.getCurrentLocation(locationDataSource.arePermissionsGranted())
            }
            else -> {
                ClockInTypeDialog().show(childFragmentManager, "AlertPrompt")
            }
        }
    }

    /**
     * buttonAction is passed both as the OK action and as the cancel action, so closing the alert
     * either way runs the same callback.
     */
    private fun showError(
        titleResourceId: Int,
        messageResourceId: Int,
        buttonAction: ((String?) -> Unit)? = null
    ) {
        showAlert(
            title = getString(titleResourceId),
            message = getString(messageResourceId),
            positiveButton = AlertButton(
                title = getString(R.string.android_ok_caps),
                action = buttonAction
            ),
            cancelAction = buttonAction
        )
    }

    /**
     * The comment typed here travels through getCurrentLocation into
     * CurrentLocationViewState.Result and from there to addTimeAttendance; inputValidation judges
     * each entry with UIValidationService.validateComment.
     */
    private fun showAddCommentDialog() {
        with(requireContext()) {
            showAlert(
                title = getString(R.string.android_clockInOut_LeaveWorkTitle),
                message = getString(R.string.android_clockInOut_LeaveWorkDescription),
                positiveButton = AlertButton(
                    title = resources.getString(R.string.android_confirm),
                    action = { comment: String? ->
                        viewModel.getCurrentLocation(locationDataSource.arePermissionsGranted(), comment)
                    }),
                negativeButton = AlertButton(title = resources.getString(R.string.android_cancel)),
                inputConfiguration = AlertInputConfiguration(
                    inputValidation = { comment ->
                        UIValidationService.validateComment(comment).isValid()
                    }
                )
            )
        }
    }

    private fun observeClockOutTypeSelected() {
        // ClockInTypeDialog's choice is read from the current back-stack entry's saved state under
        // clockOutTypeKey; without a current entry, nothing is observed.
        navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<TimeAttendanceType>("clockOutTypeKey").observe(viewLifecycleOwner) { type ->
                type?.let {
                    // The chosen type is stored on the view model before branching, so it is
                    // already set while the confirmation, comment dialog or location request that
                    // follows is running.
                    viewModel.clockInType = it
                    when (it) {
                        TimeAttendanceType.CLOCK_OUT -> showClockInOutAlert()
                        TimeAttendanceType.LEAVE_WORK -> showAddCommentDialog()
                        else -> viewModel.getCurrentLocation(locationDataSource.arePermissionsGranted())
                    }
                    // Clearing the key makes the LiveData emit null, which the let above ignores,
                    // so a choice already handled is not run again when the observer reattaches
                    // after the view is recreated.
                    navController.currentBackStackEntry?.savedStateHandle?.set("clockOutTypeKey", null)
                }
            }
        }
    }
}
