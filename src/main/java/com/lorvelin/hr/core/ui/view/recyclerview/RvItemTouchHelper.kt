/*
 * Hands each drawing step of a swipe to ItemTouchHelper's default UI util, passing the holder's
 * foreground view instead of the whole row. It also uses getSwipeDirs to decide which rows can be
 * swiped at all.
 */
package com.lorvelin.hr.core.ui.view.recyclerview

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe callback for rows that implement [ISwipeableViewHolder]: only the foreground layer moves,
 * uncovering the background. A finished swipe reports the holder, the direction and the adapter
 * position; the row stays swiped until the adapter redraws it. Rows are not draggable.
 */
class RvItemTouchHelper(
    swipeDirs: Int,
    onSwiped: (viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    /**
     * This is held under a different name, so it does not clash with the onSwiped override.
     */
    private val onSwipedCallback = onSwiped

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Returning 0 keeps ItemTouchHelper from swiping other holders, and onChildDraw casts without
     * a check on that basis.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ISwipeableViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
        onSwipedCallback(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }

    /**
     * This handles the foreground instead of the item view. A null holder, which is passed when
     * the selection ends, does nothing here.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? ISwipeableViewHolder)?.let { getDefaultUIUtil().onSelected(it.foregroundView) }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the foreground is moved by dX, so the background behind it stays in place and is
        // uncovered.
        val foreground = (viewHolder as ISwipeableViewHolder).foregroundView
        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // This override receives a nullable holder, so a missing or non-swipeable holder draws
        // nothing.
        val foreground = (viewHolder as? ISwipeableViewHolder)?.foregroundView ?: return
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Resets the foreground's translation once the swipe or its recovery finishes.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ISwipeableViewHolder)?.let { getDefaultUIUtil().clearView(it.foregroundView) }
    }
}
