/*
 * Binds the home header row by passing a HomeHeaderItem to the item view; another item type, or an
 * item view that is not a HomeHeaderView, makes setData do nothing.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.view.View
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.view.partialviews.HomeHeaderView
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeHeaderViewHolder(
    view: View,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        val model = data as? HomeRvItemModel.HomeHeaderItem ?: return
        val v = itemView as? HomeHeaderView
        v?.bindData(model)
    }
}
