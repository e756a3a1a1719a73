/*
 * Binds a time-off card: setData unwraps the TimeOffCardItem to its nested model and gives it,
 * with the button callback, to the TimeOffCardView from the core UI module.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import android.view.View
import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel
import com.lorvelin.hr.core.ui.view.TimeOffCardView
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeRequestTimeOffViewHolder(
    view: View,
    private val onButtonTapped: (TimeOffOptionUiModel) -> Unit,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        val model = data as? HomeRvItemModel.TimeOffCardItem ?: return
        // If the item view is not a TimeOffCardView, the safe call skips binding without an error.
        val view = itemView as? TimeOffCardView
        view?.bind(model.model, onButtonTapped)
    }
}
