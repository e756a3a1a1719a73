/*
 * Shows an organization chart screen and keeps it in step with edits made on the profile screens
 * it opens. The view model's state flow drives a progress bar, draws the chart into a ComposeView,
 * fills the headcount text or raises an error alert. Tapping a node saves the zoom position,
 * registers this class name for refresh events in the activity-scoped view model, and opens that
 * employee's profile. On resume, queued events update or remove employees and redraw the chart. On
 * back, the key is dropped and the collected user lists are forwarded, but only when they hold
 * more than one entry.
 */
package com.lorvelin.hr.organizationalchart.view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.navArgs
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.lorvelin.hr.common.helper.getNameInitials
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartUpdateModel
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.organizationalchart.R
import com.lorvelin.hr.organizationalchart.chart.OrgChart
import com.lorvelin.hr.organizationalchart.chart.OrgGraphSize
import com.lorvelin.hr.organizationalchart.chart.theme.OrgGraphTheme
import com.lorvelin.hr.organizationalchart.databinding.FragmentOrgChartBinding
import com.lorvelin.hr.organizationalchart.viewmodel.OrgChartViewModel
import com.lorvelin.hr.organizationalchart.viewstate.OrgChartViewState
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Pairs a fragment-scoped OrgChartViewModel, which holds the chart, the counts and the saved zoom,
 * with an activity-scoped ActivitySharedViewModel. The shared one outlives this view, so it
 * carries refresh events between this screen and the profile screen.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class OrgChartFragment : Hilt_OrgChartFragment(R.layout.fragment_org_chart) {

    /**
     * _binding is set in onCreateView and cleared in onDestroyView. Reading binding outside that
     * window throws, which is why the delayed callback in setZoomLayoutPosition checks _binding
     * first.
     */
    private var _binding: FragmentOrgChartBinding? = null
    private val binding get() = _binding!!
    override val hasTransparentNavigation: Boolean = false

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private val viewModel by viewModels<OrgChartViewModel>()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private val args: OrgChartFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the activity rotate freely while the chart is shown. onDestroyView puts the
        // portrait lock back.
        activity?.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        _binding = FragmentOrgChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("organizationChartScreen"))

        // setUpView first writes the count from viewModel.numberOfPeople. The collector overwrites
        // it with data.total once a DataReceived state arrives.
        bindFromViewModel()
        setUpView()
    }

    /**
     * The fetch is placed in the callback given to runAnimationWithCallback, and runs only while
     * viewModel.root is null. A view rebuilt while the view model still holds a chart, such as
     * after coming back from a profile, reuses that chart instead of fetching again. Exit
     * transitions return null.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            return runAnimationWithCallback(nextAnim) {
                if (viewModel.root == null) {
                    viewModel.getOrgChartData()
                }
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        _binding = null
    }

    /**
     * onPause runs before onDestroyView, so binding is still valid here. The zoom, panX and panY
     * saved now are what setZoomLayoutPosition restores on the next redraw.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveZoomLayoutPosition(
            binding.orgChartZoom.zoom,
            binding.orgChartZoom.panX,
            binding.orgChartZoom.panY
        )
    }

    override val backPressedEnabled = true

    /**
     * Drains events queued while this screen was hidden, such as edits made on a profile opened
     * through employeeTapped.
     */
    override fun onResume() {
        super.onResume()
        refreshDataIfNeeded()
    }

    /**
     * Does the same cleanup as the toolbar's back action in setUpView.
     */
    override fun onBackPress() {
        super.onBackPress()
        removeRegisteredRefreshEventKey()
        sendMultipleUsersDeactivatedEvent()
        sendMultipleUsersUpdatedEvent()
    }

    /**
     * The key is the fragment's class name, the same key registered in employeeTapped and removed
     * in removeRegisteredRefreshEventKey. The events are iterated from a new list made by
     * toMutableList.
     */
    private fun refreshDataIfNeeded() {
        val key = javaClass.name
        val events = activitySharedViewModel.getRefreshDataEvents(key).toMutableList()
        for (e in events) {
            handleDataUpdated(e)
        }
    }

    /**
     * OrgChartUpdated swaps in the new model, redraws, and records the employee's uuid.
     * UserDeactivated handles only the first profile in the event, and first() throws if that list
     * is empty. Any other event type is ignored.
     */
    private fun handleDataUpdated(event: RefreshDataEvent) {
        when (event) {
            is RefreshDataEvent.OrgChartUpdated -> {
                viewModel.updateOrgChartData(event.newOrgChartUpdateModel)
                handleCompanyTreeDataReceived()
                // Entries are appended for every event, so the same employee can be counted twice
                // when the size check in sendMultipleUsersUpdatedEvent runs.
                viewModel.listOfUpdatedUsers.add(UpdatedUserInfo(event.updatedProfileModel.employeeUuid))
            }
            is RefreshDataEvent.UserDeactivated -> {
                val user = event.deactivatedProfiles.first()
                handleUserDeactivated(user)
                viewModel.listOfDeactivatedUsers.add(user)
            }
            else -> {}
        }
    }

    private fun handleUserDeactivated(user: OrgChartUpdateModel) {
        // The count is refreshed and shown before the employee is removed, and the chart is then
        // redrawn without them.
        viewModel.updateNumberOfPeople()
        // getQuantityString uses the count both to choose the plural form and as the format
        // argument. For example, 1 picks the singular string and 12 picks the plural one with 12
        // filled in.
        binding.numberOfPeopleTextView.text = resources.getQuantityString(
            R.plurals.android_people_plural_number_of_contacts,
            viewModel.numberOfPeople,
            viewModel.numberOfPeople
        )

        viewModel.removeEmployee(user)
        handleCompanyTreeDataReceived()
    }

    private fun bindFromViewModel() {
        // The scope belongs to viewLifecycleOwner, so collection ends when the view is destroyed.
        // Between start and stop it is gated to the STARTED state.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // The spinner shows only while Processing; every other state hides it.
                binding.progressBar.isVisible = (it is OrgChartViewState.Processing)
                if (it is OrgChartViewState.DataReceived) {
                    // The chart is drawn from viewModel.root, while the count text comes from
                    // it.data.total.
                    handleCompanyTreeDataReceived()

                    binding.numberOfPeopleTextView.text = resources.getQuantityString(
                        R.plurals.android_people_plural_number_of_contacts,
                        it.data.total,
                        it.data.total
                    )
                } else if (it is OrgChartViewState.ErrorReceived) {
                    // Errors go through openErrorAlert, whose buttons either refetch or leave the
                    // screen.
                    openErrorAlert(it.error)
                }
            }
        }
    }

    private fun setUpView() {
        // The toolbar's up action clears the refresh key and forwards the user lists before
        // navigating back, matching onBackPress.
        setUpToolbar(binding.orgChartToolbar) {
            removeRegisteredRefreshEventKey()
            sendMultipleUsersDeactivatedEvent()
            sendMultipleUsersUpdatedEvent()
            BackPressedSource.SCREEN.navigateBack(navController)
        }

        binding.numberOfPeopleTextView.text = resources.getQuantityString(
            R.plurals.android_people_plural_number_of_contacts,
            viewModel.numberOfPeople,
            viewModel.numberOfPeople
        )
    }

    /**
     * Called for the first data load, each update and each deactivation. Each call replaces the
     * ComposeView content and then restores the zoom position. With no root, a reload alert is
     * shown instead.
     */
    private fun handleCompanyTreeDataReceived() {
        val root = viewModel.root
        if (root != null) {
            binding.composeView.apply {
                // Dispose the Composition when viewLifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    OrgGraphTheme {
                        OrgChart(
                            model = root,
                            modifier = Modifier,
                            content = { employeeModel, _ -> // Composable to render a single node
                                EmployeeUi(
                                    modifier = Modifier.clickable(onClick = {
                                        employeeTapped(
                                            employeeModel
                                        )
                                    }),
                                    employee = employeeModel
                                )
                            },
                            onDoubleTap = { onDoubleTap() }
                        )
                    }
                }
            }

            // Runs after each redraw so the chart reappears at the saved position rather than at
            // the default.
            setZoomLayoutPosition()
        } else {
            handleRootNotAvailableError(
                title = R.string.android_alert_oops,
                description = R.string.android_error_open_org_chart,
            )
        }
    }

    /**
     * For an API error with the OrgChartUnavailable code, the positive button is OK: it flags the
     * previous screen and pops back. For any other error it is Reload, which fetches again.
     * Dismissing pops back in both cases, and sets the flag only for the unavailable case.
     */
    private fun openErrorAlert(error: HRException) {
        val isOrgChartError = error is HRException.APIError && error.hrCode is ErrorCode.OrgChartUnavailable
        val title = getString(error.titleResId)
        val desc = getString(error.descriptionResId)
        val reload = { viewModel.getOrgChartData() }
        val back = { if (isOrgChartError) { sendOrgChartNotAvailableEvent(); navController.popBackStack() } else { navController.popBackStack() } }

        showAlert(
            title = title,
            message = desc,
            positiveButton = if (isOrgChartError) AlertButton(
                title = resources.getString(R.string.android_ok_caps),
                action = { sendOrgChartNotAvailableEvent(); back() })
                else AlertButton(
                title = resources.getString(R.string.android_reload),
                action = { reload() }
            ),
            cancelAction = { back() }
        )
    }

    /**
     * Writes orgChartHideKey = true into the saved state of the entry below this one, where that
     * screen can read it after the pop. Nothing happens when there is no previous entry.
     */
    private fun sendOrgChartNotAvailableEvent() {
        navController.previousBackStackEntry?.savedStateHandle?.set("orgChartHideKey", true)
    }

    private fun handleRootNotAvailableError(
        @StringRes title: Int,
        @StringRes description: Int
    ) {
        // These locals shadow the resource-id parameters of the same names.
        val title = resources.getString(title)
        val desc = resources.getString(description)

        showAlert(
            title = title,
            message = desc,
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_reload),
                action = { viewModel.getOrgChartData() }
            ),
            cancelAction = { navController.popBackStack() }
        )
    }

    /**
     * The position is saved before leaving, because this view can be destroyed while the profile
     * is open.
     */
    private fun employeeTapped(nodeModel: OrgChartModel) {
        viewModel.saveZoomLayoutPosition(
            binding.orgChartZoom.zoom,
            binding.orgChartZoom.panX,
            binding.orgChartZoom.panY
        )

        val key = javaClass.name
        // Registering the key makes the shared view model collect events for this screen.
        // refreshDataIfNeeded reads them back in onResume.
        activitySharedViewModel.registerForDataRefreshEvents(key)

        navController.safeNavigate(
            OrgChartFragmentDirections.orgChartFragmentToProfileFragment(
                nodeModel.employeeUuid,
                ProfileTab.PERSONAL.tabName
            )
        )
    }

    /**
     * Sets the chart's alpha to 0, then after 50 ms moves the zoom layout without animation and
     * sets alpha back to 1. A saved triple is applied as zoom, panX and panY. With none saved, the
     * current zoom and panX are kept and panY is set to 0, the top of the chart.
     */
    private fun setZoomLayoutPosition() {
        val zoomLayout = binding.orgChartZoom

        // hide the chart until it has been moved to its position
        binding.composeView.alpha = ALPHA_INVISIBLE

        // restore the saved position (or the top) after a short delay, then show the chart again
        Handler(Looper.getMainLooper()).postDelayed({
            // The view may be destroyed during the delay; the callback then returns before
            // touching binding.
            _binding ?: return@postDelayed
            val params = viewModel.getZoomLayoutPosition()
            if (params != null) {
                zoomLayout.moveTo(
                    params.first,
                    params.second,
                    params.third,
                    false
                )
            } else {
                zoomLayout.moveTo(
                    zoomLayout.zoom,
                    zoomLayout.panX,
                    0f,
                    false
                )
            }
            binding.composeView.alpha = ALPHA_VISIBLE
        }, DELAY_IN_MILLIS)
    }

    /**
     * Below max zoom, a double tap scales the zoom by 1.6 with animation, so 1.0 becomes 1.6, then
     * 2.56. Once at max, the next double tap resets to min zoom.
     */
    private fun onDoubleTap() {
        val zoomLayout = binding.orgChartZoom
        if (zoomLayout.realZoom < zoomLayout.getMaxZoom()) {
            zoomLayout.zoomBy(1.6f, true)
        } else {
            zoomLayout.realZoomTo(zoomLayout.getMinZoom(), true)
        }
    }

    private fun removeRegisteredRefreshEventKey() {
        val key = javaClass.name
        activitySharedViewModel.removeRegisteredKey(key)
    }

    /**
     * Forwards the list only when it holds more than SINGLE_USER entries. With 2 deactivated users
     * the list is sent; with 1 it is not.
     */
    private fun sendMultipleUsersDeactivatedEvent() {
        if (viewModel.listOfDeactivatedUsers.size > SINGLE_USER) {
            activitySharedViewModel.setUserDeactivated(viewModel.listOfDeactivatedUsers)
        }
    }

    /**
     * Uses the same more-than-one rule as sendMultipleUsersDeactivatedEvent, applied to updated
     * users.
     */
    private fun sendMultipleUsersUpdatedEvent() {
        if (viewModel.listOfUpdatedUsers.size > SINGLE_USER) {
            activitySharedViewModel.updateEmployeeInfo(viewModel.listOfUpdatedUsers)
        }
    }

    private companion object {
        /**
         * Delay before the saved position is applied and the hidden chart is shown again.
         */
        const val DELAY_IN_MILLIS = 50L
        const val SINGLE_USER = 1
        const val ALPHA_INVISIBLE = 0f
        const val ALPHA_VISIBLE = 1f
    }
}

