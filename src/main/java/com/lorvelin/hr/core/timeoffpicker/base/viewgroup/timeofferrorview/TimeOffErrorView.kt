/*
 * Provides an error panel whose title and description text views are exposed for callers to fill
 * in. Each constructor inflates the layout attached to this LinearLayout and then copies the two
 * text views out of the binding, so both fields are set the same way whichever constructor runs.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofferrorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvelin.hr.core.timeoffpicker.databinding.TimeOffErrorViewBinding
import com.google.android.material.textview.MaterialTextView

class TimeOffErrorView : LinearLayout {

  constructor(context: Context) : super(context) {
    binding = TimeOffErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    errorTitle = binding.tvErrorTitle
    errorDescription = binding.tvErrorDescription
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    binding = TimeOffErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    errorTitle = binding.tvErrorTitle
    errorDescription = binding.tvErrorDescription
  }

  constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attributeSet, defStyleAttr) {
    binding = TimeOffErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    errorTitle = binding.tvErrorTitle
    errorDescription = binding.tvErrorDescription
  }

  private val binding: TimeOffErrorViewBinding

  /**
   * Public handles to the inflated views; the view sets no text itself, so callers own the
   * content.
   */
  val errorTitle: MaterialTextView

  val errorDescription: MaterialTextView
}
