/*
 * Pads a list of monthly absence reports so that the months without a report get zero-valued
 * placeholder entries. invoke walks the input in order and sends each element to one of three fill
 * helpers: one fills the months before the first element, one fills the gap to the next element,
 * and one fills the months after the last. Every helper appends to the shared absencesReportList
 * field, which invoke recreates on each call and then returns. Each placeholder stores its month
 * number, as text, in the date field.
 */
package com.lorvelin.hr.admin.absencesreport.usecase

import android.content.Context

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesSummaryModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FillElementsInAbsencesReportUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private companion object {
        const val MIN_MONTHS = 1
        const val MAX_MONTHS = 12
    }

    /**
     * Output being built; the order of the result is simply the order in which the helpers append
     * to it.
     */
    private lateinit var absencesReportList: MutableList<AbsencesReportModel>

    operator fun invoke(
        currentModel: List<AbsencesReportModel>,
        typeNames: List<StringHolder>
    ): List<AbsencesReportModel> {

        // Recreated on every call, so an empty input returns an empty list.
        absencesReportList = mutableListOf()

        currentModel.forEachIndexed { currentIndex, element ->

            val isFirstElement = currentIndex == 0
            // MIN_MONTHS is 1, so this checks for the final index.
            val isLastElement = currentIndex == currentModel.size - MIN_MONTHS
            // If the month text is not an integer, toInt throws.
            val elementMonthValue =
                element.date.changeDateFormat(to = DateFormatType.MONTH_ONLY).toInt()

            when {
                isFirstElement -> {
                    fillElementsBeforeFirst(element, typeNames, elementMonthValue)
                    if (!isLastElement) {
                        // fillElementsBetween adds the element itself, followed by the gap months
                        absencesReportList.removeAt(absencesReportList.lastIndex)
                        fillElementsBetween(
                            element, currentModel,
                            currentIndex, typeNames, elementMonthValue
                        )
                    }
                }
                isLastElement -> {
                    fillElementsAfterLast(element, typeNames, elementMonthValue)
                }
                else -> {
                    fillElementsBetween(
                        element, currentModel,
                        currentIndex, typeNames, elementMonthValue
                    )
                }
            }

        }

        return absencesReportList
    }

    /**
     * Appends one placeholder whose date is the month number as text, with one zero-valued summary
     * for each type name, resolved through the context.
     */
    private fun addAbsencesReportElement(
        reportList: MutableList<AbsencesReportModel>,
        graphPosition: Int,
        typeNames: List<StringHolder>
    ) {

        val elementValues = typeNames.map {
            AbsencesSummaryModel(it.getValue(context), 0F)
        }

        reportList.add(
            AbsencesReportModel(
                date = graphPosition.toString(),
                summaries = elementValues,
                otherUnitDays = -1F
            )
        )
    }

    private fun fillElementsBeforeFirst(
        element: AbsencesReportModel,
        typeNames: List<StringHolder>,
        elementMonthValue: Int
    ) {
        var graphPosition: Int

        // For month 1 no month comes before it, so only the element is appended.
        if (elementMonthValue > MIN_MONTHS) {

            graphPosition = elementMonthValue - MIN_MONTHS

            // Example: month 4 adds placeholders 3, 2 and 1 in that descending order, and the sort
            // below turns them into 1, 2, 3.
            repeat(graphPosition) {
                addAbsencesReportElement(
                    reportList = absencesReportList,
                    graphPosition = graphPosition,
                    typeNames = typeNames
                )
                graphPosition -= MIN_MONTHS
            }

            // Placeholder dates are month numbers, so order them numerically
            if (absencesReportList.size > MIN_MONTHS) {
                absencesReportList.sortBy { it.date?.toIntOrNull() }
            }

        }
        absencesReportList.add(element)
    }

    private fun fillElementsAfterLast(
        element: AbsencesReportModel,
        typeNames: List<StringHolder>,
        elementMonthValue: Int
    ) {
        var graphPosition = elementMonthValue
        absencesReportList.add(element)

        // Example: month 9 appends placeholders 10, 11 and 12; month 12 appends none.
        repeat(MAX_MONTHS - graphPosition) {
            graphPosition += MIN_MONTHS
            addAbsencesReportElement(
                reportList = absencesReportList,
                graphPosition = graphPosition,
                typeNames = typeNames
            )
        }
    }

    private fun fillElementsBetween(
        element: AbsencesReportModel,
        currentModel: List<AbsencesReportModel>,
        listIndex: Int,
        typeNames: List<StringHolder>,
        elementMonthValue: Int
    ) {
        var graphPosition = elementMonthValue
        // Needs an element at listIndex + 1; invoke calls this only for indices that are not the
        // last.
        val nextElementValue =
            currentModel[listIndex + MIN_MONTHS].date.changeDateFormat(to = DateFormatType.MONTH_ONLY)
                .toInt()
        val difference: Int = nextElementValue - graphPosition
        absencesReportList.add(element)

        // A negative difference means the next month wraps into the following year. Example:
        // current 11 and next 2 give a difference of -9 and subtract 3, so two placeholders are
        // added, 12 and then 1.
        if (difference < 0) {
            val subtract = difference + MAX_MONTHS

            repeat(subtract - MIN_MONTHS) {
                graphPosition = when (graphPosition) {
                    // Wraps month 12 back to month 1.
                    MAX_MONTHS -> { MIN_MONTHS }
                    else -> {
                        graphPosition + MIN_MONTHS
                    }
                }
                addAbsencesReportElement(
                    reportList = absencesReportList,
                    graphPosition = graphPosition,
                    typeNames = typeNames
                )
            }

        } else if (difference > MIN_MONTHS) {

            // Example: current 3 and next 6 add placeholders 4 and 5; a difference of 0 or 1 adds
            // nothing.
            repeat(difference - MIN_MONTHS) {
                graphPosition += MIN_MONTHS
                addAbsencesReportElement(
                    reportList = absencesReportList,
                    graphPosition = graphPosition,
                    typeNames = typeNames
                )
            }
        }
    }
}
