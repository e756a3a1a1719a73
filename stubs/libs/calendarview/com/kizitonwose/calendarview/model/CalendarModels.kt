/*
 * Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, package com.kizitonwose.calendarview),
 * which no registry here serves: the month/day models and the month generation the app's time-off
 * picker uses (bounded months with in/out-dates, or an unbounded run of weeks cut into rows).
 */
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

enum class ScrollMode { CONTINUOUS, PAGED }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/**
 * One page of the calendar. With boundaries it is (part of) one month; without them it is a run
 * of [weekDays] rows and [yearMonth] is the range's first month, as in the library.
 */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    internal val indexInSameMonth: Int,
    internal val numberOfSameMonth: Int,
) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}

internal class MonthConfig(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    val inDateStyle: InDateStyle,
    val outDateStyle: OutDateStyle,
    val maxRowCount: Int,
    val hasBoundaries: Boolean,
) {
    val months: List<CalendarMonth> =
        if (hasBoundaries) generateBoundedMonths() else generateUnboundedMonths()

    private fun generateBoundedMonths(): List<CalendarMonth> {
        val result = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            val inDates = when (inDateStyle) {
                InDateStyle.ALL_MONTHS -> true
                InDateStyle.FIRST_MONTH -> month == startMonth
                InDateStyle.NONE -> false
            }
            val weeks = generateWeekDays(month, inDates, outDateStyle).chunked(maxRowCount)
            weeks.forEachIndexed { index, rows -> result += CalendarMonth(month, rows, index, weeks.size) }
            month = month.plusMonths(1)
        }
        return result
    }

    private fun generateUnboundedMonths(): List<CalendarMonth> {
        val allDays = mutableListOf<CalendarDay>()
        var month = startMonth
        while (month <= endMonth) {
            val inDates = inDateStyle != InDateStyle.NONE && month == startMonth
            allDays += generateWeekDays(month, inDates, OutDateStyle.NONE).flatten()
            month = month.plusMonths(1)
        }
        val weeks = allDays.chunked(7)
        val count = (weeks.size + maxRowCount - 1) / maxRowCount
        val result = mutableListOf<CalendarMonth>()
        weeks.chunked(maxRowCount).forEach { chunk ->
            val rows = chunk.toMutableList()
            val last = rows.last()
            if (last.size < 7 && outDateStyle != OutDateStyle.NONE) {
                rows[rows.lastIndex] = last + (1..7 - last.size).map {
                    CalendarDay(last.last().date.plusDays(it.toLong()), DayOwner.NEXT_MONTH)
                }
            }
            result += CalendarMonth(startMonth, rows, result.size, count)
        }
        return result
    }

    /** The month's days in rows of a week, with the in-dates and out-dates asked for. */
    private fun generateWeekDays(month: YearMonth, inDates: Boolean, outDates: OutDateStyle): List<List<CalendarDay>> {
        val days = (1..month.lengthOfMonth()).map { CalendarDay(month.atDay(it), DayOwner.THIS_MONTH) }
        val rows = mutableListOf<MutableList<CalendarDay>>()
        // Rows break at the first day of the week.
        days.forEach { day ->
            if (rows.isEmpty() || day.date.dayOfWeek == firstDayOfWeek) rows += mutableListOf<CalendarDay>()
            rows.last() += day
        }
        if (inDates) {
            val first = rows.first()
            val missing = 7 - first.size
            first.addAll(0, (missing downTo 1).map {
                CalendarDay(first.first().date.minusDays(it.toLong()), DayOwner.PREVIOUS_MONTH)
            })
        }
        if (outDates != OutDateStyle.NONE) {
            fun addOutDates(row: MutableList<CalendarDay>, n: Int) {
                repeat(n) { row += CalendarDay(row.last().date.plusDays(1), DayOwner.NEXT_MONTH) }
            }
            addOutDates(rows.last(), 7 - rows.last().size)
            if (outDates == OutDateStyle.END_OF_GRID) {
                while (rows.size < 6) {
                    val row = mutableListOf(CalendarDay(rows.last().last().date.plusDays(1), DayOwner.NEXT_MONTH))
                    addOutDates(row, 6)
                    rows += row
                }
            }
        }
        return rows
    }
}
