/*
 * Shows a horizontal bar chart of how many people hold each job title, drawn from a
 * JobTitleReportsModel that arrives as a fragment result under "jobTitlesKey" or is already held
 * by the view model. Both paths end in initData, which pads the report rows, hands names and
 * totals to the injected ChartWrapper, and fills the count, date and warning views. The view model
 * keeps the last model so that a recreated view can redraw without a new result. The binding
 * exists only from onCreateView onward, so every drawing step depends on that call having run.
 */
package com.lorvelin.hr.admin.jobtitlereport.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentJobPositionBinding
import com.lorvelin.hr.admin.jobtitlereport.viewmodel.JobPositionViewModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.getScreenSize
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.chart.ChartWrapper
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportModel
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.model.chart.ReportWarningModel
import com.lorvelin.hr.data.network.services.report.model.chart.WarningType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.round

@AndroidEntryPoint(BaseNavFragment::class)
class JobPositionFragment :
    Hilt_JobPositionFragment(R.layout.fragment_job_position) {
    private var _binding: FragmentJobPositionBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentJobPositionBinding
        get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var chartWrapper: ChartWrapper

    private val viewModel: JobPositionViewModel by viewModels()

    override val backPressedEnabled: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobPositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("jobPositionReportScreen"))

        setupView()
        setupFragmentResultListener()
        // The model is set only by the result listener, so on first display it is usually null and
        // nothing is drawn until a result arrives.
        val model = viewModel.model
        if (model != null) {
            initData(model)
        }
    }

    private fun setupView() {
        setUpToolbar(binding.toolbar) {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
    }

    private fun initData(model: JobTitleReportsModel) {
        val chartWrapper = chartWrapper
        binding.chartJobs.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel
            ) {
                // Padding rows carry a total of 0, so taps on them, and on real rows with a zero
                // total, are not tracked.
                if (messageModel.y == 0.0) return
                analyticHelper.track(TrackingActionEvent("jobPositionBarTapped"))
            }
        })
        // Pad the chart with empty rows so that it fills the screen height
        val size = requireContext().getScreenSize()
        // Uses the second component of the screen-size triple divided by the third.
        val height = (size.second / size.third)
        // For example, if height / 100 is 7.4, this rounds to 7, and with 3 real reports, 4 empty
        // rows are added below.
        val devicesInfoCount = round(height / 100).toInt()
        val reportsCopy = arrayListOf<JobTitleReportModel>()
        // When there are at least as many reports as rows, diff is zero or negative and the loop
        // adds nothing, yet devicesInfoCount is still what goes to the chart.
        val diff = devicesInfoCount - model.reports.size
        reportsCopy.addAll(model.reports)
        for (index in 0 until diff) {
            reportsCopy.add(JobTitleReportModel("", 0))
        }

        chartWrapper.initChart(binding.chartJobs)
        val dataNames: List<String> = reportsCopy.map {
            it.jobTitle
        }
        val dataValues: List<Int> = reportsCopy.map {
            it.total
        }
        // Names and values come from the same padded list, so they stay the same length and keep
        // the same order.
        chartWrapper.initHorizontalColumnChart(dataNames, dataValues, devicesInfoCount)

        setupWarningModel(model.warnings)
        // Counts only the real reports, not the padding rows.
        val jobsCount = model.reports.size
        // A count of 0 or 1 takes the singular string.
        val jobsTitle = if (jobsCount > 1) getString(R.string.android_reports_jobTitles)
        else getString(R.string.android_reports_jobTitle)
        binding.jobTitles.text = "$jobsCount $jobsTitle"
        // Shows today's date, not a date from the report.
        val dateString =
            Date().convertToLocalizedDateFormat(DateFormatType.SHORT_DAY_SHORT_MONTH_LONG_YEAR.dateFormat)
        binding.yearFromTo.text = dateString
    }

    private fun setupWarningModel(warnings: List<ReportWarningModel>) {
        // The warning block is only ever made visible here, so it stays hidden unless this warning
        // type is present.
        warnings.firstOrNull { it.type == WarningType.NO_JOB_TITLE_WARNING } ?: return
        binding.missingInfo.root.isVisible = true
        binding.missingInfo.warningTitle.text =
            getString(R.string.android_reports_missingInfo)
        binding.missingInfo.warningSubtitle.text =
            getString(R.string.android_reports_warning_jobTitles)
    }

    private fun setupFragmentResultListener() {
        setFragmentResultListener(
            "jobTitlesKey",
        ) { _, bundle ->
            val data =
                bundle.getParcelable<JobTitleReportsModel>("jobTitlesData")
                    ?: return@setFragmentResultListener

            // Storing the model first lets onViewCreated redraw it after the view is recreated; a
            // bundle without the parcelable is ignored and leaves the current chart unchanged.
            viewModel.model = data
            initData(data)
        }
    }
}
