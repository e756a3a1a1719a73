/*
 * Binds one settings row: the option's icon resource becomes the image's background, its title
 * string resource is resolved through the item's context, and tapping the row passes that same
 * option to the callback given at construction.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.databinding.ItemSettingsOptionBinding
import com.lorvelin.hr.feature.home.model.SettingsOption

internal class SettingsOptionViewHolder(
    private val binding: ItemSettingsOptionBinding,
    private val onOptionsSectionTapped: (SettingsOption) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        settingsOption: SettingsOption
    ){
        with(binding){
            optionImg.setBackgroundResource(settingsOption.icon)
            optionTxt.text = root.context.getString(settingsOption.title)
            rootView.setOnClickListener {
                onOptionsSectionTapped(settingsOption)
            }
        }
    }
}
