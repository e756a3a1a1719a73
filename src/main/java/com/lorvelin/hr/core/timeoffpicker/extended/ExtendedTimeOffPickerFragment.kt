/*
 * Hosts the time-off picker as a child fragment, adds calendar data loading, request submission
 * and a post-submit notification-permission step around it, and runs in one of two modes set by
 * the entry point: the calendar tab or a slide-up overlay. Arguments are copied into two view
 * models in onCreate. onViewCreated then starts flow collectors that send picker and
 * extended-state changes to handler methods. The overlay mode fades a background in and out and
 * slides the picker container by its own height. Results go back to earlier screens as flags on
 * the current back stack entry's savedStateHandle, and the overlay leaves through dismiss, which
 * pops the parent fragment manager.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.timeoffpicker.base.view.BottomActionsViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerFragment
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView
import com.lorvelin.hr.core.timeoffpicker.base.viewmodel.TimeOffPickerViewModel
import com.lorvelin.hr.core.timeoffpicker.databinding.FragmentExtendedTimeOffBinding
import com.lorvelin.hr.core.timeoffpicker.databinding.TimeOffPickerViewBinding
import com.lorvelin.hr.core.timeoffpicker.extended.model.HolidaysAndAbsencesCalendarModel
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentState
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.drop

@Suppress("TooManyFunctions")
@AndroidEntryPoint(BaseNavFragment::class)
class ExtendedTimeOffPickerFragment :
    Hilt_ExtendedTimeOffPickerFragment(R.layout.fragment_extended_time_off) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws on its !! outside that
     * window.
     */
    private var _binding: FragmentExtendedTimeOffBinding? = null
    private val binding get() = _binding!!

    private var onBackgroundClick: (() -> Unit)? = null

    @Inject
    lateinit var userStorageManager: UserStorageManager

    /**
     * Reaches into the TimeOffPickerFragment placed in extendedTimeOffContainer and returns that
     * child's own binding, so it needs the child to be attached and to have a view.
     */
    val pickerViewBinding: TimeOffPickerViewBinding
        get() = binding.extendedTimeOffContainer.getFragment<TimeOffPickerFragment>().binding

    /**
     * Scoped to this fragment, so its state goes away with it.
     */
    internal val timeOffPickerViewModel: TimeOffPickerViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this state outlives this fragment and is shared with the
     * parent; requireParentFragment throws if this fragment is not nested.
     */
    internal val extendedTimeOffPickerViewModel: ExtendedTimeOffPickerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    override val backPressedEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentExtendedTimeOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no entry point argument the fragment acts in calendar-tab mode, not overlay mode.
        extendedTimeOffPickerViewModel.isOnCalendarTabFlow =
            (arguments?.getParcelable<TimeOffEntryPoint?>(KEY_TIME_OFF_ENTRY_POINT))?.isOnCalendarTabFlow
                ?: true
        timeOffPickerViewModel.preselectedTimeOffType =
            arguments?.getParcelable(KEY_PRESELECTED_TIME_OFF_TYPE_KEY)
        // Falls back to RequestType.REQUEST when no request type was passed.
        timeOffPickerViewModel.requestType =
            arguments?.getParcelable(KEY_REQUEST_TYPE_KEY) ?: RequestType.REQUEST
        timeOffPickerViewModel.logTimeOffEmployeeInfo =
            arguments?.getParcelable(KEY_LOG_TIME_OFF_EMPLOYEE_INFO_KEY)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are started before the first calendar fetch on the next lines, so the fetch's
        // resulting state is observed; the month collector drops its first value because that
        // fetch already covers the initial month.
        bindFromViewModel()
        bindFromSharedViewModel()
        initialSetUp(view)
        extendedTimeOffPickerViewModel.getCalendarData(timeOffPickerViewModel.logTimeOffEmployeeInfo?.employeeUuid)
        setUpRequestCommentObserver()
    }

    override fun onBackPress() {
        // While a document upload is in progress, leaving needs confirmation, and only the "yes"
        // button goes on to handleBackPressed.
        if (timeOffPickerViewModel.documentState.value is DocumentViewState.Progress) {
            showAlert(
                title = getString(R.string.android_alert_cancelUpload_title),
                message = getString(R.string.android_alert_cancelUpload_description),
                positiveButton = AlertButton(title = getString(R.string.android_alert_yes)) { handleBackPressed() },
                negativeButton = AlertButton(title = getString(R.string.android_alert_no)),
            )
        } else {
            handleBackPressed()
        }
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // Each extended view model state goes to handleStateChanged, only while the lifecycle
            // is at least STARTED.
            extendedTimeOffPickerViewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state -> handleStateChanged(state) }
        }
    }

    private fun bindFromSharedViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // the initial month is already loaded in onViewCreated
            timeOffPickerViewModel.currentMonth
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .drop(1)
                .collect {
                    extendedTimeOffPickerViewModel.getCalendarData(
                        timeOffPickerViewModel.logTimeOffEmployeeInfo?.employeeUuid,
                    )
                }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            timeOffPickerViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        // Slides the picker in again; animatePicker also fetches calendar data
                        // again when the slide ends.
                        TimeOffPickerViewState.PreselectedDaysOverlap -> animatePicker()
                        is TimeOffPickerViewState.NotificationPermission -> proceedToNotificationPermissionIfNeeded()
                        else -> Unit
                    }
                }
        }

        // Sends the request when the picker asks for it and ends the request-sent flow.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            timeOffPickerViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(TimeOffPickerStateCollector(this@ExtendedTimeOffPickerFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Bottom action changes decide whether touches outside the picker close it (see
            // handleBottomActionsStateChanged).
            timeOffPickerViewModel.bottomActionsViewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleBottomActionsStateChanged(state)
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timeOffPickerViewModel.timeOffRequest
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(TimeOffRequestCollector(this@ExtendedTimeOffPickerFragment))
        }
    }

    private fun initialSetUp(view: View) {
        // The background starts fully transparent; allowTouchesOutside later fades it in or out.
        val background: Drawable? = view.background
        background?.alpha = 0
        // The slide-in runs only in overlay mode and only while the extended state is still Empty,
        // so a shared state left over from an earlier visit skips the animation.
        val calendarLayout: View? =
            if (extendedTimeOffPickerViewModel.state.value is ExtendedTimeOffPickerViewState.Empty &&
                !extendedTimeOffPickerViewModel.isOnCalendarTabFlow
            ) {
                val calendarContainer = binding.extendedTimeOffContainer
                calendarContainer
            } else {
                null
            }
        calendarLayout?.let { calendarView ->
            if (calendarView.isLaidOut && !calendarView.isLayoutRequested) {
                animatePicker()
            } else {
                calendarView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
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
                            // Removing itself first makes the listener fire once, not on every
                            // later relayout.
                            v?.removeOnLayoutChangeListener(this)
                            animatePicker()
                        }
                    },
                )
            }
        }
    }

    /**
     * The early return makes this act only on a change: view.isClickable is kept equal to
     * !isTouchable, so when they already match nothing happens. Example: isTouchable false and the
     * view not clickable leads to a clickable view and a background fade from 0 to 255.
     * isTouchable true makes it unclickable and fades 255 to 0.
     */
    private fun allowTouchesOutside(isTouchable: Boolean, onOutsideClick: (() -> Unit)? = null) {
        val isCurrentlyTouchable = view?.isClickable ?: false
        if ((isCurrentlyTouchable && !isTouchable) || (!isCurrentlyTouchable && isTouchable)) return
        // The listener reads onBackgroundClick when clicked, so a later call can swap the action
        // without adding a new listener.
        view?.setOnClickListener { onBackgroundClick?.invoke() }
        view?.isClickable = !isTouchable
        animateBackground(isTouchable) {
            // The new outside-click action is stored only when the fade ends, so a click during
            // the fade still runs the previous action.
            onBackgroundClick = onOutsideClick
        }
    }

    private fun animateBackground(dismiss: Boolean, onEnd: (() -> Unit)? = null) {
        // dismiss fades alpha from 255 to 0, otherwise from 0 to 255, and onEnd runs once the
        // animation ends.
        val alphaStart = if (dismiss) 255 else 0
        val background = view?.background
        ObjectAnimator.ofInt(
            background,
            ANIM_ALPHA,
            alphaStart,
            if (dismiss) 0 else 255,
        ).apply {
            doOnEnd { onEnd?.invoke() }
            start()
        }
    }

    @Suppress("MagicNumber")
    private fun animatePicker(dismiss: Boolean = false) {
        val calendarLayout = binding.extendedTimeOffContainer
        val initialY = calendarLayout.height.toFloat()
        val start = if (dismiss) 0f else initialY
        val end = if (dismiss) initialY else 0f
        ObjectAnimator.ofFloat(
            calendarLayout,
            "translationY",
            start,
            end,
        ).apply {
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        extendedTimeOffPickerViewModel.getCalendarData(
                            timeOffPickerViewModel.logTimeOffEmployeeInfo?.employeeUuid,
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
            start()
        }
    }

    /**
     * Slides the picker out and fades the background at the same time; only after the fade ends
     * does the fragment leave. addEvent sets notification_permission_key on the current back stack
     * entry before popping.
     */
    internal fun dismiss(addEvent: Boolean = false) {
        animatePicker(dismiss = true)
        animateBackground(dismiss = true) {
            try {
                // An empty back stack ends the callback here with nothing popped and no state
                // cleared; an IllegalStateException from a detached fragment manager is swallowed
                // and the steps below still run.
                if (parentFragmentManager.backStackEntryCount == 0) return@animateBackground
            } catch (e: IllegalStateException) {
                // no longer attached to a fragment manager
            }
            if (addEvent) {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "notification_permission_key",
                    true,
                )
            }

            try {
                parentFragmentManager.popBackStack()
            } catch (e: IllegalStateException) {
                // no longer attached to a fragment manager
            }
            // Cleared after the pop because this state lives in the parent-scoped view model and
            // would otherwise outlast this fragment.
            extendedTimeOffPickerViewModel.clearState()
        }
    }

    @Suppress("LongMethod")
    internal fun handleStateChanged(state: ExtendedTimeOffPickerViewState) {
        // Both processing states lock the calendar, but the request overview animation shows only
        // for Processing.
        setUpViewOnProcessing(
            state is ExtendedTimeOffPickerViewState.ProcessingFullCalendar ||
                state is ExtendedTimeOffPickerViewState.Processing,
        )
        pickerViewBinding.requestOverviewView.lottieRequestOverview.isVisible =
            state is ExtendedTimeOffPickerViewState.Processing
        when (state) {
            is ExtendedTimeOffPickerViewState.FullCalendarReceived -> { handleFullCalendarReceived(state.holidaysAndAbsencesModel) }
            is ExtendedTimeOffPickerViewState.AbsencesReceived -> timeOffPickerViewModel.updateDotsMap(
                extendedTimeOffPickerViewModel.getDotsMap(),
            )

            is ExtendedTimeOffPickerViewState.TimeOffSubmitted -> {
                handleTimeOffSubmitted()
            }

            is ExtendedTimeOffPickerViewState.FullCalendarErrorReceived -> {
                showReloadAlert(state.error)
            }

            is ExtendedTimeOffPickerViewState.TimeOffRequestErrorReceived -> { handleTimeOffRequestErrorReceived(state.error) }
            is ExtendedTimeOffPickerViewState.ProceedToComment -> { extendedTimeOffPickerViewModel.restoreState() }
            else -> Unit
        }
    }

    internal fun handleBottomActionsStateChanged(state: BottomActionsViewState) {
        // Touches pass through outside the picker only in calendar-tab mode while the bottom view
        // is CALENDAR_REQUEST or CALENDAR_CONTINUE. In overlay mode isTouchable is always false,
        // so the background takes clicks and closes the overlay unless an upload is in progress.
        allowTouchesOutside(
            isTouchable = (
                (extendedTimeOffPickerViewModel.isOnCalendarTabFlow) &&
                    (
                        (state.currentView == BottomActionsView.CalendarComponent.CALENDAR_REQUEST) ||
                            (state.currentView == BottomActionsView.CalendarComponent.CALENDAR_CONTINUE)
                        )
                ),
        ) {
            if (!extendedTimeOffPickerViewModel.isOnCalendarTabFlow) {
                if (!timeOffPickerViewModel.isUploadInProgress) {
                    dismiss()
                }
            }
        }
    }

    private fun handleFullCalendarReceived(fullCalendar: HolidaysAndAbsencesCalendarModel?) {
        // The dots come from the extended view model's getDotsMap.
        timeOffPickerViewModel.updateDotsMap(extendedTimeOffPickerViewModel.getDotsMap())
    }

    private fun handleTimeOffSubmitted() {
        // Flags go to the current back stack entry first, then the picker is told the request was
        // sent, shared data is refreshed, and the extended state is restored last.
        notifyDocumentUploaded(extendedTimeOffPickerViewModel.isDocumentUploaded)
        notifyRequestSubmitted()
        timeOffPickerViewModel.notifyRequestSent()
        notifyTimeOffDataUpdated()
        extendedTimeOffPickerViewModel.restoreState()
    }

    private fun notifyTimeOffDataUpdated() {
        // The time_off_update_key flag is set only for the HOME entry point, but the shared
        // activity data is refreshed for every entry point.
        val isFromHome = arguments?.getParcelable<TimeOffEntryPoint?>(KEY_TIME_OFF_ENTRY_POINT) == TimeOffEntryPoint.HOME
        if (isFromHome) {
            navController.currentBackStackEntry?.savedStateHandle?.set("time_off_update_key", true)
        }
        activitySharedViewModel.updateTimeOffData()
        activitySharedViewModel.updateNumberOfRequests()
    }

    private fun handleTimeOffRequestErrorReceived(exception: HRException) {
        // The error is passed to the picker, and restoreState is called as after a successful
        // submit.
        timeOffPickerViewModel.notifyRequestFailed(exception)
        extendedTimeOffPickerViewModel.restoreState()
    }

    private fun handleBackPressed() {
        // Calendar-tab mode leaves through the nav controller; overlay mode runs the animated
        // dismiss, which pops the parent fragment manager.
        if (extendedTimeOffPickerViewModel.isOnCalendarTabFlow) {
            findNavController().popBackStack()
        } else {
            dismiss()
        }
    }

    internal fun handleRequestSentFlowFinished() {
        if (extendedTimeOffPickerViewModel.isOnCalendarTabFlow) {
            // In calendar-tab mode the screen stays, the sent page is hidden and the permission
            // step may follow. In overlay mode the fragment closes with the
            // notification_permission_key flag set.
            pickerViewBinding.requestSentPage?.isVisible = false
            proceedToNotificationPermissionIfNeeded()
        } else {
            dismiss(true)
            extendedTimeOffPickerViewModel.notifyRequestSentFlowFinished()
        }
    }

    /**
     * Error title and text come from the exception's resource ids; Reload fetches calendar data
     * again, and cancelling closes the fragment only in overlay mode.
     */
    private fun showReloadAlert(exception: HRException) {
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton =
            AlertButton(resources.getString(R.string.android_reload)) {
                extendedTimeOffPickerViewModel.getCalendarData(timeOffPickerViewModel.logTimeOffEmployeeInfo?.employeeUuid)
            },
            cancelAction = {
                if (!extendedTimeOffPickerViewModel.isOnCalendarTabFlow) {
                    dismiss()
                }
            },
        )
    }

    private fun setUpRequestCommentObserver() {
        // Comment results come back as a RequestCommentState under commentStateKey. The key is set
        // back to null after handling so the LiveData does not hand the same result in again when
        // observed later; null values are ignored.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<RequestCommentState>(
            "commentStateKey",
        )?.observe(viewLifecycleOwner) { state ->
            state?.let {
                handleRequestCommentStateChanged(state)
                navController.currentBackStackEntry?.savedStateHandle?.set("commentStateKey", null)
            }
        }
    }

    private fun handleRequestCommentStateChanged(state: RequestCommentState) {
        // Add and edit both show the returned comment, and delete clears the section by passing
        // null.
        when (state) {
            is RequestCommentState.AddNewComment ->
                pickerViewBinding.requestOverviewView?.updateCommentSection(
                    state.comment,
                )
            is RequestCommentState.EditComment ->
                pickerViewBinding.requestOverviewView?.updateCommentSection(
                    state.comment,
                )
            is RequestCommentState.DeleteComment ->
                pickerViewBinding.requestOverviewView?.updateCommentSection(
                    null,
                )
        }
    }

    private fun proceedToNotificationPermissionIfNeeded() {
        lifecycleScope.launchWhenStarted {
            // A user who skipped the permission before goes straight to the end of the
            // request-sent flow.
            if (userStorageManager.isUserSkippedNotificationsPermission()) {
                extendedTimeOffPickerViewModel.notifyRequestSentFlowFinished()
                return@launchWhenStarted
            }

            // POST_NOTIFICATIONS is a runtime permission only on API levels above S_V2. The
            // permission step is shown only when the permission is neither granted nor due a
            // rationale; in every other case the flow just finishes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !shouldNotificationPermission()) {
                timeOffPickerViewModel.restoreInitialState()
                extendedTimeOffPickerViewModel.proceedToNotificationPermission()
            } else {
                extendedTimeOffPickerViewModel.notifyRequestSentFlowFinished()
            }
        }
    }

    private fun shouldNotificationPermission(): Boolean {
        val hasPermission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

        // True when the permission is already granted or when the system says to show a rationale,
        // and either case skips the permission step above.
        return hasPermission ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS,
            )
    }

    private val calendarTouchBlocker = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true takes every touch on the calendar list while the full calendar is being
        // processed, so day selection is blocked until data arrives.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = extendedTimeOffPickerViewModel.state.value is ExtendedTimeOffPickerViewState.ProcessingFullCalendar
    }

    internal fun setUpViewOnProcessing(visibility: Boolean) {
        with(pickerViewBinding) {
            calendarView.lottieCalendarView.isVisible = visibility
            calendarView.header.btnWeek.isEnabled = !visibility
            calendarView.header.btnWeek.isClickable = !visibility
            calendarView.header.btnMonth.isEnabled = !visibility
            calendarView.header.btnMonth.isClickable = !visibility
            cvCard.isSwipeable = !visibility
            // Removing before adding keeps a single registration of the blocker, no matter how
            // often state changes call this.
            calendarView.calendar.removeOnItemTouchListener(calendarTouchBlocker)
            calendarView.calendar.addOnItemTouchListener(calendarTouchBlocker)
        }
    }

    private fun notifyRequestSubmitted() {
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "request_submitted_key",
            true,
        )
    }

    private fun notifyDocumentUploaded(value: Boolean) {
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "document_uploaded_key",
            value,
        )
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val KEY_TIME_OFF_ENTRY_POINT = "TimeOffEntryPoint"
        private const val KEY_PRESELECTED_TIME_OFF_TYPE_KEY = "preselected_time_off_type_key"
        private const val KEY_REQUEST_TYPE_KEY = "request_type_key"
        private const val KEY_LOG_TIME_OFF_EMPLOYEE_INFO_KEY = "log_time_off_employee_info_key"
        private const val ANIM_ALPHA = "alpha"

        /**
         * Every argument is written, including nulls, and onCreate falls back to defaults for the
         * entry point and request type when they are absent.
         */
        fun newInstance(
            entryPoint: TimeOffEntryPoint,
            preselectedTimeOffType: PreselectedTimeOffType? = null,
            requestType: RequestType = RequestType.REQUEST,
            logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo? = null,
        ) = ExtendedTimeOffPickerFragment().apply {
            arguments =
                Bundle().apply {
                    putParcelable(KEY_TIME_OFF_ENTRY_POINT, entryPoint)
                    putParcelable(KEY_PRESELECTED_TIME_OFF_TYPE_KEY, preselectedTimeOffType)
                    putParcelable(KEY_REQUEST_TYPE_KEY, requestType)
                    putParcelable(KEY_LOG_TIME_OFF_EMPLOYEE_INFO_KEY, logTimeOffEmployeeInfo)
                }
        }
    }
}
