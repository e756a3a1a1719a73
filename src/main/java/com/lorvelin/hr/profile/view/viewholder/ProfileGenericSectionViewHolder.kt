/*
 * Renders one generic profile section card with a title, an edit button and one ProfileItemView
 * per section item. The child views are rebuilt on every bind. Each child gets the item tap and
 * long-press callbacks along with the job flag. The edit button reports the section type and the
 * first item's job-tab model.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.core.view.isVisible
import com.lorvelin.hr.people.databinding.ItemProfileGenericSectionBinding
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.view.ProfileItemView
import com.lorvelin.hr.profile.view.viewholder.base.ProfileRvViewHolder
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class ProfileGenericSectionViewHolder(
    private val binding: ItemProfileGenericSectionBinding,
    private val onClick: ((ProfileItemIntentType) -> Unit)? = null,
    private val onEditClick: ((ProfileSectionType, UpdateJobTabModel) -> Unit)? = null,
    private val onLongClick: (descriptionUiModel: DescriptionUiModel) -> Unit,
    private val isJobItem: Boolean,
) : ProfileRvViewHolder(binding.root) {

    override fun setData(data: ProfileRvItemModel) {
        // Other item types are ignored, so the card keeps whatever it showed before.
        if (data !is ProfileRvItemModel.GenericSection) return
        binding.run {
            profileSectionCardTitle.text = data.title
            profileSectionCardEditBtn.isVisible = data.isEditable

            // Holders are recycled, so the old child views must go first; without this, each bind
            // would add its items after those of an earlier section.
            profileSectionCardItemsLayout.removeAllViews()
            data.items.forEach { model ->
                ProfileItemView(profileSectionCardItemsLayout.context)
                    .apply {
                        setModel(
                            model = model,
                            onClick = onClick,
                            onLongClick = onLongClick,
                            isJobItem = isJobItem
                        )
                    }
                    .let { sectionItemView ->
                        profileSectionCardItemsLayout.addView(sectionItemView)
                    }
            }

            // With no edit callback no listener is set, although isEditable alone still decides
            // whether the button shows.
            if (onEditClick != null) {
                profileSectionCardEditBtn.setOnClickListener {
                    // Items must not be empty when the button is tapped, since first() throws on
                    // an empty list; a null job-tab model falls back to a default
                    // UpdateJobTabModel.
                    onEditClick(data.profileSectionType, data.items.first().updateJobTabModel ?: UpdateJobTabModel()
                    )
                }
            }
        }
    }
}
