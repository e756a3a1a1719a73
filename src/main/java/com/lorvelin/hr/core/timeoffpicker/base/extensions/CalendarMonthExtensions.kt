package com.lorvelin.hr.core.timeoffpicker.base.extensions

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.YearMonth

/**
 * In week mode the calendar has no month boundaries and every page reports the range's first
 * month, so the page's month is read from its days: the last day of the first row, which in month
 * mode always lies in the page's own month.
 */
fun CalendarMonth.getFirstWeek(): List<CalendarDay> = weekDays.first()

fun CalendarMonth.getYearMonth(): YearMonth = getFirstWeek().last().date.yearMonth

fun CalendarMonth.getMonth(): Int = getYearMonth().monthValue

fun CalendarMonth.getYear(): Int = getYearMonth().year
