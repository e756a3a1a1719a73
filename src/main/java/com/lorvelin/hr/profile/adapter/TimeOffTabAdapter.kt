/*
 * Shows a time-off tab as a RecyclerView list of header and data rows for upcoming days and
 * time-off balance. getItemViewType turns each item's type enum into its ordinal,
 * onCreateViewHolder turns that ordinal back into the enum to build a holder, and onBindViewHolder
 * chooses the bind call by the holder's class. Both click callbacks are optional and reach only
 * the data-row holders. Lists enter through submitList, which copies them before the base
 * ListAdapter diffs them with DiffCallback.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding
import com.lorvelin.hr.profile.model.TimeOffTabItemType
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem
import com.lorvelin.hr.profile.view.viewholder.TimeOffBalanceViewHolder
import com.lorvelin.hr.profile.view.viewholder.TimeOffTabTitleViewHolder
import com.lorvelin.hr.profile.view.viewholder.UpcomingDaysViewHolder
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class TimeOffTabAdapter(
    private val onItemClick: ((ProfileItemIntentType) -> Unit)? = null,
    private val onMissingInfoTap: (() -> Unit)? = null
) : ListAdapter<TimeOffTabTypeUiItem, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(DiffCallback()).build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the ordinal from getItemViewType, so values()[viewType] recovers the
        // item type; for example, ordinal 3 maps back to the fourth declared constant. Because
        // this when is an expression over the enum, every constant needs a branch here.
        return when (TimeOffTabItemType.values()[viewType]) {
            TimeOffTabItemType.UPCOMING_DAYS_HEADER,
            TimeOffTabItemType.TIME_OFF_BALANCE_HEADER -> {
                val binding = ItemProfileTabHeaderTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimeOffTabTitleViewHolder(binding)
            }
            TimeOffTabItemType.UPCOMING_DAYS_DATA -> {
                UpcomingDaysViewHolder.createDataVh(parent)
            }
            TimeOffTabItemType.TIME_OFF_BALANCE_DATA -> {
                TimeOffBalanceViewHolder.createDataVh(parent)
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so both header types bind through the same title holder,
        // and a holder of any other class is left unbound.
        when (holder) {
            is TimeOffTabTitleViewHolder -> {
                currentList[position].let {
                    holder.bind(it)
                }
            }
            is UpcomingDaysViewHolder -> {
                currentList[position].let {
                    holder.bind(it, onItemClick)
                }
            }
            is TimeOffBalanceViewHolder -> {
                currentList[position].let {
                    holder.bind(it, position, currentList.size, onItemClick, onMissingInfoTap)
                }
            }
        }
    }

    // Submits a copy of the given list so the differ always gets a new list instance
    override fun submitList(list: List<TimeOffTabTypeUiItem>?) {
        super.submitList(list?.toList())
    }

    /**
     * Rows are the same item when their type matches, so a row keeps its identity across updates
     * while its fields change, and DiffUtil then compares contents with the items' equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TimeOffTabTypeUiItem>() {
        override fun areItemsTheSame(oldItem: TimeOffTabTypeUiItem, newItem: TimeOffTabTypeUiItem): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: TimeOffTabTypeUiItem, newItem: TimeOffTabTypeUiItem): Boolean {
            return oldItem == newItem
        }
    }
}
