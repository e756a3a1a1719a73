/*
 * Supplies the rows of a paged remaining-days list: each row is inflated from the item layout into
 * a RemainingDayViewHolder and bound to the matching entry of currentList, along with a flag for
 * odd positions.
 */
package com.lorvelin.hr.admin.remainingdays.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.admin.databinding.ItemRemainingDayBinding
import com.lorvelin.hr.admin.remainingdays.viewholder.RemainingDayViewHolder
import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel

class RemainingDaysAdapter :
    PageableAdapter<Int, RemainingDaysContentModel, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRemainingDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RemainingDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val holderItem = holder as RemainingDayViewHolder
        val item = currentList[position]
        // The flag is true for odd positions, e.g. position 1 gives true and position 0 gives
        // false.
        holderItem.bind(item, position % 2 != 0)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun submitList(list: MutableList<RemainingDaysContentModel>?, commitCallback: Runnable?) {
        // toList passes a new copy, so later edits to the caller's mutable list do not change what
        // was submitted.
        super.submitList(list?.toList(), commitCallback)
    }

}
