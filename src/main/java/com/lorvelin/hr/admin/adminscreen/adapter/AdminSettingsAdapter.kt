/*
 * Shows the admin settings list, mixing header rows and tappable section rows. getItemViewType
 * returns an item's type ordinal, onCreateViewHolder maps it back to the enum to inflate the
 * matching binding, and onBindViewHolder casts the holder by the item's subclass to fill it.
 */
package com.lorvelin.hr.admin.adminscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOptionModel
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsRvItem
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsRvItemType
import com.lorvelin.hr.admin.adminscreen.viewholder.AdminSettingsHeaderViewHolder
import com.lorvelin.hr.admin.adminscreen.viewholder.AdminSettingsSectionViewHolder
import com.lorvelin.hr.admin.databinding.ItemAdminHeaderBinding
import com.lorvelin.hr.admin.databinding.ItemAdminSectionBinding

class AdminSettingsAdapter(
    private val settingsItems: List<AdminSettingsRvItem>,
    private val onAdminOptionTapped: (AdminSettingsOptionModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (AdminSettingsRvItemType.values()[viewType]) {
            AdminSettingsRvItemType.HEADER -> ItemAdminHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding ->
                AdminSettingsHeaderViewHolder(binding)
            }
            AdminSettingsRvItemType.SECTION -> ItemAdminSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding ->
                AdminSettingsSectionViewHolder(binding, onAdminOptionTapped)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (val item = settingsItems[position]) {
            is AdminSettingsRvItem.AdminSettingsHeaderItem -> (holder as AdminSettingsHeaderViewHolder).bind(
                item.titleId
            )
            is AdminSettingsRvItem.AdminSettingsSectionItem -> (holder as AdminSettingsSectionViewHolder).bind(
                item.model
            )
        }

    override fun getItemCount(): Int = settingsItems.size

    override fun getItemViewType(position: Int): Int =
        settingsItems[position].adminSettingsRvItemType.ordinal
}
