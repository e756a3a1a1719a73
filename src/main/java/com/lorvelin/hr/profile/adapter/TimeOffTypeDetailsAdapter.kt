/*
 * Shows the details of one time-off type as a RecyclerView list built from
 * TimeOffDetailsTypeUiItem subclasses: history headers, titles and entries, an available-days row
 * and an empty-history row. Each item's type enum gives the view type by ordinal,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder according
 * to the item's subclass. History entries receive onItemTappedListener, and the available-days row
 * receives onEditAvailableDaysTapped together with the item's isEditable flag.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding
import com.lorvelin.hr.people.databinding.ItemTimeOffHistoryHeaderBinding
import com.lorvelin.hr.people.databinding.LayoutAvailableDaysBinding
import com.lorvelin.hr.people.databinding.LayoutEmptyHistorySmallBinding
import com.lorvelin.hr.profile.model.HistoryItemType
import com.lorvelin.hr.profile.model.TimeOffDetailsTypeUiItem
import com.lorvelin.hr.profile.view.viewholder.AvailableDaysViewHolder
import com.lorvelin.hr.profile.view.viewholder.HistoryHeaderTitleViewHolder
import com.lorvelin.hr.profile.view.viewholder.HistoryHeaderViewHolder
import com.lorvelin.hr.profile.view.viewholder.HistorySectionViewHolder
import com.lorvelin.hr.profile.view.viewholder.NoHistoryViewHolder

class TimeOffTypeDetailsAdapter(
    private val onItemTappedListener: (String) -> Unit,
    private val onEditAvailableDaysTapped: (Boolean) -> Unit
) : ListAdapter<TimeOffDetailsTypeUiItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so values()[viewType] gets the enum
        // back. The when must name every HistoryItemType constant, so a new constant needs a
        // layout here.
        return when (HistoryItemType.values()[viewType]) {
            HistoryItemType.HISTORY_HEADER -> {
                HistoryHeaderViewHolder(
                    ItemTimeOffHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            HistoryItemType.HISTORY_DATA -> {
                HistorySectionViewHolder.createDataVh(parent)
            }
            HistoryItemType.HISTORY_TITLE -> {
                HistoryHeaderTitleViewHolder(
                    ItemProfileTabHeaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            HistoryItemType.AVAILABLE_DAYS_DATA -> {
                AvailableDaysViewHolder(
                    LayoutAvailableDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            HistoryItemType.NO_HISTORY -> {
                NoHistoryViewHolder(
                    LayoutEmptyHistorySmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows from the item type via getItemViewType
        val item = currentList[position]
        // The casts below hold only if each subclass reports the type whose branch above builds
        // the holder it is cast to; for instance, HistoryHeader must report HISTORY_HEADER, or the
        // cast throws ClassCastException.
        when (item) {
            is TimeOffDetailsTypeUiItem.HistoryHeader -> {
                (holder as HistoryHeaderViewHolder).bind(item.header)
            }
            is TimeOffDetailsTypeUiItem.HistoryData -> {
                (holder as HistorySectionViewHolder).bind(item.data, onItemTappedListener, position, currentList.size)
            }
            is TimeOffDetailsTypeUiItem.HistoryTitle -> {
                (holder as HistoryHeaderTitleViewHolder).bind()
            }
            is TimeOffDetailsTypeUiItem.AvailableDaysData -> {
                (holder as AvailableDaysViewHolder).bind(item.availableDays, onEditAvailableDaysTapped, item.isEditable)
            }
            is TimeOffDetailsTypeUiItem.NoHistory -> {
                (holder as NoHistoryViewHolder).bind()
            }
        }
    }

    /**
     * The ordinal is the view type, so reordering HistoryItemType constants changes the numbers
     * but stays consistent with values() in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.ordinal
    }

    /**
     * Both checks use full equality, so an item whose fields change counts as a different item.
     * DiffUtil removes the old row and inserts a new one instead of rebinding it, and equal items
     * are left untouched.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TimeOffDetailsTypeUiItem>() {
        override fun areItemsTheSame(oldItem: TimeOffDetailsTypeUiItem, newItem: TimeOffDetailsTypeUiItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TimeOffDetailsTypeUiItem, newItem: TimeOffDetailsTypeUiItem): Boolean {
            return oldItem == newItem
        }
    }
}
