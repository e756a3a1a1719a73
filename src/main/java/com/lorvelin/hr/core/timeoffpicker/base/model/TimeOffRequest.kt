/*
 * Holds the mutable state of a time-off request being built: its dates, comment, selected company
 * type and the availability data for the selection page. Callers set startDate and endDate, then
 * call updateBreakdownList with a per-date marker map to rebuild the per-day breakdown and the
 * work-day counts. The string methods read these fields to build display text from resources.
 * breakdownList is lateinit, so reading it before the first updateBreakdownList call throws.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import android.content.res.Resources
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.add
import com.lorvelin.hr.core.extensions.daysBetween
import com.lorvelin.hr.core.extensions.isDateBeforeNextYear
import com.lorvelin.hr.core.extensions.toFormattedString
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class TimeOffRequest(
  var startDate: LocalDate? = null,
  var endDate: LocalDate? = null,
  var comment: String? = null,
  var selectedTimeOffCompanyType: CompanyTimeOffTypeModel? = null,
  val dataForTimeOffSelectionPage: DataForTimeOffSelectionPage? = null,
  val policyType: PolicyType? = null,
  var model: CompanyTimeOffTypesModel? = null
) {

  private companion object {
    private const val SINGLE_DAY = 1
  }

  lateinit var breakdownList: List<BreakdownItem>
  var numberOfWorkDays: Int = 0
  private var numberOfWorkDaysInCurrentYear: Int = 0

  private val monthDayFormatter =
    DateTimeFormatter.ofPattern(DateFormatType.SHORT_DAY_SHORT_MONTH.dateFormat)
  private val fullMonthDayFormatter =
    DateTimeFormatter.ofPattern(DateFormatType.NUMERIC_DAY_LONG_MONTH.dateFormat)
  private val dayNameFormatter =
    DateTimeFormatter.ofPattern(DateFormatType.SHORT_DAY_NAME_FORMAT.dateFormat)

  /**
   * Adds previous-year days to current-year days, counting a missing previous-year value as 0.0; a
   * missing current-year value makes the whole total 0.0.
   */
  private val numberOfAvailableDays: Double
    get() = dataForTimeOffSelectionPage?.currentYearAvailableDays?.availableDays?.add(
      dataForTimeOffSelectionPage.previousYearAvailableDays?.availableDays ?: 0.0
    ) ?: 0.0

  val timeOffTypeUuid: String
    get() = selectedTimeOffCompanyType?.companyTimeOffTypeUuid ?: ""

  fun getStartDateString(): String? {
    // With no end date the start shows day and full month; with an end date it gets a short
    // day-name prefix to match getEndDateString.
    return startDate?.let { startDate->
        if (!showEndDate) {
            fullMonthDayFormatter.format(startDate)
        } else {
            val monthDay = monthDayFormatter.format(startDate)
            "$startDayString, $monthDay"
        }

    }

  }

  private val startDayString: String?
    get() = startDate?.let {
      dayNameFormatter.format(it)
    }

  fun getEndDateString(): String? {
    return endDate?.let { endDate->
        val monthDay = monthDayFormatter.format(endDate)
        "$endDayString, $monthDay"
    }
  }

  private val endDayString: String?
    get() = endDate?.let {
      dayNameFormatter.format(it)
    }

  val showEndDate: Boolean
    get() = endDate != null

  fun numberOfWorkingDaysString(resources: Resources): String {
    return resources.getString(
      if (numberOfWorkDays == SINGLE_DAY) {
        R.string.android_number_of_working_days_singular
      } else {
        R.string.android_number_of_working_days_plural
      },
      numberOfWorkDays
    )
  }

  fun numberOfAvailableDaysString(resources: Resources): String {
    // Flexible policies show an unlimited text instead of a number.
    return if ( policyType == PolicyType.FLEXIBLE ) {
        resources.getString(
          R.string.android_number_of_available_days_unliimited
        )
    } else {
        resources.getString(
          if (numberOfAvailableDays == 1.0) {
            R.string.android_number_of_available_days_singular
          } else {
            R.string.android_number_of_available_days_plural
          },
          numberOfAvailableDays.toFormattedString(),
        )
    }
  }

  fun updateBreakdownList(dotsMap: Map<LocalDate, DotType>) {
    // No start date gives an empty list, and a start without an end gives one item; otherwise
    // there is one item per date that daysBetween yields.
    breakdownList = startDate?.let { start ->
      endDate?.let { end ->
        start.daysBetween(end).map {
          BreakdownItem(it, dotsMap)
        }
      } ?: listOf(
        BreakdownItem(start, dotsMap)
      )
    } ?: emptyList()
    // Both counts are derived from the fresh list, so they are only current after this method
    // runs.
    numberOfWorkDays = breakdownList.filter { it.isWorkDay }.size
    numberOfWorkDaysInCurrentYear =
      breakdownList.filter { it.isWorkDay && it.date.isDateBeforeNextYear() }.size
  }

  /**
   * Accepts dates from January 1 of the current year through December 31 of the next year, both
   * ends inclusive, and rejects null. For example, if the current year is Y, December 31 of Y+1
   * passes and January 1 of Y+2 fails.
   */
  fun isDateInValidRange(date: LocalDate?): Boolean {
    if (date == null)
        return false
      val year = LocalDate.now().year
      val yearMin = LocalDate.of(year, 1, 1)
      val yearMax = LocalDate.of(year + 1, 12, 31)
      return date in yearMin..yearMax
  }

}
