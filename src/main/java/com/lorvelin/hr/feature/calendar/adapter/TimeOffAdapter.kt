/*
 * Renders the time-off calendar list in a RecyclerView. It shows header rows, person or holiday
 * entries, and a no-results row. Each TimeOffRvItem reports its TimeOffRvItemType, and that type's
 * ordinal is used as the view type. onCreateViewHolder maps the ordinal back to a matching view
 * holder, and onBindViewHolder dispatches on the item's subclass to fill that holder. Lists arrive
 * through submitList, are copied, and are diffed by AsyncDifferConfig using whole-item equality.
 */
package com.lorvelin.hr.feature.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffHeaderBinding
import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffNoResultsBinding
import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffSectionBinding
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItemType
import com.lorvelin.hr.feature.calendar.model.TimeOffUiModel
import com.lorvelin.hr.feature.calendar.view.viewholder.TimeOffHeaderViewHolder
import com.lorvelin.hr.feature.calendar.view.viewholder.TimeOffNoResultsViewHolder
import com.lorvelin.hr.feature.calendar.view.viewholder.TimeOffSectionViewHolder

/**
 * The click callback is handed only to section holders; headers and the no-results row get none.
 */
class TimeOffAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<TimeOffRvItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(DiffCallback()).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal from getItemViewType, so values()[viewType] recovers the enum;
        // for example, a Section item gives ordinal 1, which maps back to Section. The when must
        // cover every constant, so adding a type requires a new holder here.
        return when (TimeOffRvItemType.values()[viewType]) {
            TimeOffRvItemType.Header -> {
                getHeaderViewHolder(parent)
            }
            TimeOffRvItemType.Section -> {
                getSectionViewHolder(parent)
            }
            TimeOffRvItemType.NoResults -> {
                getNoResultsViewHolder(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].timeOffRvItemType.ordinal
    }

    private fun getHeaderViewHolder(parent: ViewGroup): TimeOffHeaderViewHolder {
        val binding = ItemTimeOffHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeOffHeaderViewHolder(binding)
    }

    private fun getSectionViewHolder(parent: ViewGroup): TimeOffSectionViewHolder {
        val binding =
            ItemTimeOffSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeOffSectionViewHolder(binding, onClick)
    }

    private fun getNoResultsViewHolder(parent: ViewGroup): TimeOffNoResultsViewHolder {
        val binding = ItemTimeOffNoResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeOffNoResultsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each TimeOffRvItem subclass fixing its own type in its constructor, so
        // a Header item always received a TimeOffHeaderViewHolder from onCreateViewHolder.
        when (val item = currentList[position]) {
            is TimeOffRvItem.Header -> {
                bindHeaderViewHolder(holder as TimeOffHeaderViewHolder, item)
            }
            is TimeOffRvItem.Section -> {
                bindSectionViewHolder(holder as TimeOffSectionViewHolder, item)
            }
            is TimeOffRvItem.NoResults -> {
            }
        }
    }

    private fun bindHeaderViewHolder(holder: TimeOffHeaderViewHolder, timeOffRvItem: TimeOffRvItem.Header) {
        holder.setData(timeOffRvItem.titleResource, timeOffRvItem.range)
    }

    private fun bindSectionViewHolder(
        holder: TimeOffSectionViewHolder,
        timeOffRvItem: TimeOffRvItem.Section,
    ) {
        // Dispatches on the sealed TimeOffUiModel; person and holiday entries share one holder
        // type but use separate setters.
        when(val timeOffModel = timeOffRvItem.timeOffModel) {
            is TimeOffUiModel.PersonTimeOffUiModel -> {
                holder.setPersonData(timeOffModel)
            }
            is TimeOffUiModel.HolidayTimeOffUiModel -> {
                holder.setHolidayData(timeOffModel)
            }
        }
    }

    // Submits a copy so the differ always receives a new list instance
    override fun submitList(list: List<TimeOffRvItem>?) {
        // A null list passes through unchanged, which clears the adapter.
        super.submitList(list?.toList())
    }

    /**
     * Both checks use full equality, so an item whose data changes counts as a different item and
     * is animated as a removal plus an insertion rather than an in-place change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<TimeOffRvItem>() {
        override fun areItemsTheSame(oldItem: TimeOffRvItem, newItem: TimeOffRvItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TimeOffRvItem, newItem: TimeOffRvItem): Boolean {
            return oldItem == newItem
        }
    }
}
