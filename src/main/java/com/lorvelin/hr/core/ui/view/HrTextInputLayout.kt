/*
 * Extends TextInputLayout with an error switch that can show the error state without a message
 * row. It also adds a valid flag that shows a tinted check mark as the end icon, and it forwards
 * the input type to the inner edit text.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.lorvelin.hr.core.ui.R
import com.google.android.material.textfield.TextInputLayout

class HrTextInputLayout : TextInputLayout {

    private var errorMessageView: View? = null

    /**
     * Each assignment redraws the end icon through setIsValid, even when the value is unchanged.
     */
    var isValid: Boolean = false
        set(value) {
            field = value
            setIsValid(value)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)

    fun setError(enable: Boolean, message: String? = null) {
        // If enable is true but the message is null, error becomes a single space, so the layout
        // enters its error state without any readable text.
        error = if (enable) message ?: " " else null
        if (enable) {
            if (errorMessageView == null) {
                // The first LinearLayout child is cached and reused on later calls; its visibility
                // is hidden when there is no message.
                for (child in children) {
                    if (child is LinearLayout) {
                        errorMessageView = child
                        break
                    }
                }
            }
            errorMessageView?.visibility =
                if (message == null) View.GONE else View.VISIBLE
        }
    }

    private fun setIsValid(isValid: Boolean) {
        // When isValid is true, this shows the check mark tinted with accent; when false, it
        // clears the end icon.
        endIconMode = if (isValid) END_ICON_CUSTOM else END_ICON_NONE
        val checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_check_mark_small)
        endIconDrawable = if (isValid) checkIcon else null
        setEndIconTintList(ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isValid) R.color.accent else R.color.primary_500
            )
        ))
    }

    fun setInputType(inputType: Int) {
        editText?.inputType = inputType
    }

}
