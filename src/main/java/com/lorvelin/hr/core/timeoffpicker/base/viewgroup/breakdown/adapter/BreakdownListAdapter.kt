/*
 * Binds a fixed list of breakdown items, one row per item. Each holder receives its item and that
 * item's index at every bind, so a recycled holder is redrawn for its new row. Holders are created
 * from the inflated row binding with no callbacks, and the row count is the list's size.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.viewholder.BreakdownViewHolder
import com.lorvelin.hr.core.timeoffpicker.databinding.BreakdownItemBinding

/** The day-by-day breakdown of a time-off request, one row a day. */
class BreakdownListAdapter(private val items: List<BreakdownItem>) : RecyclerView.Adapter<BreakdownViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BreakdownViewHolder(BreakdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BreakdownViewHolder, position: Int) = holder.setData(items[position], position)

    override fun getItemCount() = items.size
}
