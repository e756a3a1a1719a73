/*
 * Shows an absences report as two pages, annual and all-time, in a ViewPager2 with a TabLayout on
 * top. Report data arrives as a fragment result or, when the view is recreated, from the model
 * kept in the view model. setupViewPager stores that model and builds the page adapter, then
 * setupAdapter adds the tabs and links them to the pager. Selecting a tab moves the pager, and
 * each page change selects the matching tab and sends an analytics event.
 */
package com.lorvelin.hr.admin.absencesreport.view

import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.absencesreport.subfragments.AbsencesAllTimeFragment
import com.lorvelin.hr.admin.absencesreport.subfragments.AbsencesAnnualFragment
import com.lorvelin.hr.admin.absencesreport.tracking.AbsencesFilterChangedEvent
import com.lorvelin.hr.admin.absencesreport.viewmodel.AbsencesViewModel
import com.lorvelin.hr.admin.databinding.FragmentAbsencesBinding
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.view.viewpager.CommonViewPagerAdapter
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_AbsencesFragment as a subclass of BaseNavFragment and uses it to inject
 * analyticHelper before the fragment is used.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class AbsencesFragment : Hilt_AbsencesFragment(R.layout.fragment_absences) {

    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: FragmentAbsencesBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so dataModel outlives the view and can rebuild the pages when the
     * view is recreated.
     */
    private val viewModel: AbsencesViewModel by viewModels()
    @Inject lateinit var analyticHelper: AnalyticHelper
    private var adapter:CommonViewPagerAdapter? = null

    override val backPressedEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAbsencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("absencesReportScreen"))
        setFragmentListener()
        setupView()
        // A fragment result is delivered once, so a recreated view rebuilds its pages from the
        // model stored earlier.
        viewModel.dataModel?.let { setupViewPager(it) }
    }

    private fun setFragmentListener() {
        setFragmentResultListener("absencesKey") { _, bundle ->
            val model = bundle.getParcelable<AbsencesReportsModel>("absencesData") ?: return@setFragmentResultListener
            setupViewPager(model)
        }
    }

    private fun setupViewPager(model: AbsencesReportsModel) {
        // Stored first so that onViewCreated can rebuild the same pages later.
        viewModel.dataModel = model
        // Pages are child fragments tied to this fragment's lifecycle; their order (annual at 0,
        // all-time at 1) must match the tab order and trackSelectedTap.
        adapter = CommonViewPagerAdapter(
            childFragmentManager,
            lifecycle,
            listOf(
                AbsencesAnnualFragment.newInstance(model),
                AbsencesAllTimeFragment.newInstance(model)
            )
        )
        setupAdapter()
    }

    private fun setupView() = with(binding) {
        setUpToolbar(toolbar) {
            // Non-inclusive pop, so the reports screen stays on the back stack and becomes
            // visible.
            navController.popBackStack(R.id.reportsFragment, false)
        }
        // Swiping is off, so only tab selection changes the page.
        viewPager.isUserInputEnabled = false
    }

    private fun setupAdapter() = with(binding) {
        val yearTab = reportTabLayout.newTab().setText(getString(R.string.android_reports_year))
        reportTabLayout.addTab(yearTab)
        reportTabLayout.addTab(reportTabLayout.newTab().setText(getString(R.string.android_reports_allTime)))
        // TabLayout selects the first added tab before the listener below exists, so its bold
        // style is applied here by hand.
        setStyleForTab(yearTab,BOLD, ResourcesCompat.getFont(requireContext(), R.font.inter_medium))

        viewPager.adapter = adapter
        reportTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    setStyleForTab(it,BOLD, ResourcesCompat.getFont(requireContext(), R.font.inter_medium))
                    binding.viewPager.currentItem = it.position
                }
            }
            override fun onTabUnselected(tab: Tab?) {
                tab?.let { setStyleForTab(it,NORMAL) }
            }
            override fun onTabReselected(tab: Tab?) { }
        })
        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 sends the year label and any other page sends the all-time label.
                trackSelectedTap(position)
                val tab = binding.reportTabLayout.getTabAt(position)
                // Selecting the tab that is already selected only reaches onTabReselected, which
                // does nothing, so tab and page do not call each other endlessly.
                binding.reportTabLayout.selectTab(tab)
                }
        })
    }
    private fun setStyleForTab(tab: Tab, style:Int, typeface: Typeface? = null) {
        val tabView = tab.view
        // Takes the first TextView child of the tab's view; if there is none, the style is
        // silently skipped.
        val textView = tabView.children.firstOrNull { it is TextView }  as? TextView
        textView?.post {
            // A null typeface, as in onTabUnselected, makes TextView fall back to the default
            // family in the given style, so unselected tabs lose inter_medium.
            textView.setTypeface(typeface, style)
        }
    }


    private fun trackSelectedTap(position: Int) {
        // The tracked value is the localized label, so it changes with the device language.
        val tab = if (position == 0) getString(R.string.android_reports_year) else getString(R.string.android_reports_allTime)
        analyticHelper.track(AbsencesFilterChangedEvent(tab))
    }

}
