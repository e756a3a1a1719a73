/*
 * Single time-off option row showing a title, a subtitle, an icon and one action button, plus a
 * separator line that the parent can hide. The model chooses whether the button is the filled or
 * the outlined one.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorvelin.hr.core.ui.databinding.ItemTimeOffOptionBinding
import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel

class TimeOffOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ItemTimeOffOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(model: TimeOffOptionUiModel, onButtonClicked: (TimeOffOptionUiModel) -> Unit) {
        with(binding) {
            itemInfoPartial.itemTitleTxt.text = context.getString(model.title)
            itemInfoPartial.itemSubtitleTxt.text = context.getString(model.subtitle)
            timeOffOptionIcon.setImageResource(model.icon)
            // Exactly one of the two buttons is visible. Only that button gets the text and the
            // click listener, which passes back the whole model.
            filledActionButton.isVisible = model.hasHighEmphasisButton
            outlinedActionButton.isVisible = !model.hasHighEmphasisButton

            with(if(model.hasHighEmphasisButton) filledActionButton else outlinedActionButton) {
                text = context.getString(model.buttonText)
                setOnClickListener { onButtonClicked(model) }
            }
        }
    }

    fun setSeparatorLineVisibility(isVisible: Boolean) {
        // isGone hides the separator without keeping its space in the layout.
        binding.separatorLine.isGone = isVisible.not()
    }
}
