/*
 * Sends a tracking event when the field loses focus and its text differs from the initial value.
 */
package com.lorvelin.hr.profile.edit.ext

import android.widget.EditText
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent

fun EditText.trackEditTextOnFocusRemoved(
    initialValue: String? = "",
    eventName: String,
    analyticHelper: AnalyticHelper
) {
    setOnFocusChangeListener { _, hasFocus ->
        val isInitialValueSameAsNewValue = initialValue.equals(text.toString(), false)
        if (!hasFocus && !isInitialValueSameAsNewValue) {
            analyticHelper.track(TrackingActionEvent(eventName))
        }
    }
}
