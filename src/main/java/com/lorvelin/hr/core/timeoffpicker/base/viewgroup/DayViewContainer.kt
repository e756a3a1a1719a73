/*
 * Draws one day cell of a time-off range calendar and sets its number, an optional colored dot,
 * and the band pieces that join selected days. updateAppearance first hides every band and clears
 * the number's styling. It then picks one case for current-month days: a lone start, the range
 * start, a day inside the range, the range end, or today. In month mode, bands are trimmed at the
 * Monday and Sunday columns and at month boundaries. Days owned by adjacent months are blanked.
 * The top-level helpers style the number.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.timeoffpicker.base.model.DotType
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.ui.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate

class DayViewContainer(view: View) : ViewContainer(view) {
    /**
     * Must be assigned before updateAppearance runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay
    /**
     * The !! makes construction fail at once if the inflated layout lacks any of these ids.
     */
    private val textView: TextView = view.findViewById(R.id.calendarDayTextView)!!
    private val leftBgView: View = view.findViewById(R.id.leftSelectorBackground)!!
    private val rightBgView: View = view.findViewById(R.id.rightSelectorBackground)!!
    private val leftShorterBgView: View = view.findViewById(R.id.leftShorterSelectorBg)!!
    private val rightShorterBgView: View = view.findViewById(R.id.rightShorterSelectorBg)!!
    private val dotView: View = view.findViewById(R.id.dotView)!!
    /**
     * This is always Monday here, and it marks the first and last columns of a week row.
     */
    private val firstDayOfWeek: DayOfWeek = firstDayOfWeek()


    /**
     * The when branches are tested in order and only the first match applies, so a start date with
     * no end date gets a checked circle but no band.
     */
    fun updateAppearance(
        timeOffRequest: TimeOffRequest,
        today: LocalDate,
        dotType: DotType?,
        isMonthMode: Boolean
    ) {
        if (dotType == null) {
            // INVISIBLE rather than GONE keeps the dot's space, so the number does not shift
            // between days with and without a dot.
            dotView.visibility = View.INVISIBLE
        } else {
            dotView.visibility = View.VISIBLE
            dotView.backgroundTintList =
                ContextCompat.getColorStateList(view.context, dotType.color)
        }

        textView.text = day.date.dayOfMonth.toString()
        // Every band piece is hidden first, so nothing set by an earlier call on this container
        // carries over.
        leftBgView.visibility = View.INVISIBLE
        rightBgView.visibility = View.INVISIBLE
        leftShorterBgView.visibility = View.INVISIBLE
        rightShorterBgView.visibility = View.INVISIBLE
        textView.visibility = View.VISIBLE

        makeUnchecked(textView)

        when (day.owner) {
            DayOwner.THIS_MONTH -> {

                if (timeOffRequest.startDate == day.date
                    &&
                    timeOffRequest.endDate == null
                )
                    makeChecked(textView, day.date)

                else if (day.date == timeOffRequest.startDate) {
                    makeChecked(textView, day.date)
                    rightBgView.visibility = View.VISIBLE
                    // The day before the first day of the week is the last day of the week.
                    if (day.date.dayOfWeek.value == firstDayOfWeek.minus(1)
                            .value && isMonthMode
                    ) {
                        // With Monday first, MONDAY.minus(1) wraps to SUNDAY (value 7), so a start
                        // date on Sunday gets a short right piece instead of a band running off
                        // the row.
                        rightBgView.visibility = View.INVISIBLE
                        rightShorterBgView.visibility = View.VISIBLE
                    }

                    if (isMonthMode)
                        changeSelectionIfItIsFirstOrLastDayInMonth(
                            timeOffRequest.startDate,
                            timeOffRequest.endDate
                        )

                } else if (timeOffRequest.startDate != null &&
                    timeOffRequest.endDate != null &&
                    day.date > timeOffRequest.startDate &&
                    day.date < timeOffRequest.endDate
                ) {
                    // The range is exclusive of both ends, and both dates must be non-null. A
                    // today inside the range is outlined with the range tint instead of plain
                    // text.
                    if (day.date == today)
                        makeCircled(textView, true)
                    else
                        makeUnchecked(textView)

                    leftBgView.visibility = View.VISIBLE
                    rightBgView.visibility = View.VISIBLE

                    // Outside month mode, interior days keep full bands on both sides.
                    if (isMonthMode) {
                        makeHalfRoundedShapeForWeekend()
                        changeSelectionIfItIsFirstOrLastDayInMonth(
                            timeOffRequest.startDate,
                            timeOffRequest.endDate
                        )
                    }

                } else if (day.date == timeOffRequest.endDate) {
                    makeChecked(textView, day.date)
                    leftBgView.visibility = View.VISIBLE
                    // An end date on Monday, the first column, gets a short left piece, mirroring
                    // the Sunday rule for start dates.
                    if (day.date.dayOfWeek.value == firstDayOfWeek.value && isMonthMode) {
                        leftBgView.visibility = View.INVISIBLE
                        leftShorterBgView.visibility = View.VISIBLE
                    }
                    if (isMonthMode)
                        changeSelectionIfItIsFirstOrLastDayInMonth(
                            timeOffRequest.startDate,
                            timeOffRequest.endDate
                        )
                } else if (day.date == today) {
                    // Today outside any selection gets an outlined circle with the non-range tint.
                    makeCircled(textView, false)
                }
            }
            else -> {
                // The dot is hidden here too, so a dotType passed for an adjacent-month day is
                // discarded.
                textView.visibility = View.INVISIBLE
                dotView.visibility = View.INVISIBLE
            }

        }

    }

    /**
     * Used only for interior days. A Monday keeps its right band but shortens the left, and a
     * Sunday does the reverse, so the band ends at the row edges.
     */
    private fun makeHalfRoundedShapeForWeekend() {
        if (day.date.dayOfWeek.value == firstDayOfWeek.value) {
            leftBgView.visibility = View.INVISIBLE
            rightBgView.visibility = View.VISIBLE
            leftShorterBgView.visibility = View.VISIBLE
            rightShorterBgView.visibility = View.INVISIBLE
        }
        if (day.date.dayOfWeek.value == firstDayOfWeek.minus(1).value) {
            leftBgView.visibility = View.VISIBLE
            rightBgView.visibility = View.INVISIBLE
            leftShorterBgView.visibility = View.INVISIBLE
            rightShorterBgView.visibility = View.VISIBLE
        }
    }

    private fun firstDayOfWeek(): DayOfWeek {
        return DayOfWeek.MONDAY
    }

    /**
     * For example, take Jan 31 in a range ending Feb 3: plusDays(1) falls in February, so its
     * right band becomes the short piece. The endDate and startDate checks keep an end day from
     * gaining a right piece, and a start day from gaining a left piece.
     */
    private fun changeSelectionIfItIsFirstOrLastDayInMonth(
        startDate: LocalDate?,
        endDate: LocalDate?
    ) {
        if (day.date.plusDays(1).month != day.date.month && day.date != endDate) {
            rightBgView.visibility = View.INVISIBLE
            rightShorterBgView.visibility = View.VISIBLE
        }
        if (day.date.minusDays(1).month != day.date.month && day.date != startDate) {
            leftBgView.visibility = View.INVISIBLE
            leftShorterBgView.visibility = View.VISIBLE
        }
    }
}

/**
 * Gives white text on a filled circle for start, end and single-day selections.
 */
private fun makeChecked(textView: TextView, date: LocalDate) {
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
    textView.setBackgroundResource(R.drawable.circle_button_checked)
}



/**
 * Setting background to null removes any circle left by a previous state.
 */
private fun makeUnchecked(textView: TextView) {
    textView.background = null
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.primary_500_to_white))
}

/**
 * The tint is applied to the drawable that setBackgroundResource has just installed, so these two
 * steps must stay in this order.
 */
private fun makeCircled(textView: TextView, isInDateRange: Boolean) {
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.primary_500_to_white))
    textView.setBackgroundResource(R.drawable.circle_button_unchecked_medium)
    if (isInDateRange)
        textView.background.setTint(
            ContextCompat.getColor(
                textView.context,
                R.color.calendar_selection_variation
            )
        )
    else
        textView.background.setTint(
            ContextCompat.getColor(
                textView.context,
                R.color.primary_75_to_500
            )
        )
}
