/*
 * A request's per-day breakdown list: a fixed list of day models, each inflated into its own row
 * and bound together with its index.
 */
package com.lorvelin.hr.feature.home.requestdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.databinding.ItemDailyBreakdownBinding
import com.lorvelin.hr.feature.home.requestdetails.model.DateTimeOffUiModel
import com.lorvelin.hr.feature.home.requestdetails.view.viewholder.DailyBreakdownViewHolder

/** A request's days, one row a day with its amount. */
internal class DailyBreakdownsAdapter(
    private val itemList: List<DateTimeOffUiModel>
) : RecyclerView.Adapter<DailyBreakdownViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DailyBreakdownViewHolder(ItemDailyBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The holder gets the row's index as well as the day model.
     */
    override fun onBindViewHolder(holder: DailyBreakdownViewHolder, position: Int) =
        holder.bind(itemList[position], position)

    /**
     * The list is set once in the constructor, so the count never changes for this adapter.
     */
    override fun getItemCount() = itemList.size
}
