/*
 * Binds a clock-in/out card row: setData passes a ClockInOutCardItem and the button callback to
 * the item view, but only when that view is a ClockInOutCardView.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.view.View
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.view.partialviews.ClockInOutCardView
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeClockInOutCardViewHolder(
    view: View,
    private val onCardButtonTapped: () -> Unit,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        // Other item types return early, so the row keeps what it showed before.
        val model = data as? HomeRvItemModel.ClockInOutCardItem ?: return
        val v = itemView as? ClockInOutCardView
        v?.bindData(model, onCardButtonTapped)
    }
}
