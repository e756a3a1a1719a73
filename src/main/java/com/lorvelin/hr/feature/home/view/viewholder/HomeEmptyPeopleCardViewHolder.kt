/*
 * Fills an empty-people card through its binding. The item's title and subtitle are string
 * resource ids, resolved through the view's context, and its image id becomes the picture's
 * background.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import com.lorvelin.hr.feature.home.databinding.ItemEmptyPeopleCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeEmptyPeopleCardViewHolder(
    private val binding: ItemEmptyPeopleCardBinding,
) : HomeRvViewHolder(binding.root) {
    override fun setData(data: HomeRvItemModel) {
        // Other item types return before any field is written, so the card keeps its earlier
        // contents.
        val model = (data as? HomeRvItemModel.EmptyPeopleCardItem) ?: return
        with(binding) {
            header.headerTitleTxt.text = itemView.context.getString(model.title)
            header.headerSubtitleTxt.text = itemView.context.getString(model.subtitle)
            emptyPeopleOutImage.setBackgroundResource(model.image)
        }
    }
}
