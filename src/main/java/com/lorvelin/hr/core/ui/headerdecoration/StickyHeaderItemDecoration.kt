/*
 * Draws a copy of the current section header over the list after the rows are drawn. onDrawOver
 * takes the top child's position, and headerViewFor walks back to that section's header, returning
 * a holder created and bound outside the list and cached with its position. childInContact finds
 * the row under the header's bottom edge, which decides between pinning and pushing up. The
 * adapter must be set before construction for the cache to be cleared on changes.
 */
package com.lorvelin.hr.core.ui.headerdecoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of [parent] drawn over the list while its rows
 * scroll under it; the next header pushes it up. Headers are rows of the adapter for which
 * [isHeader] is true, drawn with the adapter's own view holder.
 */
class StickyHeaderItemDecoration(
    private val parent: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the cached header's adapter position and holder; it is reused while both position and
     * view type still match.
     */
    private var header: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Any data change may move or alter the header, so the cache is dropped and the next
            // draw creates and binds a new holder.
            override fun onChanged() { header = null }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { header = null }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { header = null }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // A child can lack an adapter position, for example while it is being removed; nothing is
        // drawn in that frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerView = headerViewFor(topPosition) ?: return
        // This is the y of the pinned header's bottom edge. For example, a 48 px header with 16 px
        // top padding gives 64.
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = childInContact(parent, contactPoint)
        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
            c.save()
            // Moves the header up so its bottom meets the next header's top. For example, a next
            // header at top 40 with a 48 px header draws it at -8, with 8 px scrolled off.
            c.translate(0f, (childInContact.top - headerView.height).toFloat())
            headerView.draw(c)
            c.restore()
        } else {
            c.save()
            // Otherwise the header is pinned just below the list's top padding.
            c.translate(0f, parent.paddingTop.toFloat())
            headerView.draw(c)
            c.restore()
        }
    }

    private fun headerViewFor(itemPosition: Int): View? {
        // Walks back from the top row to the nearest header. For example, with headers at 0 and 5,
        // row 7 yields 5. With no header above, nothing is drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        val adapter = parent.adapter ?: return null
        header?.let { (position, holder) ->
            if (position == headerPosition && holder.itemViewType == adapter.getItemViewType(headerPosition)) {
                return holder.itemView
            }
        }
        @Suppress("UNCHECKED_CAST")
        val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is never added to the list, so it is measured and laid out by hand, receives
        // no touches and is only drawn onto the canvas.
        val holder = typedAdapter.onCreateViewHolder(parent, adapter.getItemViewType(headerPosition))
        typedAdapter.onBindViewHolder(holder, headerPosition)
        layoutHeader(holder.itemView)
        header = headerPosition to holder
        return holder.itemView
    }

    private fun layoutHeader(view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The width is the list's width minus horizontal padding, and the height is unbounded so
        // the header wraps its content. Missing layout params default to match-parent width and
        // wrap-content height.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(childWidth, childHeight)
        // The view is laid out at top 0; onDrawOver adds the vertical offset with translate.
        view.layout(parent.paddingLeft, 0, parent.paddingLeft + view.measuredWidth, view.measuredHeight)
    }

    /**
     * Returns the first attached child whose top is at or above the contact point and whose bottom
     * is below it.
     */
    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? =
        (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { child ->
            child.bottom > contactPoint && child.top <= contactPoint
        }
}
