/*
 * Shared base for report fragments that wires a minimum and a maximum value button, a
 * missing-information warning and a chart legend. Subclasses supply these views through abstract
 * properties. onViewCreated attaches tap handlers to both buttons, so the views must be ready by
 * then. Callers register callbacks with onMinTap, onMaxTap and onDeselectOption, and fill the
 * components with the setup methods. Tapping either button always calls deselect on the other.
 */
package com.lorvelin.hr.admin.employeecount.subfragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.ViewMissingInformationBinding
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.view.DetailedButtonView
import com.lorvelin.hr.admin.reports.view.ReportLegendView
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.services.report.model.chart.ReportWarningModel
import com.google.android.flexbox.FlexboxLayout

import javax.inject.Inject

/**
 * Base Fragment that implements common components used in the reports
 * screens.
 *
 * The inherited classes must satisfy all attributes to have an adequate functionality
 */
abstract class BaseReportFragment(contentLayoutId: Int) :
        BaseNavFragment(contentLayoutId) {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    // Listener that captures what the user taps in minimum value button
    private var onMinTap: () -> Unit = {}

    // Listener that captures what the user taps in maximum value button
    private var onMaxTap: () -> Unit = {}

    // Listener that captures what the user taps on the unselected button
    private var onDeselectOption: (Boolean) -> Unit = {}

    /**
     * Nullable so a subclass without a warning view can return null, which makes setupWarningModal
     * return early.
     */
    abstract val missingInfoBinding: ViewMissingInformationBinding?

    abstract val minimumValueView: DetailedButtonView

    abstract val maxValueView: DetailedButtonView

    abstract val chartLegendLayout: FlexboxLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        view?.requestLayout()
    }

    /**
     * Initialize the listener on the employees limit button click
     */
    private fun initListeners() {
        // If select runs its block, the tap counts as a deselect: onDeselectOption gets true and
        // onMinTap is skipped. The flag only works if select runs the block before it returns.
        minimumValueView.setOnTapListener {
            var isSelected = false
            minimumValueView.select {
                onDeselectOption(true)
                isSelected = true
            }
            maxValueView.deselect()

            if (!isSelected) onMinTap()
        }

        maxValueView.setOnTapListener {
            var isSelected = false
            maxValueView.select {
                // Mirrors the minimum button, with false marking the maximum side.
                onDeselectOption(false)
                isSelected = true
            }
            minimumValueView.deselect()

            if (!isSelected) onMaxTap()
        }
    }

    fun setupWarningModal(warningModel: ReportWarningModel?) {
        // The warning is shown only when both a model and a binding exist, and its texts are fixed
        // resources rather than values read from the model.
        if (warningModel == null) return
        if (missingInfoBinding == null) return

        missingInfoBinding?.root?.isVisible = true
        missingInfoBinding?.warningTitle?.text = getString(R.string.android_reports_missingInfo)
        missingInfoBinding?.warningSubtitle?.text = getString(R.string.android_reports_warning_hireDates)
    }

    /**
     * The title is fixed; only the description string resource can be swapped.
     */
    fun setupMinValueComponent(value: Int, description: Int = R.string.android_reports_lowestNumber) {
        minimumValueView.setTexts(R.string.android_reports_minimumValue, description)
        minimumValueView.setup(value)
    }

    fun setupMaxValueComponent(value: Int, description: Int = R.string.android_reports_highestNumber) {
        maxValueView.setTexts(R.string.android_reports_maximumValue, description)
        maxValueView.setup(value)
    }

    fun onMinTap(action: () -> Unit) {
        onMinTap = action
    }

    fun onMaxTap(action: () -> Unit) {
        onMaxTap = action
    }

    fun onDeselectOption(action: (Boolean) -> Unit) {
        onDeselectOption = action
    }

    /**
     * Display the legends if any, on the fly
     */
    fun setupLegend(chartModel: ChartModel) {
        // Clearing first keeps repeated calls from stacking duplicate entries, and an empty legend
        // list leaves the layout empty.
        chartLegendLayout.removeAllViews()
        chartModel.legendModel.forEach { legend ->
            val legendView = ReportLegendView(requireContext())
            // The label is resolved with the new view's context.
            legendView.setData(legend.color, legend.name.getValue(legendView.context))
            chartLegendLayout.addView(legendView)
        }
    }
}
