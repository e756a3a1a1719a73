package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding

/**
 * The history section's title on the time-off type details screen.
 */
class HistoryHeaderTitleViewHolder(
    private val binding: ItemProfileTabHeaderTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.title.text = itemView.context.getString(R.string.android_timeOffTypeDetails_history_title)
    }
}
