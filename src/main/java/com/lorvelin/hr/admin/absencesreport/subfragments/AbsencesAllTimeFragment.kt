/*
 * Shows an all-time absences report. newInstance stores the report model in the arguments, and
 * onCreate hands it to AbsencesViewModel. Once the view exists, the fragment collects the view
 * model's state, and on AllTimeReportObtained it fills a column chart, a year-range header with
 * one row per average type, the max and min buttons and the legend. The chart is drawn only after
 * the root view is measured, so the chart's real width can be passed on.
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
import com.lorvelin.hr.admin.databinding.FragmentAbsencesAllTimeBinding
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView
import com.lorvelin.hr.admin.reports.view.ReportHeaderView
import com.lorvelin.hr.core.extensions.getScreenSize
import com.lorvelin.hr.core.ui.extensions.afterMeasured
import com.lorvelin.hr.core.ui.view.chart.ChartType
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.google.android.flexbox.FlexboxLayout
import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_AbsencesAllTimeFragment as a subclass of BaseReportFragment, which is why
 * the class extends that generated name and passes its layout through it.
 */
@AndroidEntryPoint(BaseReportFragment::class)
class AbsencesAllTimeFragment :
    Hilt_AbsencesAllTimeFragment(R.layout.fragment_absences_all_time) {

    private val viewModel by viewModels<AbsencesViewModel>()

    @Inject
    lateinit var chartWrapper: ChartWrapper

    private var _binding: FragmentAbsencesAllTimeBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so every use
     * must fall within the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * These views read the current binding, so they must not be read before onCreateView.
     */
    override val minimumValueView: DetailedButtonView get() = binding.minimumValue

    override val maxValueView: DetailedButtonView get() = binding.maxValue

    override val chartLegendLayout: FlexboxLayout get() = binding.chartLegend

    /**
     * Always null, so the base class gets no missing-information binding from this screen.
     */
    override val missingInfoBinding: Nothing? by lazy { null }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAbsencesAllTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment object itself may stay alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, not once per view, so a recreated view does not request
        // the report again. Without arguments, nothing is requested.
        arguments?.getParcelable<AbsencesReportsModel>(DATA)?.let { absencesAllTimeArguments ->
            viewModel.getAllTimeReport(model = absencesAllTimeArguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFromViewModel()
    }

    private fun bindFromViewModel() {
        lifecycleScope.launchWhenStarted {
            // Collection pauses below STARTED and resumes afterwards, redrawing from each emitted
            // state. Only AllTimeReportObtained changes the screen.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is AbsencesViewState.AllTimeReportObtained -> {
                        setupChart(state.model)
                        setupHeader(state.model)
                        setupMaxValueComponent(
                            value = state.model.maxValue,
                            description = R.string.android_reports_highestNumberAbsences
                        )
                        setupMinValueComponent(
                            value = state.model.minValue,
                            description = R.string.android_reports_lowestNumberAbsences
                        )
                        setupLegend(chartModel = state.model)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun setupChart(model: ChartModel) {
        // Waiting for measurement makes chartYear.measuredWidth usable. If the view is already
        // gone, the chart is not set up at all.
        view?.afterMeasured {
            binding.chartYear.setCallBack(object : AAChartView.AAChartViewCallBack {
                override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
                    //do nothing
                }

                override fun chartViewMoveOverEventMessage(
                    aaChartView: AAChartView,
                    messageModel: AAMoveOverEventMessageModel,
                ) {
                    // Logs one event for each move-over message the chart delivers.
                    analyticHelper.track(TrackingActionEvent(EVENT_TYPE_ABSENCE_BAR_TAPPED))
                }
            })
            chartWrapper.apply {
                this.initChart(binding.chartYear)
                this.setXAxisData(model.years)
                // The screen size is passed with its first value replaced by the chart's width, so
                // a (1080, 2340) screen with a 1000-pixel chart gives (1000, 2340). The bar
                // maximum is the same maxValue shown on the max button.
                this.initColumnChart(
                    model.categories,
                    model.seriesElement,
                    false,
                    R.color.primary_25_to_800,
                    ChartWrapper.ChartZoomType.SMALL,
                    requireContext().getScreenSize()
                        .copy(first = binding.chartYear.measuredWidth),
                    ChartType.ABSENCES,
                    maxBarValue = model.maxValue
                )
            }
        }
    }

    private fun setupHeader(model: ChartModel) {
        binding.yearFromTo.text = getString(
            R.string.common_string_pattern,
            model.startYear.toString(),
            model.endYear.toString()
        )
        // Clearing first keeps repeated states from stacking duplicate header rows.
        binding.descriptionLayout.removeAllViews()
        model.averageTypesValues?.entries?.forEachIndexed { index, entry ->
            binding.descriptionLayout.addView(
                ReportHeaderView(this.requireContext()).apply {
                    // Every row except the last gets a divider, so with three averages indices 0
                    // and 1 show one and index 2 does not. A null map leaves the layout empty.
                    setData(
                        averageType = entry.key,
                        averageValue = entry.value,
                        hasDivider = index != model.averageTypesValues.size - 1
                    )
                }
            )
        }
    }

    companion object {

        private const val EVENT_TYPE_ABSENCE_BAR_TAPPED = "absencesBarTapped"

        private const val DATA = "absencesData"

        /**
         * The model is stored under DATA, which onCreate reads back with getParcelable.
         */
        fun newInstance(model: AbsencesReportsModel) = AbsencesAllTimeFragment().apply {
            arguments = bundleOf(DATA to model)
        }
    }
}
