/*
 * Shows a fixed settings screen from the list given at construction: header titles, a profile
 * section and option rows. Each item's settingsRvItemType ordinal picks a layout binding, and
 * binding then casts the holder according to the item's subtype. Taps on the profile section or an
 * option go from the holders straight to the two callbacks.
 */
package com.lorvelin.hr.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.feature.home.databinding.ItemSettingsHeaderBinding
import com.lorvelin.hr.feature.home.databinding.ItemSettingsOptionBinding
import com.lorvelin.hr.feature.home.databinding.ItemSettingsProfileBinding
import com.lorvelin.hr.feature.home.model.SettingsOption
import com.lorvelin.hr.feature.home.model.SettingsRvItem
import com.lorvelin.hr.feature.home.model.SettingsRvItemType
import com.lorvelin.hr.feature.home.view.viewholder.SettingsHeaderViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.SettingsOptionViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.SettingsProfileViewHolder

/**
 * There is no differ and no submit method, so the adapter offers no way to replace its rows after
 * construction.
 */
class SettingsAdapter(
    private val settingsItems: List<SettingsRvItem>,
    private val onProfileSectionTapped: () -> Unit,
    private val onOptionsSectionTapped: (SettingsOption) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SettingsRvItemType.values()[viewType]) {
            SettingsRvItemType.SETTINGS_HEADER -> SettingsHeaderViewHolder(
                ItemSettingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SettingsRvItemType.SETTINGS_PROFILE_SECTION -> SettingsProfileViewHolder(
                ItemSettingsProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onProfileSectionTapped
            )
            SettingsRvItemType.SETTINGS_OPTION_SECTION -> SettingsOptionViewHolder(
                ItemSettingsOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onOptionsSectionTapped
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingsRvItem = settingsItems[position]
        // The casts rely on each item's settingsRvItemType matching its subtype; a mismatch would
        // throw ClassCastException at bind time.
        when (settingsRvItem) {
            is SettingsRvItem.SettingsHeaderItem -> {
                (holder as SettingsHeaderViewHolder).bind(settingsRvItem.titleResource)
            }
            is SettingsRvItem.SettingsProfileItem -> {
                (holder as SettingsProfileViewHolder).bind(settingsRvItem.settingsProfileModel)
            }
            is SettingsRvItem.SettingsOptionItem -> {
                (holder as SettingsOptionViewHolder).bind(settingsRvItem.settingsOption)
            }
        }
    }

    /**
     * Count, view type and binding all index the same constructor list, so a position means the
     * same item in each.
     */
    override fun getItemCount(): Int = settingsItems.size

    override fun getItemViewType(position: Int): Int {
        return settingsItems[position].settingsRvItemType.ordinal
    }
}
