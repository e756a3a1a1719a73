/*
 * Shows a settings section's title. bind sets the row's text from a string resource id, so a
 * recycled holder can show any section.
 */
package com.lorvelin.hr.admin.adminscreen.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemAdminHeaderBinding

internal class AdminSettingsHeaderViewHolder(
  private val binding: ItemAdminHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(@StringRes titleId: Int) {
    binding.titleTxt.setText(titleId)
  }
}
