/*
 * Binds an invite-people card. The view is held with its concrete type, so setData calls bind
 * without casting, passing the InvitePeopleCardItem and the option-click callback.
 */
package com.lorvelin.hr.feature.home.view.viewholder

import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.InviteOption
import com.lorvelin.hr.feature.home.view.partialviews.HomeInvitePeopleCardView
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

internal class HomeInvitePeopleViewHolder(
    val view: HomeInvitePeopleCardView,
    val onInviteOptionClicked: (InviteOption) -> Unit,
) : HomeRvViewHolder(view) {
    override fun setData(data: HomeRvItemModel) {
        val model = data as? HomeRvItemModel.InvitePeopleCardItem ?: return
        // The invoke reference wraps the stored callback, so each option click reaches that same
        // lambda.
        view.bind(model, onInviteOptionClicked::invoke)
    }
}
