/*
 * RecyclerView ListAdapter whose list diffing runs on a background thread and compares items
 * through the DiffItem methods that each model implements. clearRecyclerView submits an empty
 * list, which the differ diffs against the current list to remove every row.
 */
package com.lorvelin.hr.core.pagable

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class PageableAdapter<Key : Any, Model: PageableAdapter.DiffItem, VH : RecyclerView.ViewHolder> :
    ListAdapter<Model, VH>(
        AsyncDifferConfig.Builder<Model>(DiffCallback()).build()
    ) {

    private var refreshListener: ((Boolean) -> Unit) = {}

    fun update(loadResult: PageableDataSource.LoadResult<Key, Model>) {
        when (loadResult) {
            is PageableDataSource.LoadResult.Error -> {
            }
            is PageableDataSource.LoadResult.Data -> {
            }
        }
    }

    fun clearRecyclerView() { submitList(emptyList()) }

    fun setRefreshListener(refreshedIsEmpty: (Boolean) -> Unit) {
        refreshListener = refreshedIsEmpty
    }

    /**
     * isSame decides whether two entries are the same item, so a change appears as an update or a
     * move rather than a removal and an insert; hasSameContents is checked only for such pairs and
     * decides whether the row is rebound.
     */
    private class DiffCallback<Model: DiffItem> : DiffUtil.ItemCallback<Model>() {
        override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean = oldItem.isSame(newItem)

        override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean = oldItem.hasSameContents(newItem)
    }

    interface DiffItem {
        fun <T> isSame(item: T): Boolean
        fun <T> hasSameContents(item: T): Boolean
    }
}
