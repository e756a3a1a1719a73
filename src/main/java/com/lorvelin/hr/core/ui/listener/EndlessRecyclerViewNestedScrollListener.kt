package com.lorvelin.hr.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the last row of [recyclerView] comes into view while scrolling down,
 * once per page: the caller calls [setLoaded] when that page is in the list.
 */
class EndlessRecyclerViewNestedScrollListener(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading) return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            loading = true
            onLoadMore()
        }
    }

    fun setLoaded() {
        loading = false
    }
}
