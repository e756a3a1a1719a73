/*
 * Binds a people card: setData accepts only a PeopleCardItem and, when the item view is a
 * PeopleCardView, passes it the item plus a callback that takes a PeopleCardType.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.view.View
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.view.partialviews.PeopleCardView
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomePeopleCardViewHolder(
    view: View,
    private val onCardTapped: (PeopleCardType) -> Unit,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        // Any other item type returns early, leaving the row as it was.
        val model = data as? HomeRvItemModel.PeopleCardItem ?: return
        val v = itemView as? PeopleCardView
        v?.bindData(model, onCardTapped)
    }
}