/**
 * Draws one chart node at a fixed width. On the left is a circle with the employee's initials,
 * with their photo over it when a URL exists. On the right are the name and an optional job title,
 * each cut to one ellipsized line.
 */
@Composable
fun EmployeeUi(modifier: Modifier, employee: OrgChartModel) {
    Row(
        modifier = modifier
            .padding(OrgGraphSize.rootPadding)
            .width(OrgGraphSize.nodeBoxWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(OrgGraphSize.nodeBoxPadding)
                .height(OrgGraphSize.nodeBoxPadding)
                .clip(CircleShape)
                .background(colorResource(R.color.primary_200_to_300)),
            contentAlignment = Alignment.Center,
        ) {
            val initials = getNameInitials(employee.firstName, employee.lastName)
            val fontFamily = FontFamily(
                Font(R.font.inter_bold)
            )
            Text(
                initials,
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontFamily = fontFamily,
            )

            // Box stacks its children in order, so a loaded photo covers the initials. With an
            // empty URL only the initials show.
            if (employee.picture.imageUrl.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(employee.picture.imageUrl)
                        // Cache key changes whenever the picture is modified
                        .memoryCacheKey(employee.picture.imageUuid + employee.picture.lastModifiedOn)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Column(
            modifier = Modifier.Companion.padding(start = OrgGraphSize.nodeBoxSpace),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The full name is the first and last names joined by one space.
            val name = "${employee.firstName} ${employee.lastName}"
            val fontFamily = FontFamily(
                Font(R.font.inter_regular)
            )
            Text(
                name,
                color = colorResource(R.color.primary_500_to_white),
                fontSize = 16.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // With an empty job title, the second line is left out and the name stands alone.
            if (employee.jobTitle.isNotEmpty()) {

                Text(
                    employee.jobTitle,
                    color = colorResource(R.color.primary_300_to_200),
                    fontSize = 11.sp,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
