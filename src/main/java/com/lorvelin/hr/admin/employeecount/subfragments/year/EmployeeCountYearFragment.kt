/*
 * Shows a yearly employee-count report as a column chart with a year-range header, min and max
 * buttons, a warning and a legend. onCreate reads the parceled data model from the arguments and
 * asks the view model for the yearly report. onViewCreated then collects the view model's state
 * and wires the min, max and deselect taps. When a YearlyDataObtained state arrives, its chart
 * model fills the chart, header and other components. The injected chart wrapper is used both by
 * chart setup and by the tap handlers, which draw a line at the model's min or max value or remove
 * it.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.year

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
import com.lorvelin.hr.admin.databinding.FragmentEmployeeCountYearBinding
import com.lorvelin.hr.admin.databinding.ViewMissingInformationBinding
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView
import com.lorvelin.hr.admin.employeecount.viewmodel.EmployeeCountViewModel
import com.lorvelin.hr.admin.employeecount.viewstate.EmployeeCountViewState
import com.lorvelin.hr.core.extensions.getScreenSize
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.ui.extensions.afterMeasured
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseReportFragment::class)
internal class EmployeeCountYearFragment :
    Hilt_EmployeeCountYearFragment(R.layout.fragment_employee_count_year) {

    companion object {
        /**
         * Stores the model under "employeeCountData", the same key onCreate reads, so the two must
         * change together.
         */
        fun newInstance(model: EmployeeCountDataModel) = EmployeeCountYearFragment().apply {
            arguments = bundleOf("employeeCountData" to model)
        }
    }

    private var _binding: FragmentEmployeeCountYearBinding? = null
    /**
     * Throws while _binding is null, so it is only usable from onCreateView until onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its state outlive configuration changes of
     * the fragment's view.
     */
    private val viewModel: EmployeeCountViewModel by viewModels()

    @Inject
    lateinit var chartWrapper: ChartWrapper

    /**
     * These views read binding on every access, so they are only usable while the view
     * exists.
     */
    override val minimumValueView: DetailedButtonView get() = binding.minimumValue
    override val maxValueView: DetailedButtonView get() = binding.maxValue
    override val chartLegendLayout: FlexboxLayout get() = binding.chartLegend
    override val missingInfoBinding: ViewMissingInformationBinding get() = binding.missingInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEmployeeCountYearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the old view tree; afterwards any access through binding
        // throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments or no model under the key, no report is requested and no state
        // ever fills the screen.
        arguments?.getParcelable<EmployeeCountDataModel>("employeeCountData")?.let { data ->
            viewModel.getYearlyReport(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFromViewModel()
        setupView()
    }

    private fun setupView() {
        onMinTap {
            // A tap before the view model holds a model draws nothing.
            viewModel.model?.let { model ->
                chartWrapper.addLineAtPoint(model.minValue)
            }
        }
        onMaxTap {
            viewModel.model?.let { model ->
                chartWrapper.addLineAtPoint(model.maxValue)
            }
        }
        onDeselectOption {
            chartWrapper.removeLine()
        }
    }

    private fun bindFromViewModel() {
        // Collection pauses when the fragment drops below STARTED and starts again on return, so
        // the latest state is applied again after coming back.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    when (viewState) {
                        is EmployeeCountViewState.YearlyDataObtained -> {
                            setupChart(viewState.data)
                            setupWarningModal(viewState.data.warningModel)
                            setupHeader(viewState.data)
                            setupMaxValueComponent(viewState.data.maxValue)
                            setupMinValueComponent(viewState.data.minValue)
                            setupLegend(viewState.data)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    private fun setupChart(model: ChartModel) {
        // Waits until the view is measured, since the chart is sized from the screen width; if the
        // fragment has no view, no chart is set up.
        view?.afterMeasured {
            // The callback is set before initChart, so events from the first load are already
            // observed.
            binding.chartYear.setCallBack(object : AAChartView.AAChartViewCallBack {
                override fun chartViewDidFinishLoad(aaChartView: AAChartView) {}
                override fun chartViewMoveOverEventMessage(
                    aaChartView: AAChartView,
                    messageModel: AAMoveOverEventMessageModel
                ) {
                    // Sends a tracking event on every move-over message from the chart, not only
                    // once per bar.
                    analyticHelper.track(TrackingActionEvent("employeeCountBarTapped"))
                }
            })
            chartWrapper.initChart(binding.chartYear)
            chartWrapper.initColumnChart(
                xAxisData = model.categories,
                chartData = model.seriesElement,
                screenWidth = requireContext().getScreenSize(),
                maxBarValue = model.maxValue
            )
        }
    }

    private fun setupHeader(model: ChartModel) {
        // Fills the pattern with the start and end years as strings, for example 2019 and 2023.
        binding.yearFromTo.text = getString(
            R.string.common_string_pattern,
            model.startYear.toString(),
            model.endYear.toString()
        )
        // Picks the singular text only for exactly 1, so 0 and 5 both use the plural string,
        // giving for example "5" followed by the plural word.
        binding.employeesCount.text = "${model.averageEmployees} ${
            getString(
                if (model.averageEmployees == 1) R.string.android_reports_employee
                else R.string.android_reports_employees
            )
        }"
    }
}
