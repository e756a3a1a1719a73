/*
 * Turns an absences report into a yearly chart model. Reports are grouped by year, and the year
 * range is padded or trimmed. Per-type day totals are then collected into one list per absence
 * type, in ascending year order. Those lists feed the chart series, the minimum and maximum yearly
 * totals and the per-type yearly averages. The legend is built from the report's unique type
 * names, and colors cycle through a fixed three-entry palette by position. All work after invoke
 * runs on the IO dispatcher.
 */
package com.lorvelin.hr.admin.absencesreport.interactor

import android.content.Context
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.employeecount.model.ChartModel
import com.lorvelin.hr.admin.employeecount.model.LegendModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.ColorProvider
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.getYearFromDate
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesSummaryModel
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AbsencesAllTimeInteractor @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) {

    suspend operator fun invoke(model: AbsencesReportsModel): ChartModel =
        getYearReport(model)

    //region year reporting
    private suspend fun getYearReport(response: AbsencesReportsModel) = withContext(Dispatchers.IO) {

        // Maps each absence type name to its whole-day totals, one entry per year in which the
        // type appears, appended in ascending year order.
        val typeDataMap = mutableMapOf<String, MutableList<Int>>()
        val colors = intArrayOf(
            R.color.accent,
            R.color.primary_400_to_400,
            R.color.primary_200
        )
        val colorMap = mutableMapOf<String, Int>()

        val typeNamesList = response.getUniqueTypes()
        // The grouping key is the integer year parsed from each report's date string.
        val baseModel = response.reports.groupBy {
            it.date.convertToNonLocalizedDate(DateFormatType.YEAR_ONLY.dateFormat).getYearFromDate()
        }

        val completeModel =
            addYearsIfNeeded(currentModel = baseModel, typeNames = typeNamesList)

        createTypeDataMap(completeModel, typeDataMap)
        // mapIndexed is used only for its side effect; with three colors, a fourth type wraps back
        // to colors[0] because 3 % 3 is 0.
        typeDataMap.keys.mapIndexed { index, leaveTypeName ->
            colorMap.put(leaveTypeName, colors[index % colors.size])
        }

        val series = typeDataMap.map { (leaveTypeName, daysByTypes) ->
            AASeriesElement()
                .name(leaveTypeName)
                .color(colorProvider.getColorHex(colorMap[leaveTypeName] ?: colors[0]))
                .data(daysByTypes.toTypedArray())
        }

        val absenceTypes = typeNamesList.mapIndexed { index, holder ->
            LegendModel(
                color = colors[index % colors.size],
                name = holder
            )
        }

        // minValue and maxValue ignore years whose total is zero and fall back to 0 when none
        // remain. Averages divide by the number of years in the response before padding, so added
        // empty years do not lower them.
        ChartModel(
            categories = completeModel.keys.map { it.toString() }.toList(),
            startYear = completeModel.keys.min(),
            endYear = completeModel.keys.max(),
            minValue = typeDataMap.calculateSumByYears().minOrNull() ?: 0,
            maxValue = typeDataMap.calculateSumByYears().maxOrNull() ?: 0,
            averageTypesValues = typeDataMap.calculateAverageYearlyValues(baseModel.keys.size),
            years = emptyList(),
            seriesElement = series.reversed(),
            legendModel = absenceTypes
        )
    }

    private fun MutableMap<String, MutableList<Int>>.calculateAverageYearlyValues(yearsSize: Int) =
        this.keys
            .associate { it to 0 }
            .toMutableMap()
            .also {
                for ((key, value) in this) {
                    val sumTotal = value.sum()
                    // roundToInt rounds half up, so a total of 7 days over 2 years gives 3.5 and
                    // then 4.
                    val avgYearly = (sumTotal.toDouble() / yearsSize).roundToInt()
                    it[key] = avgYearly
                }
            }

    /**
     * Sums all types position by position, treating each list index as one year slot. For example,
     * [2, 0] and [1, 0] give slot totals 3 and 0, and only 3 survives the positive filter.
     */
    private fun MutableMap<String, MutableList<Int>>.calculateSumByYears(): List<Int> =
        mutableMapOf<Int, Int>()
            .also { sumByYears ->
                this.forEach { (_, value) ->
                    value.forEachIndexed { index, number ->
                        sumByYears.merge(index, number) { prev, next -> prev + next }
                    }
                }
            }
            .values
            .filter { it > 0 }

    // Pads the chart with empty years before the earliest one, or keeps only the most recent MAX_YEARS years
    private fun addYearsIfNeeded(
        currentModel: Map<Int, List<AbsencesReportModel>>,
        typeNames: List<StringHolder>
    ): Map<Int, List<AbsencesReportModel>> {

        // With reports for 2 years, missingYears is 4, so the four years before the earliest one
        // are added, giving 6 in total.
        if (currentModel.keys.size < MIN_YEARS) {
            val unitMap = mutableMapOf<Int, List<AbsencesReportModel>>()
            val missingYears = MIN_YEARS - currentModel.keys.size
            val startingYear = currentModel.keys.min() - missingYears
            val endingYear = currentModel.keys.min()

            // The range also includes the earliest real year; the padded entry added for it is
            // replaced by putAll below.
            if (startingYear <= endingYear) {
                (startingYear..endingYear).forEach { missingYear ->
                    val formatedMissingYear = missingYear.toString()
                    // Each padded year gets a zero entry for every known type name, resolved to
                    // text through the application context.
                    val entryMissingValues = typeNames.map {
                        AbsencesSummaryModel(it.getValue(applicationContext), 0f)
                    }
                    unitMap[missingYear] = listOf(
                        AbsencesReportModel(
                            date = formatedMissingYear,
                            summaries = entryMissingValues,
                            otherUnitDays = NO_OTHER_UNIT_DAYS
                        )
                    )
                }
            }
            // Real data is added after the padding so that it overwrites the padded entry for the
            // earliest year.
            unitMap.putAll(currentModel)
            return unitMap.toSortedMap()
        } else if (currentModel.keys.size > MAX_YEARS) {
            // Keeps only years after the current calendar year minus MAX_YEARS, so with current
            // year Y, the years Y-49 through Y stay.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            return currentModel.filter {
                currentYear - MAX_YEARS < it.key
            }.toSortedMap()
        }

        return currentModel.toSortedMap()
    }

    private fun createTypeDataMap(
        baseList: Map<Int, List<AbsencesReportModel>>,
        typeDataMap: MutableMap<String, MutableList<Int>>
    ) = baseList.entries.forEach { entry ->

        val valuesMap = mutableMapOf<String, Float>()

        // Amounts for the same type name within one year are summed across all of that year's
        // reports.
        entry.value.forEach { absencesReportModel ->
            absencesReportModel.summaries.forEach { absencesSummaryModel ->
                valuesMap.merge(
                    absencesSummaryModel.companyTimeOffTypeName,
                    absencesSummaryModel.amount
                ) { currentValue, newValue -> currentValue + newValue }
            }
            // Other-unit days are added under the localized "other" label only when they differ
            // from the sentinel.
            if (absencesReportModel.otherUnitDays != NO_OTHER_UNIT_DAYS) {
                val otherKey = stringProvider.getString(R.string.android_type_other)
                valuesMap.merge(otherKey, absencesReportModel.otherUnitDays) { currentOther, newOther -> currentOther + newOther }
            }
        }

        // toInt truncates toward zero, so a year total of 2.7 days is stored as 2.
        valuesMap.entries.forEach { (key, value) ->
            typeDataMap.getOrPut(key, defaultValue = { mutableListOf() }).add(value.toInt())
        }
    }

    companion object {
        /**
         * The sentinel marks a report with no other-unit days; padded years use it so they add no
         * "other" entry.
         */
        private const val NO_OTHER_UNIT_DAYS = -1f
        private const val MIN_YEARS = 6
        private const val MAX_YEARS = 50
    }
    //endregion
}
