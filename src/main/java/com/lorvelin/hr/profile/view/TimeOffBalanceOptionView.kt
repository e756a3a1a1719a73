/*
 * Row for one time-off balance option, laid out by the sealed subtype of its model. A
 * TimeOffInformation row shows a colored day count, a type icon and an arrow, and a tap on it
 * reports a details intent. A MissingInformation row shows a missing-info icon and an empty count,
 * and can show a button that calls the action callback. bind sets the shared fields first, then
 * runs the subtype handler, then sets every visibility and clickable flag from the subtype.
 * Because each flag is set on every bind, one view can be rebound from one subtype to the other.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.people.databinding.ItemTimeOffBalanceOptionBinding
import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class TimeOffBalanceOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTimeOffBalanceOptionBinding =
        ItemTimeOffBalanceOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(
        model: TimeOffBalanceOptionUiModel,
        onItemClick: ((ProfileItemIntentType) -> Unit)? = null,
        onActionButtonClicked: (() -> Unit)?
    ) = with(binding) {
        // The listener is set for both subtypes, and a null timeOffUuid is sent as an empty
        // string.
        rootView.setOnClickListener {
            onItemClick?.invoke(
                ProfileItemIntentType.TimeOffTypeDetails(
                    PreselectedTimeOffType(
                        name = model.title.getValue(context),
                        uuid = model.timeOffUuid ?: ""
                    )
                )
            )
        }
        itemTitleTxt.setText(model.title.getValue(context))
        itemSubtitleTxt.setText(context.getString(model.subtitleResId))
        timeOffBalanceOptionIcon.setBackgroundColor(
            ContextCompat.getColor(
                context,
                model.circleColorResId
            )
        )

        when (model) {
            is TimeOffBalanceOptionUiModel.TimeOffInformation -> handleTimeOffInformation(model)
            is TimeOffBalanceOptionUiModel.MissingInformation -> handleMissingInformation(
                onActionButtonClicked
            )
        }
        // The button shows only for MissingInformation with isSetButtonVisible true, so a rebind
        // to TimeOffInformation always hides it.
        filledActionButton.isVisible =
            model is TimeOffBalanceOptionUiModel.MissingInformation && model.isSetButtonVisible
        arrowIndicator.isVisible = model is TimeOffBalanceOptionUiModel.TimeOffInformation
        timeOffTypeIcon.isVisible = model is TimeOffBalanceOptionUiModel.TimeOffInformation
        // This must stay after setOnClickListener, which also marks the view clickable; if it ran
        // earlier, MissingInformation rows would respond to taps.
        rootView.isClickable = model is TimeOffBalanceOptionUiModel.TimeOffInformation
    }

    fun setSeparatorLineVisibility(isVisible: Boolean) {
        // isInvisible keeps the line's space, so a row has the same height whether or not its
        // separator shows.
        binding.separatorLine.isInvisible = !isVisible
    }

    private fun handleTimeOffInformation(model: TimeOffBalanceOptionUiModel.TimeOffInformation) =
        with(binding) {
            numOfDaysTxt.setText(model.availableDaysString.getValue(context))
            // Clears any missing-info image left by an earlier bind, so only the background color
            // shows in the circle.
            timeOffBalanceOptionIcon.setImageResource(0)
            // The type icon is set only when the icon has a drawable resource.
            model.icon.iconDrawable?.let { timeOffTypeIcon.setImageResource(it) }
            numOfDaysTxt.setTextColor(ContextCompat.getColor(context, model.availableDaysColorResId))
        }

    private fun handleMissingInformation(onActionButtonClicked: (() -> Unit)?) = with(binding) {
        // Clears any day count left from an earlier TimeOffInformation bind.
        numOfDaysTxt.text = ""
        filledActionButton.setOnClickListener { onActionButtonClicked?.invoke() }
        timeOffBalanceOptionIcon.setImageResource(R.drawable.ic_missing_info)
    }
}
