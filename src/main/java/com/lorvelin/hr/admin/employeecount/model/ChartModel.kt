/*
 * Chart data for a report: axis categories, a year range, series elements, minimum and maximum
 * values, an optional warning, per-type averages and legend entries; callers must pass every field
 * that has no default.
 */
package com.lorvelin.hr.admin.employeecount.model

import com.lorvelin.hr.data.network.services.report.model.chart.ReportWarningModel
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement

data class ChartModel(
        val categories: List<String>,
        val startYear: Int,
        val endYear: Int,
        val seriesElement: List<AASeriesElement>,
        val averageEmployees: Int = 0,
        val minValue: Int,
        val maxValue: Int,
        val warningModel: ReportWarningModel? = null,
        val years: List<Int> = emptyList(),
        val averageTypesValues: Map<String, Int>? = null,
        val legendModel: List<LegendModel> = listOf()
)
