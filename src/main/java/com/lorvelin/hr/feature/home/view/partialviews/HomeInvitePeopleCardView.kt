/*
 * Invite-people card. bind sets the header texts, then rebuilds the inner container with one
 * HomeInviteOptionView per option, in list order. A click on any row goes to the single callback
 * passed to bind.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvelin.hr.feature.home.databinding.ItemInvitePeopleCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.InviteOption

class HomeInvitePeopleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemInvitePeopleCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(inviteOptions: HomeRvItemModel.InvitePeopleCardItem, onInviteOptionClicked: (InviteOption) -> Unit) {
        binding.apply {
            cardHeaderPartial.headerTitleTxt.text = context.getString(inviteOptions.title)
            cardHeaderPartial.headerSubtitleTxt.text = context.getString(inviteOptions.subtitle)
            setInviteItems(inviteOptions) { onInviteOptionClicked(it) }
        }
    }

    private fun setInviteItems(
        inviteOptions: HomeRvItemModel.InvitePeopleCardItem,
        onInviteOptionClicked: (InviteOption) -> Unit
    ) {
        binding.linearLayout.apply {
            // Clearing first lets bind be called more than once. Without it, each rebind would add
            // a duplicate set of rows.
            removeAllViews()
            // With three options lastIndex is 2, so rows 0 and 1 show a separator and row 2 does
            // not. With an empty list lastIndex is -1, no rows are created and the container stays
            // empty.
            val lastItemIndex = inviteOptions.inviteOption.lastIndex
            inviteOptions.inviteOption.forEachIndexed { index, inviteOption ->
                val inviteOptionView = HomeInviteOptionView(binding.linearLayout.context)
                inviteOptionView.bind(inviteOption) { onInviteOptionClicked(it) }
                inviteOptionView.setSeparatorLineVisibility(lastItemIndex != index)
                addView(inviteOptionView)
            }
        }
    }
}
