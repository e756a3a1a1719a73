/*
 * Turns an absences report into a ChartModel for an annual chart, running on the IO dispatcher.
 * Reports filled by FillElementsInAbsencesReportUseCase supply the month labels, the years and the
 * per-type data series, each series keyed by the type's context-resolved name. The unfilled
 * reports supply the minimum and maximum monthly sums. Series and legend entries take their
 * colours by cycling through three colour resources.
 */
package com.lorvelin.hr.admin.absencesreport.interactor

import android.content.Context
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.absencesreport.usecase.FillElementsInAbsencesReportUseCase
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.model.LegendModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.ColorProvider
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AbsencesAnnualInteractor @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val colorProvider: ColorProvider,
    private val fillElementsInAbsencesReportUseCase: FillElementsInAbsencesReportUseCase
) {

    suspend operator fun invoke(reportsDto: AbsencesReportsModel): ChartModel =
        getAllTimeReport(reportsDto)


    private suspend fun getAllTimeReport(response: AbsencesReportsModel): ChartModel =
        withContext(Dispatchers.IO) {
            val categories = mutableListOf<CharSequence>()
            // Keyed by the type's display string; mutableMapOf keeps insertion order, so series
            // and their colours follow the order in which each type first appears.
            val typeDataMap = mutableMapOf<String, MutableList<Int>>()
            val colorResources = intArrayOf(
                R.color.accent,
                R.color.primary_400_to_400,
                R.color.primary_200
            )
            val colorMap = mutableMapOf<String, Int>()


            val reports = response.getUniqueTypes()

            // The filled list, not response.reports, supplies the categories, the series data and
            // the years.
            val fillAbsencesReports = fillElementsInAbsencesReportUseCase(response.reports,reports)

            fillAbsencesReports.map { report ->
                val formattedDate =
                    report.date.changeDateFormat(to = DateFormatType.MONTH_ONLY)
                // Falls back to the raw date string when month formatting gives a blank label.
                categories.add(formattedDate.ifBlank { report.date })
                report.getAllSummaries().forEach { summaryItem ->
                    val summaryType = summaryItem.first
                    val summaryAmount = summaryItem.second.toFloat()
                    if (!typeDataMap.containsKey(summaryType.getValue(applicationContext))) {
                        typeDataMap[summaryType.getValue(applicationContext)] = arrayListOf()
                    }
                    // Amounts pass through Float and back to Int, so an amount of 2.7 is stored as
                    // 2.
                    typeDataMap[summaryType.getValue(applicationContext)]?.add(summaryAmount.toInt())
                }
            }

            // Colours cycle by key order: a fourth type (index 3) gets 3 % 3 = 0, the accent
            // colour.
            typeDataMap.keys.mapIndexed { index, key ->
                colorMap[key] = colorResources[index % colorResources.size]
            }
            // Each series is named by its type string and coloured from colorMap, with the first
            // colour resource as fallback.
            val typesDataSeries =
                typeDataMap.map { typeDataMapItem ->

                    AASeriesElement().name(typeDataMapItem.key)
                        .color(
                            colorProvider.getColorHex(
                                colorMap[typeDataMapItem.key] ?: colorResources[0]
                            )
                        ).data(typeDataMapItem.value.toTypedArray())
                }.toList()


            // Legend colours are assigned by position in the unique-types list, separately from
            // colorMap's key order.
            val legendsModel =
                reports.mapIndexed { index, reportItem ->
                    LegendModel(colorResources[index % colorResources.size], reportItem)
                }

            // Keep only the months that have any absence recorded
            var series = response.reports
            // A month counts when otherUnitDays or any summary amount is nonzero; only the number
            // of such months is used, as the averaging divisor.
            series = series.filter {
                it.otherUnitDays != 0f || it.summaries.any { summary -> summary.amount != 0f }
            }

            val max = calculateMaxSum(response.reports)
            val min = calculateMinSum(response.reports)
            // A date whose year does not parse as an integer adds 0 to the years list.
            val years = fillAbsencesReports.map { it.date.changeDateFormat(to = DateFormatType.YEAR_ONLY).toIntOrNull() ?: 0 }
            val averageMonthModel = calculateAverageMonthlyValues(typeDataMap, series.size)
            ChartModel(
                categories = categories.map { it.toString() },
                startYear = response.getStartYear(),
                endYear = response.getEndYear(),
                seriesElement = typesDataSeries.reversed(),
                minValue = min,
                maxValue = max,
                years = years,
                averageTypesValues = averageMonthModel,
                legendModel = legendsModel
            )
        }

    /**
     * Divides each type's total by the months-with-data count and rounds: amounts 3, 0 and 4 over
     * 2 months give 3.5, which roundToInt makes 4.
     */
    private fun calculateAverageMonthlyValues(
        typeDataMap: MutableMap<String, MutableList<Int>>,
        monthsWithDataSum: Int
    ): Map<String, Int> {
        // Every type starts at 0, so when monthsWithDataSum is 0 the division is skipped and each
        // type keeps 0.
        val averageMonthlyValues = typeDataMap.mapValues { 0 }.toMutableMap()

        // Average each type's total amount over the months that have data
        typeDataMap.forEach { (type, amounts) ->
            val totalAmount = amounts.sum()
            if (monthsWithDataSum > 0) {
                val averageAmount = totalAmount / monthsWithDataSum.toDouble()
                averageMonthlyValues[type] = averageAmount.roundToInt()
            }

        }

        return averageMonthlyValues
    }

    /**
     * Only reports whose truncated summary sum is positive are considered, so monthly sums 0, 5
     * and 2 give 2; with no positive month the result is 0.
     */
    private fun calculateMinSum(reports: List<AbsencesReportModel>): Int {
        return reports.filter { report ->
            var sum = 0
            report.getAllSummaries().forEach {
                sum += it.second.toInt()
            }
            sum > 0
        }.minOfOrNull { report ->
            var sum = 0
            report.getAllSummaries().forEach {
                sum += it.second.toInt()
            }
            sum
        }
            ?: 0
    }

    /**
     * Largest per-report sum of summary amounts, each truncated to Int before adding; an empty
     * list gives 0.
     */
    private fun calculateMaxSum(reports: List<AbsencesReportModel>): Int {
        return reports.maxOfOrNull { report ->
            var sum = 0
            report.getAllSummaries().forEach {
                sum += it.second.toInt()
            }
            sum
        } ?: 0
    }
}
