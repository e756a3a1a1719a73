package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.people.databinding.ItemProfileGenericSectionBinding
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.ProfileRvItemType
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.view.TimeOffBalanceCardView
import com.lorvelin.hr.profile.view.viewholder.ProfileGenericSectionViewHolder
import com.lorvelin.hr.profile.view.viewholder.ProfileTimeOffBalanceSectionViewHolder
import com.lorvelin.hr.profile.view.viewholder.base.ProfileRvViewHolder
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class PersonalAdapter(
    private val onItemLongClickListener: (DescriptionUiModel) -> Unit,
    private val onEditClickListener: ((ProfileSectionType, UpdateJobTabModel) -> Unit)? = null,
    private val onItemTappedListener: ((ProfileItemIntentType) -> Unit)? = null,
    private val onMissingInfoTap: (() -> Unit)? = null,
    private val isJobItem: Boolean? = false,
) : ListAdapter<ProfileRvItemModel, ProfileRvViewHolder>(
    AsyncDifferConfig.Builder(EmployeeProfileDiffCallback()).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileRvViewHolder {
        // viewType is the ProfileRvItemType ordinal returned by getItemViewType, so both sides
        // stay in step if the enum is reordered. A value outside the enum throws
        // ArrayIndexOutOfBoundsException.
        return when (ProfileRvItemType.values()[viewType]) {
            ProfileRvItemType.TIME_OFF_BALANCE_ITEM -> ProfileTimeOffBalanceSectionViewHolder(
                TimeOffBalanceCardView(parent.context),
                onItemClick = onItemTappedListener,
                onMissingInfoTap = onMissingInfoTap
            )
            ProfileRvItemType.GENERIC_SECTION_ITEM -> ProfileGenericSectionViewHolder(
                ItemProfileGenericSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = onItemTappedListener,
                onEditClick = onEditClickListener,
                onLongClick = onItemLongClickListener,
                isJobItem = isJobItem ?: false,
            )
            // Documents rows use the same card view and holder as time-off balance rows.
            ProfileRvItemType.DOCUMENTS_ITEM -> ProfileTimeOffBalanceSectionViewHolder(
                TimeOffBalanceCardView(parent.context),
                onItemClick = onItemTappedListener,
                onMissingInfoTap = onMissingInfoTap
            )

        }
    }

    override fun getItemCount(): Int = currentList.size
    /**
     * The enum ordinal is the view type, which onCreateViewHolder turns back into the enum.
     */
    override fun getItemViewType(position: Int): Int =
        currentList[position].profileRvItemType.ordinal

    override fun onBindViewHolder(holder: ProfileRvViewHolder, position: Int) {
        holder.setData(currentList[position])
    }

    /**
     * Copying the list lets ListAdapter diff it even when the caller resubmits the same list after
     * changing it, since an identical instance is skipped. It also means later changes to the
     * caller's list cannot alter what the differ holds.
     */
    override fun submitList(list: MutableList<ProfileRvItemModel>?) =
        super.submitList(list?.toList())

    private class EmployeeProfileDiffCallback : DiffUtil.ItemCallback<ProfileRvItemModel>() {
        // Rows are matched by section type only, so two items with the same profileSectionType
        // count as one row for move and change detection.
        override fun areItemsTheSame(
            oldItem: ProfileRvItemModel,
            newItem: ProfileRvItemModel,
        ): Boolean = oldItem.profileSectionType == newItem.profileSectionType

        // Relies on ProfileRvItemModel equality; any field outside equals will not trigger a
        // rebind.
        override fun areContentsTheSame(
            oldItem: ProfileRvItemModel,
            newItem: ProfileRvItemModel,
        ): Boolean = oldItem == newItem
    }
}
