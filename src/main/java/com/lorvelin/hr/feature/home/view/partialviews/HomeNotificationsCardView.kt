/*
 * Notifications card. bindData sets the header and rebuilds the inner list with one
 * NotificationOptionView per option. Only the REQUEST_APPROVALS row gets a badge showing the
 * review count. After binding, changeSubtitle changes just the subtitle, and removeItem drops rows
 * by option type without a full rebind. Rows are matched by the optionType each one stores during
 * its own bind.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.lorvelin.hr.feature.home.databinding.ItemNotificationsCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.NotificationOption

class HomeNotificationsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemNotificationsCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindData(itemModel: HomeRvItemModel.NotificationCardItem, onItemClicked: (NotificationOption) -> Unit) {
        binding.apply {
            // The title is set as plain text, while the subtitle is a string resource ID that has
            // to be resolved.
            cardHeaderPartial.headerTitleTxt.text = itemModel.title
            cardHeaderPartial.headerSubtitleTxt.text = context.getString(itemModel.subtitle)
            setUpNotificationsList(
                itemModel = itemModel,
                onItemClicked = { onItemClicked(it) }
            )
        }
    }

    fun changeSubtitle(subtitle: Int) {
        binding.cardHeaderPartial.headerSubtitleTxt.text = resources.getString(subtitle)
    }

    private fun setUpNotificationsList(
        itemModel: HomeRvItemModel.NotificationCardItem,
        onItemClicked: (NotificationOption) -> Unit
    ) {
        binding.linearLayout.apply {
            removeAllViews()
            itemModel.notificationOptionsList.forEachIndexed { index, notificationOption ->
                //Needs to find a better solution for this
                val lastItemIndex = itemModel.notificationOptionsList.lastIndex
                val view = NotificationOptionView(binding.linearLayout.context)
                view.bind(notificationOption) { onItemClicked(it) }
                view.setSeparatorLineVisibility(lastItemIndex != index)
                // Only this option's row gets the count. Other rows keep whatever badge state
                // their layout defines.
                if (notificationOption == NotificationOption.REQUEST_APPROVALS) {
                    view.setReviewsBadge(itemModel.numberOfReviews)
                }
                addView(view)
            }
        }
    }

    fun removeItem(optionType: NotificationOption) {
        // EMAIL_VERIFICATION rows are never removed by this method. For that type the call does
        // nothing.
        if (optionType != NotificationOption.EMAIL_VERIFICATION) {
            binding.linearLayout.apply {
                children.forEach {
                    val view = it as? NotificationOptionView
                    // A child that is not a NotificationOptionView casts to null, so its
                    // optionType comparison fails and it stays in place.
                    if (view?.optionType == optionType) {
                        removeView(it)
                    }
                }
                // The row that is now last must lose its separator. If no children remain,
                // lastOrNull gives null and nothing changes.
                val lastChild = children.lastOrNull()
                (lastChild as? NotificationOptionView)?.setSeparatorLineVisibility(false)
            }
        }
    }
}
