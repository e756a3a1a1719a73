/*
 * Shows locations in a RecyclerView list, with one inflated item binding per row. Each view holder
 * gets the tap and long-press callbacks. AsyncDifferConfig diffs submitted lists off the main
 * thread.
 */
package com.lorvelin.hr.admin.locations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.admin.databinding.ItemDeletableLocationBinding
import com.lorvelin.hr.admin.locations.viewholder.LocationViewHolder
import com.lorvelin.hr.data.network.services.organization.model.LocationModel

class LocationsAdapter(
    private val onTapped: (location: LocationModel) -> Unit,
    private val onLongHold: (location: LocationModel) -> Unit
): ListAdapter<LocationModel, LocationViewHolder>(AsyncDifferConfig.Builder(DiffCallback()).build()) {

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocationViewHolder(
            ItemDeletableLocationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onTapped,
            onLongHold
        )

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) =
        holder.bind(currentList[position])

    /**
     * Submits a fresh copy, so later changes to the caller's list cannot alter what the differ
     * compares against. A null list clears the rows.
     */
    override fun submitList(list: List<LocationModel>?) {
        super.submitList(list?.toList())
    }

    private class DiffCallback: DiffUtil.ItemCallback<LocationModel>() {
        /**
         * Both checks use equals, so a location with changed fields counts as a different item,
         * not an updated one.
         */
        override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem == newItem
    }
}
