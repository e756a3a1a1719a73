/*
 * Binds a profile row from a SettingsProfileModel, showing the full name from getFullName, the
 * company name, and an avatar loaded from the picture with the first and last names. A tap runs
 * the callback passed to the constructor.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.databinding.ItemSettingsProfileBinding
import com.lorvelin.hr.feature.home.model.SettingsProfileModel

class SettingsProfileViewHolder(
    private val binding: ItemSettingsProfileBinding,
    private val onProfileSectionTapped: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        settingsProfileModel: SettingsProfileModel
        ) {

        with(binding) {

            personNameTxt.text = settingsProfileModel.getFullName()
            companyName.text = settingsProfileModel.companyName
            avatarImg.isVisible = true
            avatarImg.isVisible = true

            avatarImg.loadImage(
                picture = settingsProfileModel.picture,
                firstName = settingsProfileModel.firstName,
                lastName = settingsProfileModel.lastName
            )

            // The callback takes no argument, so the model bound here is not passed on when the
            // row is tapped.
            rootView.setOnClickListener {
                onProfileSectionTapped()
            }
        }
    }
}
