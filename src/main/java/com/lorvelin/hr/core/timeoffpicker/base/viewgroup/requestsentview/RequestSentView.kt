/*
 * Shows a confirmation panel after a time-off action: each constructor inflates the layout into
 * this LinearLayout, and configure then fills the icon, title and description. The text depends
 * only on whether the request type is LOG, and configure can be called again to switch the
 * wording.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.requestsentview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.databinding.RequestSentViewBinding
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType

class RequestSentView : LinearLayout {

  constructor(context: Context) : super(context) {
    binding = RequestSentViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    binding = RequestSentViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attributeSet, defStyleAttr) {
    binding = RequestSentViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Assigned in each constructor, so it is ready before configure can run.
   */
  private val binding: RequestSentViewBinding

  fun configure(requestType: RequestType) {
    binding.imageView.setImageResource(R.drawable.ic_request_sent)
    // Any type other than LOG falls through to the submitted-request strings, so only LOG gets the
    // logged wording.
    if (requestType == RequestType.LOG) {
      binding.titleTextView.text =
        resources.getString(R.string.android_timeOff_successfully_logged_title)
      binding.descriptionTextView.text =
        resources.getString(R.string.android_timeOff_successfully_logged_description)
    } else {
      binding.titleTextView.text =
        resources.getString(R.string.android_vacation_request_submitted_title)
      binding.descriptionTextView.text =
        resources.getString(R.string.android_vacation_request_submitted_description)
    }
  }
}
