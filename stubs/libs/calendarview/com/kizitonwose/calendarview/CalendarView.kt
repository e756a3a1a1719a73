/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which no registry here
 * serves: a RecyclerView whose items are calendar pages (see MonthConfig), each a grid of day cells
 * inflated from cv_dayViewResource and bound by [dayBinder]. Only the members the app calls.
 * Layout attributes: cv_dayViewResource, cv_orientation (horizontal|vertical), cv_scrollMode
 * (continuous|paged).
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.MonthConfig
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
        set(value) { field = value; notifyCalendarChanged() }
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthScrollListener: MonthScrollListener? = null
    var orientation: Int = VERTICAL
        // Pages are measured again on every layout: a page's rows are added while the calendar may still be one
        // row high (a switch to months), and a cached measure would keep that height once the calendar grows.
        set(value) { field = value; layoutManager = LinearLayoutManager(context, value, false).apply { isMeasurementCacheEnabled = false } }
    var scrollMode: ScrollMode = ScrollMode.CONTINUOUS
        set(value) { field = value; snapHelper.attachToRecyclerView(if (value == ScrollMode.PAGED) this else null) }
    var inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS
        private set
    var outDateStyle: OutDateStyle = OutDateStyle.END_OF_ROW
        private set
    var maxRowCount: Int = 6
        private set
    var hasBoundaries: Boolean = true
        private set

    /** Size of one day cell; with SIZE_SQUARE it is computed on measure as a seventh of the width. */
    var daySize: Size = SIZE_SQUARE
        set(value) {
            field = value
            if (!internalConfigUpdate) { autoSize = value == SIZE_SQUARE; notifyCalendarChanged() }
        }
    private var autoSize = true
    private var internalConfigUpdate = false

    private val snapHelper = PagerSnapHelper()
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var months: List<CalendarMonth> = emptyList()
    private var lastNotifiedMonth: CalendarMonth? = null

    init {
        if (attrs != null) {
            dayViewResource = attrs.resourceAttr(context, "cv_dayViewResource")
            orientation = attrs.intAttr(context, "cv_orientation", VERTICAL)
            scrollMode = ScrollMode.values()[attrs.intAttr(context, "cv_scrollMode", 0)]
        } else {
            orientation = VERTICAL
        }
        adapter = PageAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight
        if (autoSize && width > 0) {
            val square = width / 7
            val computed = Size(square, square)
            if (daySize != computed) {
                internalConfigUpdate = true
                daySize = computed
                internalConfigUpdate = false
                post { notifyCalendarChanged() }
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        regenerate()
    }

    fun updateMonthRange(startMonth: YearMonth, endMonth: YearMonth) {
        val visible = findFirstVisibleMonth()
        this.startMonth = startMonth
        this.endMonth = endMonth
        regenerate()
        // Keep the page that was showing.
        visible?.weekDays?.firstOrNull()?.firstOrNull { it.owner == DayOwner.THIS_MONTH }?.let { scrollToDate(it.date) }
    }

    fun updateMonthConfiguration(
        inDateStyle: InDateStyle = this.inDateStyle,
        outDateStyle: OutDateStyle = this.outDateStyle,
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = this.hasBoundaries,
    ) {
        this.inDateStyle = inDateStyle
        this.outDateStyle = outDateStyle
        this.maxRowCount = maxRowCount
        this.hasBoundaries = hasBoundaries
        regenerate()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position >= 0) scrollToPage(position)
    }

    fun scrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val position = months.indexOfFirst { page -> page.weekDays.any { week -> week.any { it.date == date && it.owner == owner } } }
        if (position >= 0) scrollToPage(position)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return months.getOrNull(position)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun scrollToPage(position: Int) {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    private fun regenerate() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        months = MonthConfig(start, end, firstDayOfWeek, inDateStyle, outDateStyle, maxRowCount, hasBoundaries).months
        lastNotifiedMonth = null
        notifyCalendarChanged()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastNotifiedMonth) {
            lastNotifiedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private class PageHolder(val root: LinearLayout) : ViewHolder(root)

    private inner class PageAdapter : Adapter<PageHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            // A page holds only its week rows. The month header and footer layouts that the
            // library can inflate around them are not supported here, so layout attributes for
            // them have no effect.
            val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return PageHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = months[position]
            val binder = dayBinder as DayBinder<ViewContainer>?
            val size = daySize
            // Rebuild rows only when the grid's shape changed; otherwise rebind the cells in place.
            while (holder.root.childCount > page.weekDays.size) holder.root.removeViewAt(holder.root.childCount - 1)
            while (holder.root.childCount < page.weekDays.size) {
                holder.root.addView(LinearLayout(holder.root.context).apply { orientation = LinearLayout.HORIZONTAL })
            }
            page.weekDays.forEachIndexed { rowIndex, week ->
                val row = holder.root.getChildAt(rowIndex) as LinearLayout
                while (row.childCount > week.size) row.removeViewAt(row.childCount - 1)
                while (row.childCount < week.size) {
                    // With no day layout set, the rows stay empty and nothing fails here, unlike
                    // the library, which throws when no cv_dayViewResource is given.
                    if (dayViewResource == 0) break
                    val cell = LayoutInflater.from(row.context).inflate(dayViewResource, row, false)
                    cell.tag = binder?.create(cell)
                    row.addView(cell)
                }
                week.forEachIndexed { dayIndex, day ->
                    val cell = row.getChildAt(dayIndex) ?: return@forEachIndexed
                    cell.layoutParams = LinearLayout.LayoutParams(
                        if (size.width > 0) size.width else 0, if (size.height > 0) size.height else LayoutParams.WRAP_CONTENT,
                    ).apply { if (size.width <= 0) weight = 1f }
                    (cell.tag as? ViewContainer)?.let { binder?.bind(it, day) }
                }
            }
        }
    }

    companion object {
        val SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)
        const val HORIZONTAL = LinearLayoutManager.HORIZONTAL
        const val VERTICAL = LinearLayoutManager.VERTICAL

        private fun AttributeSet.attrId(context: Context, name: String) =
            context.resources.getIdentifier(name, "attr", context.packageName)

        private fun AttributeSet.resourceAttr(context: Context, name: String): Int {
            val id = attrId(context, name).takeIf { it != 0 } ?: return 0
            val a = context.obtainStyledAttributes(this, intArrayOf(id))
            return try { a.getResourceId(0, 0) } finally { a.recycle() }
        }

        private fun AttributeSet.intAttr(context: Context, name: String, default: Int): Int {
            val id = attrId(context, name).takeIf { it != 0 } ?: return default
            val a = context.obtainStyledAttributes(this, intArrayOf(id))
            return try { a.getInt(0, default) } finally { a.recycle() }
        }
    }
}
