/*
 * Shows an annual absences report. onCreate reads the parcelled report model from the arguments
 * and asks the view model to build the annual report. onViewCreated then collects the view model's
 * state while the fragment is at least STARTED. When an AnnualReportObtained state arrives, it
 * fills the chart, the header, the max and min components and the legend. The binding exists only
 * between onCreateView and onDestroyView, and every view access goes through it.
 */
package com.lorvelin.hr.admin.absencesreport.subfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.absencesreport.viewmodel.AbsencesViewModel
import com.lorvelin.hr.admin.absencesreport.viewstate.AbsencesViewState
import com.lorvelin.hr.admin.databinding.FragmentAbsencesAnnualBinding
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView
import com.lorvelin.hr.admin.reports.view.ReportHeaderView
import com.lorvelin.hr.core.extensions.getScreenSize
import com.lorvelin.hr.core.ui.extensions.afterMeasured
import com.lorvelin.hr.core.ui.extensions.getMonthName
import com.lorvelin.hr.core.ui.view.chart.ChartType
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.google.android.flexbox.FlexboxLayout
import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt makes the generated Hilt_AbsencesAnnualFragment extend BaseReportFragment, and that
 * generated class injects chartWrapper before the fragment uses it.
 */
@AndroidEntryPoint(BaseReportFragment::class)
class AbsencesAnnualFragment() :
    Hilt_AbsencesAnnualFragment(R.layout.fragment_absences_annual) {

    private var _binding: FragmentAbsencesAnnualBinding? = null
    private val viewModel: AbsencesViewModel by viewModels()
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var chartWrapper: ChartWrapper

    /**
     * Views are resolved from the current binding on each access, so access must come after
     * onCreateView has set _binding.
     */
    override val minimumValueView: DetailedButtonView
        get() = binding.minimumValue
    override val maxValueView: DetailedButtonView
        get() = binding.maxValue
    override val chartLegendLayout: FlexboxLayout
        get() = binding.chartLegend
    /**
     * Always null, since the type Nothing? admits no other value.
     */
    override val missingInfoBinding: Nothing? by lazy { null }

    companion object {
        /**
         * Stores the model under "absencesData", the same key onCreate reads back, so the two
         * strings must stay equal.
         */
        fun newInstance(model: AbsencesReportsModel) =
            AbsencesAnnualFragment().apply {
                arguments = bundleOf(
                    "absencesData" to model
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAbsencesAnnualBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no model under the key, no annual report is requested here.
        arguments?.getParcelable<AbsencesReportsModel>("absencesData")?.let {
            viewModel.getAnnualReport(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFromViewModel()
    }

    private fun bindFromViewModel() {
        // Collection pauses when the lifecycle drops below STARTED and restarts on return, so the
        // current state can be rendered again after coming back to the foreground.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // Any other state is ignored and leaves the views as they are.
                if (it is AbsencesViewState.AnnualReportObtained) {
                    setupChart(it.model)
                    setupHeader(it.model)
                    setupMaxValueComponent(it.model.maxValue, R.string.android_reports_highestNumberAbsences)
                    setupMinValueComponent(it.model.minValue, R.string.android_reports_lowestNumberAbsences)
                    setupLegend(it.model)
                }
            }
        }
    }

    fun setupChart(model: ChartModel) {
        // The chart setup runs only after the root view has been measured, and nothing happens if
        // the fragment has no view.
        view?.afterMeasured {
            binding.apply {
                chartWrapper.run {
                    // Each move-over event from the chart sends one "absencesBarTapped" tracking
                    // event; the finish-load hook does nothing.
                    chart.callBack = object : AAChartView.AAChartViewCallBack {
                        override fun chartViewDidFinishLoad(aaChartView: AAChartView) {

                        }

                        override fun chartViewMoveOverEventMessage(
                            aaChartView: AAChartView,
                            messageModel: AAMoveOverEventMessageModel
                        ) {
                            analyticHelper.track(
                                TrackingActionEvent(
                                    "absencesBarTapped"
                                )
                            )
                        }
                    }
                    // The chart is initialised first, then its x-axis data is set from the years,
                    // and only then are the columns built; maxValue and the screen width are
                    // passed alongside the series.
                    initChart(chart)
                    setXAxisData(model.years)
                    initColumnChart(
                        model.categories,
                        model.seriesElement,
                        graphType = ChartType.ABSENCES,
                        maxBarValue = model.maxValue,
                        type = ChartWrapper.ChartZoomType.LARGE,
                        screenWidth = requireContext().getScreenSize()
                    )
                }
            }
        }
    }

    fun setupHeader(model: ChartModel) {
        binding.apply {
            // Categories hold month numbers. For example, first 3.0 and last 11.0 become months 3
            // and 11, each paired with its year; first() and last() throw on an empty category
            // list.
            yearFromTo.text = getString(
                R.string.common_string_pattern,
                "${model.categories.first().toInt().getMonthName()} ${model.startYear}",
                "${model.categories.last().toInt().getMonthName()} ${model.endYear}"
            )
            // Clearing first keeps repeated states from stacking duplicate header views.
            descriptionLayout.removeAllViews()
            // The third argument is false only for the last entry, so three entries give true,
            // true, false; a null map adds no views.
            model.averageTypesValues?.entries?.forEachIndexed { index, entry ->
                descriptionLayout.addView(ReportHeaderView(requireContext()).also {
                    it.setData(
                        entry.key,
                        entry.value,
                        index != model.averageTypesValues.size - 1
                    )
                })
            }
        }
    }

}
