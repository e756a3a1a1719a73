/*
 * Turns an EmployeeCountDataModel into a ChartModel of yearly head counts split into male, female,
 * other and unknown. Calling the instance runs getYearReport on the IO dispatcher. getYearReport
 * groups reports by year and passes the map through addYearsIfNeeded to pad short spans or trim
 * long ones. It then reads one report per year into four parallel lists. Those lists become the
 * chart series and also feed the average, minimum and maximum totals, and a matching legend and
 * any no-hire-date warning are attached to the result.
 */
package com.lorvelin.hr.admin.employeecount.interactor

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.model.LegendModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.ColorProvider
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.getYearFromDate
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportSummaryModel
import com.lorvelin.hr.data.network.services.report.model.chart.WarningType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmployeeCountAllTimeInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) {

    private companion object {
        const val MIN_YEARS = 6
        const val MAX_YEARS = 50
    }

    /**
     * The operator form lets callers run the interactor as interactor(model).
     */
    suspend operator fun invoke(model: EmployeeCountDataModel): ChartModel {
        return getYearReport(model)
    }

    private suspend fun getYearReport(response: EmployeeCountDataModel): ChartModel = withContext(Dispatchers.IO) {
        // The key is the calendar year parsed from each report's date string. groupBy keeps
        // response order inside each group, which matters because only the last report of a year
        // is read below.
        val data = response.reports.groupBy {
            it.date.convertToNonLocalizedDate(DateFormatType.YEAR_ONLY.dateFormat).getYearFromDate()
        }
        val maleList = arrayListOf<Int>()
        val femaleList = arrayListOf<Int>()
        val otherList = arrayListOf<Int>()
        val unknownList = arrayListOf<Int>()
        val total = response.reports.fold(0f) { acu, curr ->
            var accumulatedValue = acu
            accumulatedValue += curr.summary.male
            accumulatedValue += curr.summary.female
            accumulatedValue += curr.summary.other
            accumulatedValue += curr.summary.unknown
            accumulatedValue
        }

        var minChartRangeValue = 0
        var maxChartRangeValue = 0
        var nonEmptyYears = 0

        // Every branch of addYearsIfNeeded returns a sorted map, so iteration runs from the oldest
        // to the newest year and list index i always matches category i.
        val updatedData = addYearsIfNeeded(currentModel = data)
        for (entry in updatedData.entries) {
            // Only the final report in each year's group stands for that year's count. Padded
            // years hold a single all-zero placeholder.
            val male = entry.value.last().summary.male
            val female = entry.value.last().summary.female
            val other = entry.value.last().summary.other
            val unknown = entry.value.last().summary.unknown
            val totalPerYear = male + female + other + unknown
            if (totalPerYear > 0) nonEmptyYears++
            if (minChartRangeValue == 0 && totalPerYear > 0) minChartRangeValue = totalPerYear
            if (totalPerYear > maxChartRangeValue) maxChartRangeValue = totalPerYear
            if (totalPerYear < minChartRangeValue) minChartRangeValue = totalPerYear

            maleList += male
            femaleList += female
            otherList += other
            unknownList += unknown
        }
        val maleSeries = AASeriesElement()
            .name(stringProvider.getString(R.string.android_gender_male))
            .color(colorProvider.getColorHex(R.color.primary_variant_1))
            .data(maleList.toTypedArray<Any>())

        val femaleSeries = AASeriesElement()
            .name(stringProvider.getString(R.string.android_gender_female))
            .color(colorProvider.getColorHex(R.color.primary_100))
            .data(femaleList.toTypedArray<Any>())
        val otherSeries = AASeriesElement()
            .name(stringProvider.getString(R.string.andorid_reports_otherGender))
            .color(colorProvider.getColorHex(R.color.primary_500_to_white))
            .data(otherList.toTypedArray<Any>())

        val unknownSeries = AASeriesElement()
            .name(stringProvider.getString(R.string.android_reports_genderUnknown))
            .color(colorProvider.getColorHex(R.color.accent))
            .data(unknownList.toTypedArray<Any>())

        // The legend keeps male-first order with the same color per gender, while the series list
        // is handed to the chart reversed, unknown first.
        val allJobRoleSeries = listOf(maleSeries, femaleSeries, otherSeries, unknownSeries)
        val legendModel = listOf(
            LegendModel(
                color = R.color.primary_variant_1,
                name = StringHolder(R.string.android_gender_male)
            ),
            LegendModel(
                color = R.color.primary_100,
                name = StringHolder(R.string.android_gender_female)
            ),
            LegendModel(
                color = R.color.primary_500_to_white,
                name = StringHolder(R.string.andorid_reports_otherGender)
            ),
            LegendModel(
                color = R.color.accent,
                name = StringHolder(R.string.android_reports_genderUnknown)
            )
        )

        // Categories, startYear and endYear come from the sorted keys, so they include padded
        // years. The average divides all counts by the years with a positive total, floored at 1:
        // totals 0, 5, 3, 8 give 16 / 3 = 5.33, rounded to 5. Only the first NO_HIRE_DATE_WARNING
        // is attached, or null if there is none.
        ChartModel(
            categories = updatedData.keys.map { "${it}" }.toList(),
            startYear = updatedData.keys.min(),
            endYear = updatedData.keys.max(),
            seriesElement = allJobRoleSeries.reversed(),
            averageEmployees = ((maleList.sum() + femaleList.sum() + otherList.sum() + unknownList.sum()).toDouble() /
                    nonEmptyYears.coerceAtLeast(1)).roundToInt(),
            minValue = minChartRangeValue,
            maxValue = maxChartRangeValue,
            warningModel = response.warnings.find { warning -> warning.type == WarningType.NO_HIRE_DATE_WARNING },
            legendModel = legendModel
            )
    }

    // Pads with empty earlier years up to MIN_YEARS, or keeps only the last MAX_YEARS years.
    private fun addYearsIfNeeded(
        currentModel: Map<Int, List<EmployeeCountReportModel>>
    ): Map<Int, List<EmployeeCountReportModel>> {
        val newModels = mutableMapOf<Int, List<EmployeeCountReportModel>>()
        // Example: three years Y to Y+2 give missingYears 3 and min Y, so the loop adds
        // placeholders for Y-3 through Y. The real data then replaces Y, which leaves six years.
        if (currentModel.keys.size < MIN_YEARS) {

            val missingYears = MIN_YEARS - currentModel.keys.size
            val min = currentModel.keys.min()

            for (i in (min - missingYears)..min) {
                // Each placeholder uses the year string as its date and has all four counts at
                // zero, so it adds nothing to the totals or to nonEmptyYears.
                newModels[i] = listOf(
                    EmployeeCountReportModel(
                        i.toString(),
                        EmployeeCountReportSummaryModel(0, 0, 0, 0)
                    )
                )
            }

            // The real data is added last so that it overwrites the placeholder at year min.
            newModels.putAll(currentModel)
            return newModels.toSortedMap()
        }
        if (currentModel.keys.size > MAX_YEARS) {
            // The cutoff depends on the device's current year, not on the newest data year: with
            // current year Y, only keys above Y-50 are kept.
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val collectedYears = mutableMapOf<Int, List<EmployeeCountReportModel>>()

            currentModel.entries.forEach {
                if (it.key > currentYear - MAX_YEARS) {
                    collectedYears[it.key] = it.value
                }
            }
            return collectedYears.toSortedMap()
        }
        return currentModel.toSortedMap()
    }
}
