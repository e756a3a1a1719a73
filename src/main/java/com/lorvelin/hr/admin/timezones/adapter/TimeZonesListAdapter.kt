/*
 * Turns a list of time-zone items into RecyclerView rows with ListAdapter. Each submitted list is
 * compared with the previous one off the main thread, and only the rows that changed are updated.
 * Each row is inflated from ItemTimeZoneBinding and given the tap callback.
 */
package com.lorvelin.hr.admin.timezones.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.lorvelin.hr.admin.databinding.ItemTimeZoneBinding
import com.lorvelin.hr.admin.timezones.viewholder.TimeZonesViewHolder
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel

class TimeZonesListAdapter(private val onTimeZoneTapped: (TimeZonesItemUiModel) -> Unit) :
    ListAdapter<TimeZonesItemUiModel, TimeZonesViewHolder>(
        AsyncDifferConfig.Builder(DiffCallback())
            .build()
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZonesViewHolder {
        return TimeZonesViewHolder(
            ItemTimeZoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onTimeZoneTapped)
    }

    override fun onBindViewHolder(holder: TimeZonesViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * Submits a copy, so later changes to the caller's mutable list cannot alter the adapter's
     * current list. A null list stays null and clears the rows.
     */
    override fun submitList(list: MutableList<TimeZonesItemUiModel>?) {
        super.submitList(list?.toList())
    }

    /**
     * Both checks compare with equals, so an item whose fields changed is treated as removed and
     * inserted rather than updated in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TimeZonesItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: TimeZonesItemUiModel,
            newItem: TimeZonesItemUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TimeZonesItemUiModel,
            newItem: TimeZonesItemUiModel
        ): Boolean {
            return oldItem == newItem
        }

    }

}
