/*
 * Bordered button that shows a count with a title and a subtitle, and switches between selected
 * and unselected styling. The layout is inflated into this view by the init block, which runs for
 * every constructor. Callers fill in the content with setup and setTexts, attach a click listener
 * to the container with setOnTapListener, and drive the styling with select and deselect. The
 * selected flag is the only state, and it decides whether select applies or removes the highlight.
 */
package com.lorvelin.hr.admin.employeecount.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.ViewReportDetailedButtonBinding
import com.lorvelin.hr.core.extensions.dp

class DetailedButtonView : ConstraintLayout {
  /**
   * Tracks whether the selected styling is applied; select sets it and deselect clears it.
   */
  private var selected: Boolean = false
  private val binding: ViewReportDetailedButtonBinding

  constructor(context: Context) : super(context)

  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
  ) : super(context, attrs, defStyle)

  /**
   * Runs after whichever constructor is used and attaches the inflated layout to this view.
   */
  init {
    binding = ViewReportDetailedButtonBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    binding.container.setBackgroundColor(
      ContextCompat.getColor(context, R.color.primary_25_to_800)
    )
  }

  fun setup(count: Int) {
    // Shows the count as plain decimal text.
    binding.value.text = count.toString()
  }

  fun setTexts(@StringRes titleId: Int, @StringRes subtitleId: Int) {
    binding.title.text = context.getString(titleId)
    binding.subtitle.text = context.getString(subtitleId)
  }

  /**
   * Restores the 1 dp border and the unselected colours for the border, the value and the rounded
   * shape.
   */
  fun deselect() {
    selected = false
    binding.container.strokeWidth = 1.dp()
    binding.container.setStrokeColor(
      ContextCompat.getColorStateList(context, R.color.primary_300_to_200)
    )
    binding.value.setTextColor(
      ContextCompat.getColorStateList(context, R.color.primary_500_to_200)
    )
    binding.roundedShape.backgroundTintList =
      ContextCompat.getColorStateList(context, R.color.primary_75_to_600)
  }

  /**
   * Acts as a toggle: calling it on a selected view deselects it and runs onSelfDeselect, which is
   * not invoked when selecting.
   */
  fun select(onSelfDeselect: () -> Unit) {
    if (selected) {
      deselect()
      selected = false
      onSelfDeselect.invoke()
    } else {
      selected = true
      binding.container.strokeWidth = 2.dp()
      binding.container.setStrokeColor(ContextCompat.getColorStateList(context, R.color.accent))
      binding.value.setTextColor(
        ContextCompat.getColorStateList(context, R.color.accent_to_600)
      )
      binding.roundedShape.backgroundTintList =
        ContextCompat.getColorStateList(context, R.color.primary_75_to_accent)
    }
  }

  fun setOnTapListener(onClickListener: View.OnClickListener) {
    binding.container.setOnClickListener(onClickListener)
  }
}
