/*
 * Card that shows a time-off header, with a title and an optional subtitle, above a vertical list
 * of option rows. Each row is built as a TimeOffOptionView. bind fills the header, then rebuilds
 * the rows and passes the same tap callback to every row.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lorvelin.hr.core.ui.databinding.ItemTimeOffCardBinding
import com.lorvelin.hr.core.ui.model.TimeOffCardUiModel
import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel

class TimeOffCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemTimeOffCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(model: TimeOffCardUiModel, onButtonTapped: (TimeOffOptionUiModel) -> Unit) {
        with(binding) {
            cardHeaderPartialView.headerTitleTxt.text = context.getString(model.title)
            with(cardHeaderPartialView.headerSubtitleTxt) {
                // A null subtitle hides the subtitle view instead of setting any text.
                if (model.subtitle != null) {
                    text = context.getString(model.subtitle!!)
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
        setItems(model.options, onButtonTapped)
    }

    private fun setItems(
        options: List<TimeOffOptionUiModel>, onButtonTapped: (TimeOffOptionUiModel) -> Unit
    ) {
        // Existing rows are removed first, so binding again replaces the options instead of
        // appending to them.
        binding.linearLayout.removeAllViews()
        options.forEachIndexed { index, timeOffOptionUiModel ->
            val itemView = TimeOffOptionView(binding.linearLayout.context)
            itemView.bind(timeOffOptionUiModel, onButtonTapped)
            // Only the last row hides its separator: with three options, indices 0 and 1 show it
            // and index 2 does not.
            itemView.setSeparatorLineVisibility(index != options.size -1)
            binding.linearLayout.addView(itemView)
        }
    }
}
