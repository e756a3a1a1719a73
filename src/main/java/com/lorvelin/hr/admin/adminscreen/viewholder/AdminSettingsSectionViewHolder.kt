/*
 * Fills one admin option row with the option's icon, its localized title and its value text, and
 * passes taps on the row layout to the callback with that option's model.
 */
package com.lorvelin.hr.admin.adminscreen.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOptionModel
import com.lorvelin.hr.admin.databinding.ItemAdminSectionBinding

internal class AdminSettingsSectionViewHolder(
  private val binding: ItemAdminSectionBinding,
  private val onAdminOptionTapped: (AdminSettingsOptionModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(settingsOption: AdminSettingsOptionModel) {
    binding.optionImg.setBackgroundResource(settingsOption.option.icon)
    binding.optionTxt.text = binding.root.context.getString(settingsOption.option.title)
    // A null value writes empty text, overwriting whatever a recycled row showed.
    binding.optionValueTxt.text = settingsOption.value.orEmpty()
    binding.itemAdminLayout.setOnClickListener { onAdminOptionTapped(settingsOption) }
  }
}
