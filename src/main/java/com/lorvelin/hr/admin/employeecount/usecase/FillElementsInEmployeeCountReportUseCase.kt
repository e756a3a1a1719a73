/*
 * Pads a chronological list of monthly employee count entries with zero-count placeholder months,
 * so the chart gets one bar per month. invoke walks the input once and picks a helper by position.
 * The first entry is preceded by placeholders from January, each later entry is followed by
 * placeholders up to the next entry's month, and the last entry is followed by placeholders
 * through December. All helpers append to one instance list, which invoke resets before each run
 * and then returns.
 */
package com.lorvelin.hr.admin.employeecount.usecase

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountReportSummaryModel
import java.util.Calendar
import javax.inject.Inject

class FillElementsInEmployeeCountReportUseCase @Inject constructor() {

  /**
   * Result being built by the current invoke call; every helper appends to it, and invoke replaces
   * it at the start of each call.
   */
  private lateinit var employeeReportList: MutableList<EmployeeCountReportModel>

  /**
   * The placeholder's date is just the month number and all four summary counts are zero.
   */
  private fun addEmployeeReportElement(listToAdd: MutableList<EmployeeCountReportModel>, month: Int) {
    listToAdd.add(
      EmployeeCountReportModel(
        date = month.toString(),
        summary = EmployeeCountReportSummaryModel(0, 0, 0, 0)
      )
    )
  }

  private fun fillElementsBeforeFirst(datePresented: EmployeeCountReportModel, graphPosition: Int) {
    // For a first entry in month 4 this adds placeholders 3, 2 and 1 in that order; for month 1
    // the range is empty.
    for (index in graphPosition - 1 downTo MIN_MONTHS) {
      addEmployeeReportElement(
        listToAdd = employeeReportList,
        month = index
      )
    }

    // Only placeholders are in the list here, since invoke calls this on a fresh list, so every
    // date is a plain month number that toInt parses. Sorting turns 3, 2, 1 into 1, 2, 3 before
    // the real entry is appended.
    if (employeeReportList.size > 1) {
      employeeReportList.sortBy { element -> element.date.toInt() }
    }

    employeeReportList.add(datePresented)
  }

  private fun fillElementsAfterLast(datePresented: EmployeeCountReportModel, graphPosition: Int) {
    employeeReportList.add(datePresented)
    // Pads through December: an entry in month 10 is followed by placeholders 11 and 12, and for
    // month 12 the range is empty.
    for (index in graphPosition + 1..MAX_MONTHS) {
      addEmployeeReportElement(
        listToAdd = employeeReportList,
        month = index
      )
    }
  }

  private fun fillElementsBetween(
      datePresented: EmployeeCountReportModel,
      datasPresented: List<EmployeeCountReportModel>,
      listIndex: Int,
      graphPosition: Int
  ) {
    // The next entry's month minus this entry's month, which is negative when the next month comes
    // earlier in the calendar.
    val monthsBetween = datasPresented[listIndex + 1].date.changeDateFormat(to = DateFormatType.MONTH_ONLY)
      .toInt() - graphPosition

    employeeReportList.add(datePresented)
    if (monthsBetween < 0) {
      // The next entry falls in the following year, so the months wrap around after December
      var position = graphPosition
      // Adds monthsBetween + 11 placeholders. From November to February monthsBetween is -9, so
      // the loop runs for 3 and 2 while position steps to 12 and then 1.
      for (index in monthsBetween + MAX_MONTHS downTo 2) {
        position = if (position == MAX_MONTHS) MIN_MONTHS else position + 1
        addEmployeeReportElement(
          listToAdd = employeeReportList,
          month = position
        )
      }
    } else if (monthsBetween > 1) {
      // From March to June this adds 4 and 5, and a gap of 0 or 1 adds nothing.
      for (index in 1 until monthsBetween) {
        addEmployeeReportElement(
          listToAdd = employeeReportList,
          month = index + graphPosition
        )
      }
    }
  }

  operator fun invoke(currentModel: List<EmployeeCountReportModel>): List<EmployeeCountReportModel> {
    employeeReportList = mutableListOf()
    currentModel.forEachIndexed { index, datePresented ->
      val year = datePresented.date.changeDateFormat(to = DateFormatType.YEAR_ONLY).toInt()
      val isFirstElement = index == 0
      val isLastElement = index == currentModel.size - 1

      // Entries whose year is five or more years before the current year are skipped and get no
      // placeholders.
      if (Calendar.getInstance().get(Calendar.YEAR) - year < 5) {
        val graphPosition = datePresented.date.changeDateFormat(to = DateFormatType.MONTH_ONLY).toInt()

        if (isFirstElement) {
          fillElementsBeforeFirst(
            datePresented = datePresented,
            graphPosition = graphPosition
          )
          // A lone entry is both first and last, so it only gets the leading placeholders.
          if (!isLastElement) {
            // fillElementsBetween adds the entry itself, followed by the gap months
            employeeReportList.removeAt(employeeReportList.lastIndex)
            fillElementsBetween(
              datePresented = datePresented,
              datasPresented = currentModel,
              listIndex = index,
              graphPosition = graphPosition
            )
          }
        } else if (isLastElement) {
          fillElementsAfterLast(
            datePresented = datePresented,
            graphPosition = graphPosition
          )
        } else {
          fillElementsBetween(
            datePresented = datePresented,
            datasPresented = currentModel,
            listIndex = index,
            graphPosition = graphPosition
          )
        }
      }
    }
    return employeeReportList
  }

  private companion object {
    /**
     * Padding uses month numbers from 1 for January through 12 for December.
     */
    private const val MAX_MONTHS = 12
    private const val MIN_MONTHS = 1
  }

}
