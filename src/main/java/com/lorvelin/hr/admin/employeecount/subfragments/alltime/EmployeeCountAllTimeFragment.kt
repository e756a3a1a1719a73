/*
 * Shows an all-time employee count report. The factory stores an EmployeeCountDataModel in the
 * arguments, and onCreate hands it to the view model to request the annual report. Once the view
 * exists, the fragment collects the view model's state and, on AnnualDataObtained, fills the
 * chart, warning, header, min/max buttons and legend. Handlers registered for the min and max
 * buttons draw a line on the chart through the injected ChartWrapper, and deselecting removes it.
 * The binding exists only between onCreateView and onDestroyView, so every binding-backed member
 * must be used inside that window.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.alltime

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
import com.lorvelin.hr.admin.databinding.FragmentEmployeeCountAllTimeBinding
import com.lorvelin.hr.admin.databinding.ViewMissingInformationBinding
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView
import com.lorvelin.hr.admin.employeecount.viewmodel.EmployeeCountViewModel
import com.lorvelin.hr.admin.employeecount.viewstate.EmployeeCountViewState
import com.lorvelin.hr.core.extensions.getScreenSize
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.ui.extensions.afterMeasured
import com.lorvelin.hr.core.ui.extensions.getMonthName
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.google.android.flexbox.FlexboxLayout
import com.lorvelin.hr.admin.employeecount.subfragments.BaseReportFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseReportFragment::class)
class EmployeeCountAllTimeFragment : Hilt_EmployeeCountAllTimeFragment(R.layout.fragment_employee_count_all_time) {

  companion object {

    /**
     * The key "employeeCountData" must match the key read back in onCreate, or the report is never
     * requested.
     */
    fun newInstance(model: EmployeeCountDataModel): EmployeeCountAllTimeFragment {
      val fragment = EmployeeCountAllTimeFragment()
      val data = bundleOf("employeeCountData" to model)
      fragment.arguments = data
      return fragment
    }

  }

  /**
   * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
   * lives on.
   */
  private var _binding: FragmentEmployeeCountAllTimeBinding? = null

  @Inject
  lateinit var chartWrapper: ChartWrapper

  private val viewModel by viewModels<EmployeeCountViewModel>()

  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView.
   */
  private val binding
    get() = _binding!!

  override val minimumValueView: DetailedButtonView
    get() = binding.minimumValue

  override val maxValueView: DetailedButtonView
    get() = binding.maxValue

  override val chartLegendLayout: FlexboxLayout
    get() = binding.chartLegend

  override val missingInfoBinding: ViewMissingInformationBinding
    get() = binding.missingInfo

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentEmployeeCountAllTimeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing after super drops references to destroyed views; a later onCreateView inflates a
    // fresh binding.
    _binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments or no parcelable under the key, getAnnualReport is not called and no
    // report is requested.
    arguments?.let { bundle ->
      bundle.getParcelable<EmployeeCountDataModel>("employeeCountData")?.let { model ->
        viewModel.getAnnualReport(model)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindFromViewModel()
    setupView()
  }

  private fun setupView() {
    onMinTap {
      // If the view model holds no model yet, the tap draws nothing.
      viewModel.model?.let {
        chartWrapper.addLineAtPoint(it.minValue)
      }
    }
    onMaxTap {
      viewModel.model?.let {
        chartWrapper.addLineAtPoint(it.maxValue)
      }
    }
    onDeselectOption {
      chartWrapper.removeLine()
    }
  }

  private fun bindFromViewModel() {
    lifecycleScope.launchWhenStarted {
      // flowWithLifecycle stops collecting below STARTED and resubscribes on return, so the latest
      // state is applied again after the fragment comes back.
      viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
        if (state is EmployeeCountViewState.AnnualDataObtained) {
          setupChart(state.data)
          setupWarningModal(state.data.warningModel)
          setupHeader(state.data)
          setupMaxValueComponent(state.data.maxValue)
          setupMinValueComponent(state.data.minValue)
          setupLegend(state.data)
        }
      }
    }
  }

  internal fun setupChart(model: ChartModel) {
    // Deferred until the view is measured so measuredWidth below reflects the laid-out chart; if
    // the view is null nothing is set up.
    view?.afterMeasured {
      binding.chart.setCallBack(object : AAChartView.AAChartViewCallBack {
        override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
        }

        override fun chartViewMoveOverEventMessage(
          aaChartView: AAChartView,
          messageModel: AAMoveOverEventMessageModel
        ) {
          // Fires a tracking event for every move-over message the chart reports.
          analyticHelper.track(TrackingActionEvent("employeeCountBarTapped"))
        }

      })
      val chart = binding.chart
      chartWrapper.apply {
        initChart(chart)
        setXAxisData(model.years)
        // The screen size pair keeps its first component but takes the chart's measured width as
        // its second, so a chart measured at 1000 replaces whatever second value the screen gave.
        initColumnChart(
          xAxisData = model.categories,
          chartData = model.seriesElement,
          type = ChartWrapper.ChartZoomType.LARGE,
          screenWidth = requireContext().getScreenSize()
            .copy(second = binding.chart.measuredWidth),
          maxBarValue = model.maxValue
        )
      }
    }
  }

  internal fun setupHeader(model: ChartModel) {
    // Categories are read as month numbers, so a first category of 3.0 becomes month 3; an empty
    // categories list makes first() throw.
    binding.yearFromTo.text = getString(
      R.string.common_string_pattern,
      "${model.categories.first().toInt().getMonthName()} ${model.startYear}",
      "${model.categories.last().toInt().getMonthName()} ${model.endYear}"
    )
    // Only exactly one employee takes the singular string; zero and larger counts use the plural.
    binding.employeesCount.text = "${model.averageEmployees} ${getString(
      if (model.averageEmployees == 1)
        R.string.android_reports_employee
      else R.string.android_reports_employees
    )}"
  }


}
