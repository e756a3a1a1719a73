/*
 * A single notification row. bind saves the option as optionType, fills the title, subtitle and
 * button text from its resource IDs, and wires the button to report the saved option. The parent
 * card reads optionType to find rows to remove, and calls the separator and badge setters after
 * bind.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvelin.hr.feature.home.databinding.ItemNotificationOptionBinding
import com.lorvelin.hr.feature.home.model.NotificationOption

class NotificationOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemNotificationOptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only in bind. Reading it earlier throws UninitializedPropertyAccessException, so a row
     * must be bound before the parent's removeItem looks at it.
     */
    lateinit var optionType: NotificationOption

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(model: NotificationOption, onButtonClicked: (NotificationOption) -> Unit) {
        binding.apply {
            optionType = model
            itemInfoPartial.itemTitleTxt.text = context.getString(model.title)
            itemInfoPartial.itemSubtitleTxt.text = context.getString(model.subtitle)
            actionButton.text = actionButton.context.getString(model.button)
            // optionType is read when the click happens, not when the listener is set, so a later
            // bind changes what this listener reports.
            actionButton.setOnClickListener { onButtonClicked(optionType) }
        }
    }

    fun setSeparatorLineVisibility(isVisible: Boolean) {
        binding.separatorLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The count is shown exactly as given, so 0 is displayed as "0".
     */
    fun setReviewsBadge(numberOfReviews: Int) {
        binding.badgeTxt.apply {
            // The badge is only ever made visible here. Nothing in this class hides it again.
            visibility = View.VISIBLE
            text = numberOfReviews.toString()
        }
    }
}
