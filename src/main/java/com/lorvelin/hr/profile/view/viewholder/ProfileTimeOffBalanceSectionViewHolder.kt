/*
 * Binds a time-off balance row by passing its model and the optional callbacks to the
 * TimeOffBalanceCardView that is the holder's root view.
 */
package com.lorvelin.hr.profile.view.viewholder

import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.TimeOffBalanceCardView
import com.lorvelin.hr.profile.view.viewholder.base.ProfileRvViewHolder
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class ProfileTimeOffBalanceSectionViewHolder(
    private val view: TimeOffBalanceCardView,
    private val onItemClick: ((ProfileItemIntentType) -> Unit)? = null,
    private val onMissingInfoTap: (() -> Unit)? = null
) : ProfileRvViewHolder(view) {

    override fun setData(data: ProfileRvItemModel) {
        // The as? cast gives null for any other item type, so the method returns and the card is
        // left unchanged.
        val dataModel = (data as? ProfileRvItemModel.TimeOffBalanceItem)?.model ?: return
        view.bind(dataModel, onItemClick, onMissingInfoTap)
    }
}
