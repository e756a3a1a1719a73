/*
 * Shows the admin settings screen: it inflates a view binding, fills a list of settings options
 * from AdminViewModel, and opens a destination screen when an option is tapped. Data arrives
 * through the view model's state flow. Each data or error state updates the progress bar and the
 * pull-to-refresh spinner, and received data rebuilds the list. Refresh events raised elsewhere
 * are recorded under this class's name by ActivitySharedViewModel and replayed in onResume, so the
 * panel reloads when the user comes back.
 */
package com.lorvelin.hr.admin.adminscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.adminscreen.adapter.AdminSettingsAdapter
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOption
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOptionModel
import com.lorvelin.hr.admin.adminscreen.viewmodel.AdminViewModel
import com.lorvelin.hr.admin.adminscreen.viewstate.AdminViewState
import com.lorvelin.hr.admin.databinding.FragmentAdminBinding
import com.lorvelin.hr.common.model.companyinfo.Source
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppNavigationFragment::class)
class AdminFragment : Hilt_AdminFragment(R.layout.fragment_admin) {
    private val viewModel: AdminViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private var _binding: FragmentAdminBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field, so only
     * view-lifecycle code may touch it.
     */
    private val binding: FragmentAdminBinding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private lateinit var adminSettingsAdapter: AdminSettingsAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentAdminBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack tracks the screen again.
        analyticHelper.track(TrackingScreenEvent("adminScreen"))
        bindFromViewModel()
        // The initial setUpView builds the list before any data request; the state collector calls
        // it again once data arrives.
        setUpView()
        viewModel.getAdminPanelData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Collect refresh events raised while this screen is not shown; they are handled in onResume
        activitySharedViewModel.registerForDataRefreshEvents(this::class.java.name)
    }

    override fun onResume() {
        super.onResume()
        refreshDataIfNeeded()
    }

    private fun setUpView() {
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.initSettingsRvItems()
        initRecyclerView()
        initRefreshListener()
    }

    private fun refreshDataIfNeeded() {
        // The events are looked up by this class's name, the same key that onDestroyView
        // registers.
        activitySharedViewModel
            .getRefreshDataEvents(this::class.java.name)
            .toMutableList()
            .forEach { handleDataUpdated(it) }
    }

    private fun handleDataUpdated(event: RefreshDataEvent) {
        // Other event types are ignored, and each AdminPanelDataUpdated event in the list triggers
        // its own refresh.
        if (event is RefreshDataEvent.AdminPanelDataUpdated) {
            viewModel.refreshAdminPanelData()
        }
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // Collection is tied to the view lifecycle and pauses below STARTED, so a view whose
            // binding was cleared is never updated.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { viewState ->
                binding.progressBar.visibility = if (viewState is AdminViewState.Processing && !binding.swipeRefreshLayout.isRefreshing) View.VISIBLE else View.GONE
                when (viewState) {
                    is AdminViewState.AdminPanelDataReceived -> {
                        // Stops the swipe spinner, rebuilds the items and the adapter, and sets
                        // the refresh listener again.
                        setUpView()
                    }
                    is AdminViewState.ErrorReceived -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun initRefreshListener() = with(binding.swipeRefreshLayout) {
        setOnRefreshListener {
            viewModel.refreshAdminPanelData()
        }
    }

    private fun initRecyclerView() {
        // The adapter gets the item list as it is now, which is why setUpView builds a new adapter
        // after each data load.
        adminSettingsAdapter = AdminSettingsAdapter(viewModel.settingsRvItems, this::handleOptionTapped)
        binding.adminSettingsRv.adapter = adminSettingsAdapter
    }

    /**
     * Being an expression over the enum, the when must cover every option, so a new option will
     * not compile until it has a branch here.
     */
    private fun handleOptionTapped(adminSettingsOptionModel: AdminSettingsOptionModel) = when (adminSettingsOptionModel.option) {
        AdminSettingsOption.COMPANY_INFO -> navigateToCompanyInfoScreen()
        AdminSettingsOption.JOB_TITLES -> navigateToJobTitlesScreen()
        AdminSettingsOption.DEPARTMENTS -> navigateToDepartments()
        AdminSettingsOption.REPORTS -> navigateToReports()
        AdminSettingsOption.LOCATIONS -> navigateToLocations()
    }

    private fun navigateToReports() {
        navController.safeNavigate(AdminFragmentDirections.actionAdminFragmentToReportsFragment())
    }

    private fun navigateToCompanyInfoScreen() {
        // Passes the same screen name that onViewCreated uses for tracking.
        val directions = AdminFragmentDirections.toCompanyInfo(Source.ADMIN, "adminScreen")
        navController.safeNavigate(directions)
    }

    private fun navigateToJobTitlesScreen() {
        val directions = AdminFragmentDirections.adminFragmentToJobTitlesFragment()
        navController.safeNavigate(directions)
    }

    private fun navigateToDepartments() {
        val directions = AdminFragmentDirections.adminFragmentToDepartmentsFragment()
        navController.safeNavigate(directions)
    }

    private fun navigateToLocations() {
        val directions = AdminFragmentDirections.adminFragmentToLocationsFragment()
        navController.safeNavigate(directions)
    }
}
