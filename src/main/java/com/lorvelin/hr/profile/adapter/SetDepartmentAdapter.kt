/*
 * Lists departments to choose from and forwards row taps and save taps to the caller. Each row is
 * bound together with the department name the adapter was built with. Submitted lists are copied
 * and then diffed in the background by department UUID, so rows keep their identity across updates
 * even when their other fields change.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.people.databinding.ItemSetDepartmentBinding
import com.lorvelin.hr.profile.model.SetDepartmentUiModel
import com.lorvelin.hr.profile.view.viewholder.SetDepartmentViewHolder

/**
 * The same initialDepartmentName goes to every row's bind, next to that row's model, for as long
 * as the adapter lives.
 */
class SetDepartmentAdapter(
    val onDepartmentTapped: (SetDepartmentUiModel) -> Unit,
    val onSaveTapped: (SetDepartmentUiModel) -> Unit,
    private val initialDepartmentName: String
) : ListAdapter<SetDepartmentUiModel, SetDepartmentViewHolder>(
    AsyncDifferConfig.Builder(DepartmentDiffCallback()).build()
) {
    override fun getItemCount(): Int = currentList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetDepartmentViewHolder =
        SetDepartmentViewHolder(
            ItemSetDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDepartmentTapped,
            onSaveTapped
        )

    override fun onBindViewHolder(holder: SetDepartmentViewHolder, position: Int) {
        holder.bind(currentList[position], initialDepartmentName)
    }

    /**
     * toList gives the differ a new instance. Resubmitting the same list object would otherwise be
     * ignored by ListAdapter.
     */
    override fun submitList(list: List<SetDepartmentUiModel>?) =
        super.submitList(list?.toList())

    private class DepartmentDiffCallback : DiffUtil.ItemCallback<SetDepartmentUiModel>() {
        override fun areItemsTheSame(
            oldItem: SetDepartmentUiModel,
            newItem: SetDepartmentUiModel
        ): Boolean =
            oldItem.departmentUuid == newItem.departmentUuid

        override fun areContentsTheSame(
            oldItem: SetDepartmentUiModel,
            newItem: SetDepartmentUiModel
        ): Boolean =
            oldItem == newItem
    }
}
