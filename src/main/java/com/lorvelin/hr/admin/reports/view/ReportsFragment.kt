/*
 * Shows the admin reports list and turns the view model's state into UI changes and navigation.
 * Reports are requested once in onCreate. onViewCreated then builds the list and toolbar and
 * collects the state flow while the view is started. Tapping a report either asks the view model
 * to fetch that report's data or opens remaining days directly. When fetched data arrives as a
 * state, it is posted as a fragment result under a fixed key and the matching screen is opened.
 * onStop asks the view model to reset its state.
 */
package com.lorvelin.hr.admin.reports.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentReportsBinding
import com.lorvelin.hr.admin.reports.adapter.ReportsAdapter
import com.lorvelin.hr.admin.reports.viewmodel.ReportsViewModel
import com.lorvelin.hr.admin.reports.viewstate.ReportsViewState
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.recyclerview.ItemOffsetDecoration
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.model.ReportType
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These keys match the string literals passed to setFragmentResult below, which do not reference
 * the constants, so a rename must change both places.
 */
const val EMPLOYEE_COUNT_DATA = "employeeCountData"
const val EMPLOYEE_COUNT_KEY = "employeeCountKey"

const val JOB_TITLES_DATA = "jobTitlesData"
const val JOB_TITLES_KEY = "jobTitlesKey"

const val ABSENCES_DATA = "absencesData"
const val ABSENCES_KEY = "absencesKey"

@AndroidEntryPoint(BaseNavFragment::class)
class ReportsFragment : Hilt_ReportsFragment(R.layout.fragment_reports) {

    private val viewModel: ReportsViewModel by viewModels()
    /**
     * Holds the binding only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException through !! if it is read outside that window.
     */
    private var _binding: FragmentReportsBinding? = null
    override val backPressedEnabled: Boolean = true
    internal val binding: FragmentReportsBinding get() = _binding!!

    /**
     * Hilt injects this field before onViewCreated, where it is first read.
     */
    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance rather than once per view. Rebuilding the view
        // after returning from a detail screen therefore does not refetch; setupView reads the
        // list already held in state.
        viewModel.getReports()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every view creation, including each return to this screen with a new view.
        analyticHelper.track(
            TrackingScreenEvent("reportsListScreen")
        )
        setupView()
        bindFromViewModel()
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the fragment stops, which includes navigating to any detail screen.
        viewModel.resetState()
    }

    private fun bindFromViewModel() {
        // Collection is bound to the view lifecycle's scope and pauses below STARTED, so binding
        // is only touched while the view exists.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.loadingPb.visibility =
                        if (state is ReportsViewState.Loading) View.VISIBLE else View.GONE
                    // The spinner is updated for every state before this dispatch. States not
                    // listed only hide it.
                    when (state) {
                        is ReportsViewState.ErrorReceived -> handleErrorReceived(state)
                        is ReportsViewState.ReportsObtained -> setUpReportList()
                        is ReportsViewState.EmployeeCountObtained -> navigateToEmployeeCountScreen(
                            state.model
                        )
                        is ReportsViewState.JobTitlesReportObtained -> navigateToJobPosition(state.model)
                        is ReportsViewState.AbsencesObtained -> navigateToAbsences(state.model)
                        is ReportsViewState.SpecificErrorObtained -> handleSpecificError(state.errorBundle)
                        else -> Unit
                    }
                }
        }
    }

    private fun setupView() {
        // When state already holds reports, the list shows immediately. Otherwise it stays empty
        // until ReportsObtained calls setUpReportList again.
        setUpReportList()
        setUpToolbar(
            toolbar = binding.reportsToolbar,
        ) {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
    }

    /**
     * While reports is null the list is left unset until ReportsObtained arrives.
     */
    private fun setUpReportList() {
        viewModel.state.value.reports?.let { reports ->
            binding.reports.also { recyclerView ->
                recyclerView.adapter = ReportsAdapter(reports.reports) { handleReportType(it) }
                recyclerView.addItemDecoration(
                    ItemOffsetDecoration(
                        recyclerView.context,
                        R.dimen.margin_standard,
                        true
                    )
                )
            }
        }
    }

    private fun navigateToEmployeeCountScreen(model: EmployeeCountDataModel) {
        // The result is set before navigating, so the destination can read it once it registers a
        // listener on the same key.
        setFragmentResult(
            "employeeCountKey", bundleOf(
                "employeeCountData" to model
            )
        )
        navController.safeNavigate(ReportsFragmentDirections.actionReportsFragmentToEmployeeCountFragment())
    }

    private fun handleReportType(type: ReportType) {
        // Three types fetch through the view model, and their data comes back as a state handled
        // in bindFromViewModel. Remaining days navigates with no data. Any other type does
        // nothing.
        when (type) {
            ReportType.EMPLOYEE_COUNT_REPORT -> viewModel.getEmployeeCount()
            ReportType.JOB_TITLE_REPORT -> viewModel.getJobTitlesReport()
            ReportType.REMAINING_DAYS_REPORT -> navigateToRemainingDays()
            ReportType.ABSENCES_REPORT -> viewModel.getAbsences()
            else -> {}
        }
    }

    private fun navigateToRemainingDays() {
        navController.safeNavigate(ReportsFragmentDirections.actionReportsFragmentToRemainingDaysFragment())
    }

    private fun navigateToJobPosition(model: JobTitleReportsModel) {
        setFragmentResult(
            "jobTitlesKey", bundleOf(
                "jobTitlesData" to model
            )
        )
        navController.safeNavigate(ReportsFragmentDirections.actionReportsFragmentToJobPositionFragment())
    }

    private fun navigateToAbsences(model: AbsencesReportsModel) {
        setFragmentResult(
            "absencesKey", bundleOf(
                "absencesData" to model
            )
        )
        navController.safeNavigate(ReportsFragmentDirections.actionReportsFragmentToAbsencesFragment())
    }

    private fun handleSpecificError(error: ErrorBundle) {
        // The error bundle travels as a navigation argument rather than as a fragment result.
        navController.safeNavigate(ReportsFragmentDirections.actionReportsFragmentToFragmentReportError(error))
    }

    private fun handleErrorReceived(state: ReportsViewState.ErrorReceived) {
        // Shows a full-screen error. Dismissing it pops this screen only when no report list has
        // been loaded; if a list exists, the user stays here with it.
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error = state.exception.toErrorModel(),
            positiveBtn = {
                // Retry the failed report, or the report list if no report was requested
                val reportType = state.reportType
                if (reportType != null) {
                    // For example, a failed absences fetch carries ABSENCES_REPORT, so this calls
                    // getAbsences again. A null type means the list itself failed.
                    handleReportType(reportType)
                } else {
                    viewModel.getReports()
                }
            },
            negativeBtn = {
                if (viewModel.state.value.reports == null) navController.popBackStack()
            },
        )
    }
}
