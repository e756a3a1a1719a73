/*
 * Binds a notifications card and lets the list change it in place. setData passes a
 * NotificationCardItem and the tap callback to the view; removeItem later works on the same view
 * without a new bind.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.NotificationOption
import com.lorvelin.hr.feature.home.view.partialviews.HomeNotificationsCardView
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeNotificationsCardViewHolder(
    val view: HomeNotificationsCardView,
    val onItemTapped: (NotificationOption) -> Unit,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        val model = data as? HomeRvItemModel.NotificationCardItem ?: return
        view.bindData(model, onItemTapped::invoke)
    }

    /**
     * Both steps act on the view directly: one option is dropped and the subtitle is replaced by
     * the given resource id, while the model given to setData is left unchanged.
     */
    fun removeItem(notificationOption: NotificationOption, subtitle: Int) {
        view.removeItem(notificationOption)
        view.changeSubtitle(subtitle)
    }
}
