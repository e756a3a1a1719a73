/*
 * Shows an employee-count report as two tabs, year and all time, over a view pager that ignores
 * swipes, so pages change only through the tabs. Report data arrives three ways: a model cached on
 * the view model, a fragment result, or a state the view model emits after a forced load. Each
 * path goes through setupViewPager, which caches the model and rebuilds the adapter, tabs and
 * listeners. Error states become either a full-screen error or a reload alert, and every exit pops
 * back to reportsFragment.
 */
package com.lorvelin.hr.admin.employeecount.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentEmployeeCountBinding
import com.lorvelin.hr.admin.employeecount.adapter.ViewPagerAdapter
import com.lorvelin.hr.admin.employeecount.tracking.EmployeeCountFilterChangedEvent
import com.lorvelin.hr.admin.employeecount.viewmodel.EmployeeCountViewModel
import com.lorvelin.hr.admin.employeecount.viewstate.EmployeeCountViewState
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class EmployeeCountFragment : Hilt_EmployeeCountFragment(R.layout.fragment_employee_count) {

    private var _binding: FragmentEmployeeCountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val viewModel: EmployeeCountViewModel by viewModels()
    private val args: EmployeeCountFragmentArgs by navArgs()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Replaced with a new instance every time report data arrives.
     */
    private var adapter: ViewPagerAdapter? = null

    /**
     * Kept so setupAdapter can unregister the previous callback before adding a new one. Without
     * it, each rebuild would add another callback, and page tracking would fire once per build.
     */
    private var pageChangeCallback: OnPageChangeCallback? = null

    override val backPressedEnabled: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("employeeCountReportScreen"))
        setFragmentListener()
        setupView()
        // Rebuilds the pager from the model cached on the view model when the view is recreated,
        // so no fresh load is needed.
        viewModel.dataModel?.let {
            setupViewPager(it)
        }
        bindFromViewModel()
        // Loads only when the navigation argument forceLoadData is true; otherwise the screen
        // relies on the cached model or a fragment result.
        forceLoadDataIfNecessary()
    }

    override fun onBackPress() {
        super.onBackPress()
        navController.popBackStack(R.id.reportsFragment, false)
    }

    private fun bindFromViewModel() {
        lifecycleScope.launchWhenStarted {
            viewModel
                .state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is EmployeeCountViewState.EmployeeDataObtained -> setupViewPager(it.data)
                        is EmployeeCountViewState.ExceptionOccurred -> showError(it.hrException)
                        else -> {}
                    }

                    // Called after every emission, including the states the when ignores.
                    viewModel.resetState()
                }
        }
    }

    private fun showError(exception: HRException) {
        // Two error codes get a full-screen error. NoHireDatesInCompany shows the hire-date
        // illustration with a go-back label. EstablishHireDateIssue shows the establish-date
        // illustration with a continue label. Both callbacks pop back to reportsFragment.
        if (exception.statusCode == ErrorCode.NoHireDatesInCompany.code ||
            exception.statusCode == ErrorCode.EstablishHireDateIssue.code
        ) {
            showError(ErrorAlertType.FULL_SCREEN, exception.toErrorModel().copy(
                illustration = if (exception.statusCode == ErrorCode.NoHireDatesInCompany.code)
                    R.drawable.ic_illustration_hire_date
                else R.drawable.ic_illustration_establish_date,
                reloadResId = if (exception.statusCode == ErrorCode.EstablishHireDateIssue.code) R.string.android_continue else R.string.android_go_back
            ) {
                navController.popBackStack(R.id.reportsFragment, false)
            }, {
                navController.popBackStack(R.id.reportsFragment, false)
            })
        } else {
            // Any other error shows an alert. Reload requests a forced load again, while cancel or
            // dismissing the alert pops back to reportsFragment.
            showAlert(
                getString(exception.titleResId),
                getString(exception.descriptionResId),
                AlertButton(getString(R.string.android_reload)) {
                    viewModel.forceLoadEmployeeData()
                },
                AlertButton(getString(R.string.android_cancel)) {
                    findNavController().popBackStack(R.id.reportsFragment, false)
                },
                cancelAction = { findNavController().popBackStack(R.id.reportsFragment, false) },
            )
        }
    }

    private fun forceLoadDataIfNecessary() {
        if(args.forceLoadData) {
            viewModel.forceLoadEmployeeData()
        }
    }

    private fun setFragmentListener() {
        // Expects a parcelable under "employeeCountData"; if it is missing, the result is ignored.
        setFragmentResultListener("employeeCountKey") { _, bundle ->
            bundle.getParcelable<EmployeeCountDataModel>("employeeCountData")
                ?.let(this::setupViewPager)
        }
    }

    private fun setupViewPager(data: EmployeeCountDataModel) {
        viewModel.dataModel = data
        // Built with the child fragment manager and this fragment's lifecycle.
        adapter = ViewPagerAdapter(childFragmentManager, lifecycle, data)
        setupAdapter()
    }

    private fun setupView() {
        setUpToolbar(binding.toolbar) {
            navController.popBackStack(R.id.reportsFragment, false)
        }
        // Paging happens only when a tab listener sets currentItem.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupAdapter() {
        // Clearing listeners and tabs first keeps repeated calls from stacking duplicate tabs or
        // listeners.
        binding.reportTabLayout.clearOnTabSelectedListeners()
        binding.reportTabLayout.removeAllTabs()
        val yearTab =
            binding.reportTabLayout.newTab().setText(getString(R.string.android_reports_year))
        binding.reportTabLayout.addTab(yearTab)
        binding.reportTabLayout.addTab(
            binding.reportTabLayout.newTab().setText(getString(R.string.android_reports_allTime))
        )
        // The first added tab is selected before the listener below exists, so its bold style is
        // applied here by hand.
        setStyleForTab(yearTab, Typeface.BOLD, ResourcesCompat.getFont(requireContext(), R.font.inter_medium))
        binding.viewPager.adapter = adapter
        binding.reportTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setStyleForTab(it, Typeface.BOLD, ResourcesCompat.getFont(requireContext(), R.font.inter_medium))
                    // Tab position maps straight to page index: 0 is year, 1 is all time.
                    binding.viewPager.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Passes no typeface, so only the style changes to normal.
                tab?.let { setStyleForTab(it, Typeface.NORMAL) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Not implemented
            }
        })
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                trackSelectedTap(position)
                // Selecting the tab makes the tab listener set currentItem to the same position.
                // This keeps the tabs in step when the page changes from code.
                binding.reportTabLayout.selectTab(binding.reportTabLayout.getTabAt(position))
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        pageChangeCallback = pageCallback
    }

    private fun setStyleForTab(tab: TabLayout.Tab, style: Int, typeface: Typeface? = null) {
        (tab.view.children.firstOrNull { it is TextView } as? TextView)?.let {
            it.post {
                it.setTypeface(
                    typeface, style
                )
            }
        }
    }

    private fun trackSelectedTap(position: Int) {
        // Position 0 reports the year label, and any other position reports the all-time label.
        // For example, selecting page 1 tracks the all-time string.
        val filterName =
            if (position == 0) getString(R.string.android_reports_year) else getString(R.string.android_reports_allTime)
        analyticHelper.track(EmployeeCountFilterChangedEvent(tabName = filterName))
    }
}
