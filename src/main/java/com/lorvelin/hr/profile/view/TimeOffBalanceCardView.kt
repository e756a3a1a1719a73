/*
 * Card that shows a header with a title and an optional subtitle, then one
 * TimeOffBalanceOptionView row per option, stacked in an inner linear layout. bind fills the
 * header and rebuilds all rows, handing the same two click callbacks to every row.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvelin.hr.people.databinding.ItemTimeOffBalanceCardBinding
import com.lorvelin.hr.profile.model.TimeOffBalanceCardUiModel
import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class TimeOffBalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTimeOffBalanceCardBinding =
        ItemTimeOffBalanceCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the parent's width and wraps the content's height, even when the card is built in code
     * with no parent layout params.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(
        model: TimeOffBalanceCardUiModel,
        onItemClick: ((ProfileItemIntentType) -> Unit)? = null,
        onActionButtonClicked: (() -> Unit)?
    ) = with(binding) {
        cardHeaderPartialView.apply {
            headerTitleTxt.setText(context.getString(model.title))
            headerSubtitleTxt.apply {
                // The subtitle is a nullable string resource id; when it is null the text view is
                // GONE, so it takes no space in the header.
                model.subtitle?.let {
                    setText(context.getString(it))
                    visibility = VISIBLE
                } ?: kotlin.run {
                    visibility = GONE
                }
            }
        }
        setItems(model.options, onItemClick, onActionButtonClicked)
    }

    private fun setItems(
        options: List<TimeOffBalanceOptionUiModel>,
        onItemClick: ((ProfileItemIntentType) -> Unit)?,
        onActionButtonClicked: (() -> Unit)?
    ) {
        with(binding.linearLayout) {
            // Clearing first makes a rebind replace the rows instead of adding to them; an empty
            // options list leaves only the header.
            removeAllViews()
            options.forEach { option ->
                addView(
                    TimeOffBalanceOptionView(context).apply {
                        bind(option, onItemClick, onActionButtonClicked)
                        // The separator shows only under MissingInformation rows; on every other
                        // row it is hidden but keeps its space.
                        setSeparatorLineVisibility(option is TimeOffBalanceOptionUiModel.MissingInformation)
                    }
                )
            }
        }
    }
}
