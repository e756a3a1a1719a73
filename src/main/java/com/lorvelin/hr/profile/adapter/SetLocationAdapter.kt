/*
 * Lists locations to choose from and passes row taps and save taps back to the caller. Each row is
 * bound together with the location name given at construction. Submitted lists are copied and then
 * diffed in the background, with location UUID as the row identity.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.people.databinding.ItemSetLocationBinding
import com.lorvelin.hr.profile.model.SetLocationUiModel
import com.lorvelin.hr.profile.view.viewholder.SetLocationViewHolder

/**
 * initialLocationName never changes after construction. Every bind receives it alongside the row's
 * model.
 */
class SetLocationAdapter(
    val onLocationTapped: (SetLocationUiModel) -> Unit,
    val onSaveTapped: (SetLocationUiModel) -> Unit,
    private val initialLocationName: String
) : ListAdapter<SetLocationUiModel, SetLocationViewHolder>(
    AsyncDifferConfig.Builder(LocationDiffCallback()).build()
) {
    override fun getItemCount(): Int = currentList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetLocationViewHolder =
        SetLocationViewHolder(
            ItemSetLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onLocationTapped,
            onSaveTapped
        )

    override fun onBindViewHolder(holder: SetLocationViewHolder, position: Int) {
        holder.bind(currentList[position], initialLocationName)
    }

    /**
     * Copying with toList means a list that is changed and then resubmitted still differs by
     * reference, so ListAdapter does not skip it.
     */
    override fun submitList(list: List<SetLocationUiModel>?) =
        super.submitList(list?.toList())

    private class LocationDiffCallback : DiffUtil.ItemCallback<SetLocationUiModel>() {
        override fun areItemsTheSame(
            oldItem: SetLocationUiModel,
            newItem: SetLocationUiModel
        ): Boolean =
            oldItem.locationUuid == newItem.locationUuid

        override fun areContentsTheSame(
            oldItem: SetLocationUiModel,
            newItem: SetLocationUiModel
        ): Boolean =
            oldItem == newItem
    }
}
