/*
 * Fills the small empty-history layout with its localized title and description; bind takes no
 * data, so every row bound here shows the same two strings, read from the item view's context.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.LayoutEmptyHistorySmallBinding

class NoHistoryViewHolder(
    private val binding: LayoutEmptyHistorySmallBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.noHistoryTitle.text = itemView.context.getString(R.string.android_timeOffTypeDetails_noHistory_title)
        binding.noHistoryDescription.text = itemView.context.getString(R.string.android_timeOffTypeDetails_noHistory_description)
    }
}
