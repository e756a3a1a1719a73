/*
 * Sets the header text for a time-off tab section. It picks the upcoming-days or balance title
 * string from the item's subtype and uses an empty title for any other item.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem

class TimeOffTabTitleViewHolder(private val binding: ItemProfileTabHeaderTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TimeOffTabTypeUiItem) {
        val title = when (item) {
            is TimeOffTabTypeUiItem.UpcomingDaysHeader -> {
                binding.root.context.getString(R.string.android_profile_time_off_tab_upcoming_section)
            }

            is TimeOffTabTypeUiItem.TimeOffBalanceHeader -> {
                binding.root.context.getString(R.string.android_timeOffTab_timeOffBalance_title)
            }

            else -> ""
        }
        // Assigned on every bind, including the empty case, so a reused holder never keeps an
        // earlier header.
        binding.title.text = title
    }


}
