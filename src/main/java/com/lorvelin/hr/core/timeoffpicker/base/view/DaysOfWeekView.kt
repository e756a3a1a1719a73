/*
 * LinearLayout that shows a row of seven short weekday headers. Every constructor runs setup, so
 * the row is filled however the view is created. setup gets each column's localized short day name
 * from string resources through one of two counter-to-label mappings.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import com.lorvelin.hr.core.ui.R
import java.time.DayOfWeek

class DaysOfWeekView : LinearLayout {
    constructor(context: Context) : super(context) { setup() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setup() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { setup() }

    /**
     * Adds one TextView per weekday, passing the calendar day title style as the default style
     * resource; counter runs 0 to 6 and is shifted to 1..7 for the mappings.
     */
    private fun setup() {
        repeat(7) { counter ->
            TextView(
                context, null, 0, R.style.Widget_HR_MaterialTextView_CalendarDay_Title
            ).apply {
                // Zero width with weight 1 splits the row into seven equal columns that fill its
                // height.
                layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1f
                )
                text = if (DayOfWeek.MONDAY.name == DayOfWeek.SUNDAY.name) {
                    getDayIfFirstDayIsSunday(
                        counter = counter + 1
                    )
                } else {
                    getDayIfFirstDayIsMonday(
                        counter = counter + 1
                    )
                }
                addView(this)
            }
        }
    }

    private fun getCurrentLocale() =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

    /**
     * Monday-first order: 1 is Monday through 6 for Saturday, and any other value, 7 included,
     * gives Sunday.
     */
    private fun getDayIfFirstDayIsMonday(counter: Int) = when (counter) {
        1 -> context.getString(R.string.android_monday_short)
        2 -> context.getString(R.string.android_tuesday_short)
        3 -> context.getString(R.string.android_wednesday_short)
        4 -> context.getString(R.string.android_thursday_short)
        5 -> context.getString(R.string.android_friday_short)
        6 -> context.getString(R.string.android_saturday_short)
        else -> context.getString(R.string.android_sunday_short)
    }

    /**
     * Sunday-first order: 1 is Sunday, 6 is Friday, and any other value gives Saturday.
     */
    private fun getDayIfFirstDayIsSunday(counter: Int) = when (counter) {
        1 -> context.getString(R.string.android_sunday_short)
        2 -> context.getString(R.string.android_monday_short)
        3 -> context.getString(R.string.android_tuesday_short)
        4 -> context.getString(R.string.android_wednesday_short)
        5 -> context.getString(R.string.android_thursday_short)
        6 -> context.getString(R.string.android_friday_short)
        else -> context.getString(R.string.android_saturday_short)
    }
}
