/*
 * A settings section title: the holder receives a string resource id and resolves it through its
 * own view's context at bind time.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.databinding.ItemSettingsHeaderBinding

/** A section title in the profile settings list. */
internal class SettingsHeaderViewHolder(
    private val binding: ItemSettingsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The id must name a string resource, as the annotation requires.
     */
    fun bind(@StringRes titleResource: Int) {
        binding.titleTxt.text = binding.root.context.getString(titleResource)
    }
}
