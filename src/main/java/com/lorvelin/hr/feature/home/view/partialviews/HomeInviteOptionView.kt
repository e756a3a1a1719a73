/*
 * One row of the invite-people card. bind fills the title, subtitle, icon and button text from the
 * InviteOption's resource IDs. It also wires the button to pass that same option back. The card
 * that builds the rows calls setSeparatorLineVisibility to hide the line under the last row.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvelin.hr.feature.home.databinding.ItemInvitePeopleOptionBinding
import com.lorvelin.hr.feature.home.model.InviteOption

class HomeInviteOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemInvitePeopleOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(inviteOption: InviteOption, onInviteOptionClicked: (InviteOption) -> Unit) {
        binding.apply {
            itemInfoPartial.itemTitleTxt.text = context.getString(inviteOption.title)
            itemInfoPartial.itemSubtitleTxt.text = context.getString(inviteOption.subtitle)
            // The icon is applied as the view's background, not as image content, so it stretches
            // to the view's bounds.
            iconImage.setBackgroundResource(inviteOption.icon)
            actionButton.text = actionButton.context.getString(inviteOption.buttonTitle)
            // The lambda holds on to the option given to this bind call and passes it to the
            // callback on each click.
            actionButton.setOnClickListener { onInviteOptionClicked(inviteOption) }
        }
    }

    fun setSeparatorLineVisibility(isVisible: Boolean) {
        // GONE is used instead of INVISIBLE so the hidden line takes up no space in the layout.
        binding.separatorLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
