/*
 * Models one calendar day of a breakdown: a localized day name, a day amount that is 0.0 on
 * weekends or holidays and 1.0 otherwise, and a check of the date's year against the current year.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.date.PolicyPeriod
import com.lorvelin.hr.core.extensions.isWeekend
import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import java.time.LocalDate
import java.time.Year

data class BreakdownItem(
    val date: LocalDate
) {
    val dayName: String
        get() = this.date.toDate().convertToLocalizedDateFormat(DateFormatType.TIME_OFF_PICKER_FULL_FORMAT_DAY_FIRST.dateFormat)
    val isWorkDay: Boolean
        get() = amount != 0.0

    /**
     * The secondary constructor is the only code here that computes this; an item built from the
     * date alone keeps 0.0, so isWorkDay is false. Being declared in the body, it is left out of
     * equals and hashCode.
     */
    var amount: Double = 0.0

    private fun setAmount(dotsMap: Map<LocalDate, DotType>) {
        val dayOfWeek = date.dayOfWeek
        amount = if (dayOfWeek.isWeekend() || dotsMap[date] == DotType.HOLIDAY) {
            0.0
        } else {
            1.0
        }
    }

    constructor(date: LocalDate, dotsMap: Map<LocalDate, DotType>) : this(date) {
        setAmount(dotsMap)
    }

    /**
     * Compares against Year.now(), so the answer follows the device clock: if the current year is
     * Y, a date in Y - 1 matches only PREVIOUS_YEAR.
     */
    fun isDateWithinYear(yearType: PolicyPeriod): Boolean {
        val year = Year.now().value
        return when (yearType) {
            PolicyPeriod.PREVIOUS_YEAR -> date.year == (year - 1)
            PolicyPeriod.CURRENT_YEAR -> date.year == year
            PolicyPeriod.NEXT_YEAR -> date.year == (year + 1)
        }
    }
}
