package com.lorvelin.hr.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last visible row comes within [preloadOffset] rows of the end
 * while scrolling down, and passes every scroll state change to [onDrag].
 */
class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val preloadOffset: Int,
    private val onLoadMore: () -> Unit,
    private val onDrag: (Int) -> Unit = {},
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible >= layoutManager.itemCount - preloadOffset) {
            onLoadMore()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onDrag(newState)
    }
}
