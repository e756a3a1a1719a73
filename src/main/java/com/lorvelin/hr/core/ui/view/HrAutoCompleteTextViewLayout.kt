/*
 * Compound field that inflates a start icon, a TextInputLayout and an auto-complete view into this
 * FrameLayout and configures them from XML attributes. The attributes are read once, during
 * construction, and only when an AttributeSet is given. The input layout and the auto-complete
 * view are public, and the icon stays private.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.databinding.LayoutAutoCompleteTextViewBinding

class HrAutoCompleteTextViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the views exist when getAttributes runs during construction.
     */
    private val binding =
        LayoutAutoCompleteTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val startIconView by lazy { binding.startIcon }
    val inputLayoutView by lazy { binding.textInputLayout }
    val autoCompleteTextView by lazy { binding.autoCompleteTextView }

    init {
        attrs?.let { getAttributes(it, defStyleAttr) }
    }

    private fun getAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HrAutoCompleteTextViewLayout, defStyleAttr, 0
        )

        // 0 means no icon was given; it clears the image, and the icon is hidden further down.
        val iconId = typedArray.getResourceId(R.styleable.HrAutoCompleteTextViewLayout_icon, 0)
        val hintStr = typedArray.getString(R.styleable.HrAutoCompleteTextViewLayout_hint)
        val placeholder = typedArray.getString(R.styleable.HrAutoCompleteTextViewLayout_placeholderText)
        val errorEnabled = typedArray.getBoolean(R.styleable.HrAutoCompleteTextViewLayout_errorEnabled, false)

        startIconView.setImageResource(iconId)

        val view = inputLayoutView
        // The hint is applied at once only after a completed layout; otherwise a one-shot
        // listener, which removes itself first, sets it after the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            inputLayoutView.hint = hintStr
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    inputLayoutView.hint = hintStr
                }
            })
        }

        inputLayoutView.setPlaceholderText(placeholder)
        autoCompleteTextView.setDropDownBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.filter_spinner_dropdown_bg, context.theme
            )
        )
        inputLayoutView.isErrorEnabled = errorEnabled
        if (iconId == 0) binding.startIcon.isVisible = false

        // Recycled last, after every value has been read from it.
        typedArray.recycle()
    }
}
