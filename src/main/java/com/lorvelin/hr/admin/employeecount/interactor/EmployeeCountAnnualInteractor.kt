/*
 * Turns an EmployeeCountDataModel into a ChartModel for an annual employee-count chart split by
 * gender. The public invoke delegates to getAllTimeReport, which runs on the IO dispatcher. It
 * groups the raw reports by year to find the year range. It then passes them through
 * FillElementsInEmployeeCountReportUseCase and walks that result once, collecting category labels,
 * four gender data series, each entry's year, and the min, max and average of non-zero totals.
 * Series, matching legend entries and the first no-hire-date warning are packed into the
 * ChartModel.
 */
package com.lorvelin.hr.admin.employeecount.interactor

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.model.LegendModel
import com.lorvelin.hr.admin.employeecount.usecase.FillElementsInEmployeeCountReportUseCase
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.ColorProvider
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.getYearFromDate
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.lorvelin.hr.data.network.services.report.model.chart.WarningType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmployeeCountAnnualInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val fillElementsInEmployeeCountReportUseCase: FillElementsInEmployeeCountReportUseCase,
) {

    suspend operator fun invoke(model: EmployeeCountDataModel): ChartModel =
        getAllTimeReport(model)

    /**
     * All per-entry lists are filled in one loop, so index i of categories, years and each gender
     * list describes the same entry of result.
     */
    private suspend fun getAllTimeReport(response: EmployeeCountDataModel): ChartModel =
        withContext(Dispatchers.IO) {
            val maleList = ArrayList<Any>()
            val femaleList = ArrayList<Any>()
            val otherList = ArrayList<Any>()
            val unknownList = ArrayList<Any>()
            val categories = ArrayList<CharSequence>()
            // The accumulators count only entries whose gender total is positive, and minResult
            // uses 0 as an unset marker because zero totals never reach it.
            var averageSum = 0f
            var itemCount = 0
            var maxResult = 0
            var minResult = 0

            // Keys are years parsed from the raw reports, not from the use case result, and only
            // their smallest and largest values are used. An empty reports list leaves no keys,
            // and min() and max() then throw NoSuchElementException.
            val groupedByYear =
                response.reports.groupBy {
                    it.date.convertToNonLocalizedDate(DateFormatType.YEAR_ONLY.dateFormat).getYearFromDate()
                }

            val result = fillElementsInEmployeeCountReportUseCase(response.reports)
            val years = ArrayList<Int>()

            result.forEach {
                // When month formatting yields blank text, the raw date string becomes the
                // category label.
                var monthText: CharSequence = it.date.changeDateFormat(to = DateFormatType.MONTH_ONLY)
                if (monthText.isBlank())
                    monthText = it.date
                categories.add(monthText)
                maleList.add(it.summary.male)
                femaleList.add(it.summary.female)
                otherList.add(it.summary.other)
                unknownList.add(it.summary.unknown)

                // A year text that is not a number records 0, keeping years the same length as
                // categories.
                val year = it.date.changeDateFormat(to = DateFormatType.YEAR_ONLY).toIntOrNull() ?: 0
                years.add(year)

                val total = it.summary.male + it.summary.female + it.summary.other + it.summary.unknown
                // Example: totals 0, 12 and 8 skip the first, giving averageSum 20, itemCount 2,
                // max 12 and min 8, so the average is 10.
                if (total > 0) {
                    averageSum += total
                    maxResult = Math.max(total, maxResult)
                    if (minResult == 0)
                        minResult = total
                    else minResult = Math.min(total, minResult)
                    itemCount++
                }
            }

            // Each series pairs a localized name with a colour, and the same colour and string
            // resources reappear in legendModels so legend and chart agree.
            val genderMale = AASeriesElement().name(stringProvider.getString(R.string.android_gender_male))
                .color(colorProvider.getColorHex(R.color.primary_variant_1))
                .data(maleList.toTypedArray())
            val genderFemale = AASeriesElement().name(stringProvider.getString(R.string.android_gender_female))
                .color(colorProvider.getColorHex(R.color.primary_100))
                .data(femaleList.toTypedArray())
            val otherGender =
                AASeriesElement().name(stringProvider.getString(R.string.andorid_reports_otherGender))
                    .color(colorProvider.getColorHex(R.color.primary_500_to_white))
                    .data(otherList.toTypedArray())
            val unknownGender =
                AASeriesElement().name(stringProvider.getString(R.string.android_reports_genderUnknown))
                    .color(colorProvider.getColorHex(R.color.accent))
                    .data(unknownList.toTypedArray())

            val legendModels = listOf(
                LegendModel(R.color.primary_variant_1, StringHolder(R.string.android_gender_male)),
                LegendModel(R.color.primary_100, StringHolder(R.string.android_gender_female)),
                LegendModel(R.color.primary_500_to_white, StringHolder(R.string.andorid_reports_otherGender)),
                LegendModel(R.color.accent, StringHolder(R.string.android_reports_genderUnknown)),
            )

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            var yearFrom = groupedByYear.keys.min()
            // Show at most MAX_YEARS_TO_SHOW years, ending with the current one
            if (currentYear - yearFrom >= MAX_YEARS_TO_SHOW) {
                // Example: if the earliest year is six years before the current one, yearFrom
                // becomes currentYear - 4, covering five years inclusive, while endYear still
                // comes from the data.
                yearFrom = currentYear - MAX_YEARS_TO_SHOW + 1
            }
            ChartModel(
                categories = categories.map { it.toString() },
                startYear = yearFrom,
                endYear = groupedByYear.keys.max(),
                seriesElement = listOf(genderMale, genderFemale, otherGender, unknownGender).reversed(),
                averageEmployees = (averageSum / itemCount.coerceAtLeast(1)).roundToInt(),
                minValue = minResult,
                maxValue = maxResult,
                warningModel = response.warnings.firstOrNull { it.type == WarningType.NO_HIRE_DATE_WARNING },
                years = years,
                legendModel = legendModels,
            )
        }

    private companion object {
        /**
         * Length of the year window, counted inclusively up to the current year.
         */
        private const val MAX_YEARS_TO_SHOW = 5
    }
}
