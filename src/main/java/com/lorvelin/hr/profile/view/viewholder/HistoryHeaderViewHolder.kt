package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.databinding.ItemTimeOffHistoryHeaderBinding

/**
 * The year heading above a year's time-off history rows.
 */
class HistoryHeaderViewHolder(
    private val binding: ItemTimeOffHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: String) {
        binding.historyTitleText.text = header
    }
}
