/*
 * Material auto-complete field that hides the soft keyboard whenever it is touched.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.lorvelin.hr.core.ui.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class HrAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : MaterialAutoCompleteTextView(context, attributeSet, defStyleAttr) {

    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            rootView.windowToken, 0
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs for every touch action before the normal handling, which is unchanged.
        hideKeyboard()
        return super.onTouchEvent(event)
    }
}
