/*
 * Shows the calendar screen: a time-off list placed above an embedded extended time-off picker,
 * whose height sets the list's bottom margin. Three flows are collected while the view is at least
 * STARTED: tab reselection scrolls the list to the top, picker time-off requests rebuild the list
 * through CalendarViewModel, and picker view states feed holidays, absences and navigation to the
 * comment and notification-permission screens. The list contents are kept in
 * CalendarViewModel.previousItems across pause and view recreation. Refresh events held by the
 * activity-shared view model are read on resume, and a denied permission result from the
 * permission screen opens a settings prompt.
 */
package com.lorvelin.hr.feature.calendar.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.core.navigation.ext.replaceOnlyOnce
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.state.TabState
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewModel
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewState
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.openAppSettings
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.feature.calendar.R
import com.lorvelin.hr.feature.calendar.adapter.TimeOffAdapter
import com.lorvelin.hr.feature.calendar.databinding.FragmentCalendarBinding
import com.lorvelin.hr.feature.calendar.viewmodel.CalendarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.drop

@AndroidEntryPoint(BaseNavFragment::class)
class CalendarFragment : Hilt_CalendarFragment(R.layout.fragment_calendar) {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentCalendarBinding? = null
    private val binding get() = _binding!!
    private val extendedTimeOffPickerViewModel: ExtendedTimeOffPickerViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private val calendarViewModel: CalendarViewModel by viewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Created in setUpRecyclerView during onViewCreated, so onPause and onResume can rely on it.
     */
    private lateinit var adapter: TimeOffAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the flow collectors are started, so every later submitList
        // call has an adapter.
        analyticHelper.track(TrackingScreenEvent("calendarScreen"))
        setUpRecyclerView()
        bindFromSharedViewModels()
        addTimeOffPicker()
        // The margin listener needs the picker's view, so it is attached now if layout is done, or
        // else after the first layout pass. In that case the one-shot listener removes itself so
        // it runs only once.
        if (view.isLaidOut && !view.isLayoutRequested) {
            setUpRvMarginUpdates()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    setUpRvMarginUpdates()
                }
            })
        }
        setUpNotificationPermissionObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registers under the class name, the same key refreshDataIfNeeded reads with, once this
        // view is gone.
        activitySharedViewModel.registerForDataRefreshEvents(javaClass.name)
        // Detaches the adapter before the binding is released so the RecyclerView no longer holds
        // it.
        binding.calendarRV.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Saves the shown list so setUpRecyclerView and onResume can restore it.
        calendarViewModel.previousItems = adapter.currentList
    }

    override fun onResume() {
        super.onResume()
        // An empty saved list is not submitted, so it cannot wipe what is shown.
        if (calendarViewModel.previousItems.isNotEmpty()) {
            adapter.submitList(calendarViewModel.previousItems)
        }
        refreshDataIfNeeded()
    }

    private fun refreshDataIfNeeded() {
        // Events are handled in order, and the loop stops after the first one named in
        // possibleEvents. For example, with [other, TimeOffDataUpdated, EmployeeInfoUpdated], the
        // first event is ignored by handleDataUpdated, the second reloads the calendar, and the
        // third is never handled.
        activitySharedViewModel.getRefreshDataEvents(javaClass.name).toMutableList()
            .forEach { event ->
                handleDataUpdated(event)
                // Stop after the first event this screen reacts to
                val isEventForThisTab = possibleEvents.contains((event.javaClass.name))
                if (isEventForThisTab) return
            }
    }

    private fun handleDataUpdated(event: RefreshDataEvent) {
        when (event) {
            is RefreshDataEvent.EmployeeInfoUpdated, is RefreshDataEvent.TimeOffDataUpdated, is RefreshDataEvent.UserDeactivated -> {
                // All three events lead to the same reload, called with null.
                extendedTimeOffPickerViewModel.updateCalendarData(null)
            }
            else -> Unit
        }
    }

    private fun bindFromSharedViewModels() {
        // Collection is suspended whenever the view lifecycle drops below STARTED and resumes
        // after it.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            activitySharedViewModel.tabState.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect {
                handleTabStateChanged(it)
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            extendedTimeOffPickerViewModel.timeOffRequest.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).drop(1).collect {
                handleTimeOffRequestState(it)
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            extendedTimeOffPickerViewModel.state.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect {
                handleStateChanged(it)
            }
        }
    }

    private fun addTimeOffPicker() {
        val fragment = ExtendedTimeOffPickerFragment.newInstance(TimeOffEntryPoint.CALENDAR)
        // The picker is placed in calendarContainer, which setUpRvMarginUpdates later reads the
        // fragment from.
        childFragmentManager.replaceOnlyOnce(R.id.calendarContainer, fragment)
    }

    // Keeps the list's bottom margin in step with the picker's height
    private fun setUpRvMarginUpdates() {
        val fragment =
            binding.calendarContainer.getFragment<ExtendedTimeOffPickerFragment>()
        // On each picker layout, the list's bottom margin becomes the picker height minus
        // RV_BOTTOM_MARGIN_OFFSET.dp(), so the list runs slightly under the picker. For example, a
        // 300 px picker with a 20 px offset gives a 280 px margin. Params that are not
        // ConstraintLayout params are left unchanged.
        fragment.pickerViewBinding.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            (binding.calendarRV.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.bottomMargin = v.height - RV_BOTTOM_MARGIN_OFFSET.dp()
            }
        }
    }


    private fun handleStateChanged(state: ExtendedTimeOffPickerViewState) {
        when (state) {
            is ExtendedTimeOffPickerViewState.FullCalendarReceived -> {
                // The model is updated first so getTimeOffRvItems builds from the new calendar.
                // The list is then rebuilt, and the result is pushed back into the picker.
                calendarViewModel.updateWithFullCalendarModel(state.holidaysAndAbsencesModel)
                handleTimeOffRequestState(state.timeOff)
                extendedTimeOffPickerViewModel.updateTimeOffState(state.timeOff)
            }
            is ExtendedTimeOffPickerViewState.AbsencesReceived -> {
                calendarViewModel.updateWithAbsences(state.holidayTimeOffs)
            }
            is ExtendedTimeOffPickerViewState.ProceedToComment -> {
                navController.safeNavigate(
                    CalendarFragmentDirections.calendarFragmentToRequestCommentFragment(state.comment)
                )
            }
            is ExtendedTimeOffPickerViewState.ProceedToNotificationPermission -> {
                // Marks the request-sent flow finished before leaving for the permission screen.
                extendedTimeOffPickerViewModel.notifyRequestSentFlowFinished()
                navController.safeNavigate(
                    CalendarFragmentDirections.calendarFragmentToNotificationPermissionFragment(
                        true
                    )
                )
            }
            else -> {}
        }
    }

    private fun setUpNotificationPermissionObserver() {
        // Reads the result the permission screen leaves on this back stack entry. A null value is
        // ignored, and true does nothing.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("notification_permission_key")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let { isGranted ->
                    if (!isGranted) {
                        showSettingsAlert()
                        // Clears the denied result so a later re-observation does not show the
                        // alert again.
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "notification_permission_key", null
                        )
                    }
                }
            }
    }

    private fun showSettingsAlert() {
        showAlert(
            title = getString(R.string.android_permission_enable_notifications_title),
            message = getString(R.string.android_permission_enable_notifications_description),
            positiveButton = AlertButton(
                title = getString(R.string.android_permission_dialog_settings),
                action = { openAppSettings() }),
            negativeButton = AlertButton(
                title = getString(R.string.android_cancel)
            )

        )
    }

    private fun handleTabStateChanged(state: TabState) {
        if (state is TabState.TabReselected) {
            scrollToTop()
        }
    }


    private fun handleTimeOffRequestState(state: TimeOffRequest) {
        val items = calendarViewModel.getTimeOffRvItems(state)
        adapter.submitList(items)
        // Every rebuilt list is followed by a scroll back to the first item.
        binding.calendarRV.smoothScrollToPosition(FIRST_ITEM_POSITION)
    }

    private fun setUpRecyclerView() {
        adapter = TimeOffAdapter { employeeId ->
            findNavController().safeNavigate(
                CalendarFragmentDirections.calendarFragmentToProfileFragment(
                    employeeId, ProfileTab.PERSONAL.tabName
                )
            )
        }
        // Starts from whatever was saved in onPause, possibly an empty list.
        adapter.submitList(calendarViewModel.previousItems)
        binding.calendarRV.adapter = adapter

    }

    private fun scrollToTop() {
        binding.calendarRV.smoothScrollToPosition(FIRST_ITEM_POSITION)
    }

    companion object {
        private const val FIRST_ITEM_POSITION = 0
        private const val RV_BOTTOM_MARGIN_OFFSET = 10
        /**
         * Class names compared with event.javaClass.name in refreshDataIfNeeded to decide where to
         * stop.
         */
        private val possibleEvents = listOf(
            RefreshDataEvent.UserDeactivated::class.java.name,
            RefreshDataEvent.EmployeeInfoUpdated::class.java.name,
            RefreshDataEvent.TimeOffDataUpdated::class.java.name,
        )
    }
}
