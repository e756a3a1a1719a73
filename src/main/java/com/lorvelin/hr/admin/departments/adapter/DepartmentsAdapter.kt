/*
 * Shows DepartmentModel rows in a RecyclerView, handing each DepartmentsViewHolder the tap and
 * long-hold callbacks. Lists pass through submitList, are diffed off the main thread with
 * DiffCallback, then bound by position from currentList.
 */
package com.lorvelin.hr.admin.departments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.lorvelin.hr.admin.databinding.ItemDeletableGenericBinding
import com.lorvelin.hr.admin.departments.viewholder.DepartmentsViewHolder
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel

class DepartmentsAdapter(
    private val onTapped : (DepartmentModel) -> Unit,
    private val onLongHold : (DepartmentModel) -> Unit
): ListAdapter<DepartmentModel, DepartmentsViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback())
        .build()
) {
    override fun getItemCount(): Int = currentList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentsViewHolder {
        val binding = ItemDeletableGenericBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepartmentsViewHolder(binding,onTapped,onLongHold)
    }

    override fun onBindViewHolder(holder: DepartmentsViewHolder , position: Int) =
        holder.bind(currentList[position])

    /**
     * The copy means a caller that mutates and resubmits the same list instance still gets a diff,
     * since ListAdapter skips a list identical to its current one; null clears the items.
     */
    override fun submitList(list: List<DepartmentModel>?) {
        super.submitList(list?.toList())
    }

    /**
     * Both checks use equals, so an edited department counts as a removal plus an insertion, not
     * an in-place change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<DepartmentModel>() {
        override fun areItemsTheSame(
            oldItem: DepartmentModel ,
            newItem: DepartmentModel
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DepartmentModel ,
            newItem: DepartmentModel
        ): Boolean = oldItem == newItem

    }
}
