/*
 * Fills a time-off list header from a string resource, formatting the range into it when one is
 * given.
 */
package com.lorvelin.hr.feature.calendar.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffHeaderBinding

class TimeOffHeaderViewHolder(private val binding: ItemTimeOffHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
  fun setData(titleResource: Int, range: String? = null) {
    // With a range, the resource is used as a format string; without one, it is shown as is.
    if (range != null) {
      this.binding.headerTitle.text = this.binding.root.context.getString(titleResource, range)
    } else {
      this.binding.headerTitle.text = this.binding.root.context.getString(titleResource)
    }
  }
}
