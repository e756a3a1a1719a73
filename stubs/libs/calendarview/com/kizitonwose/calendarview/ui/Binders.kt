/* Stand-in for CalendarView 1.x's binder interfaces (package com.kizitonwose.calendarview.ui). */
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

/**
 * Only day binding is declared; CalendarView 1.x also has MonthHeaderFooterBinder.
 */
open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

typealias MonthScrollListener = (CalendarMonth) -> Unit
