/*
 * Adds fixed pixel spacing around each RecyclerView item, either on all four sides or below the
 * item only. The secondary constructor turns a dimension resource into pixels before passing it to
 * the primary constructor.
 */
package com.lorvelin.hr.core.ui.view.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
    private val mItemOffset: Int,
    private val onlyBottom: Boolean = false
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes itemOffsetId: Int, onlyBottom: Boolean = false) : this(
        context.resources.getDimensionPixelSize(itemOffsetId),
        onlyBottom
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val padding = if (onlyBottom) 0 else mItemOffset
        // With an offset of 16, items get 16 on every side. With onlyBottom set, the offsets are
        // left 0, top 0, right 0 and bottom 16.
        outRect.set(padding, padding, padding, mItemOffset)
    }
}
