/*
 * Wraps a custom text input layout, a start icon and an edit text in one frame inflated from a
 * binding. It reads custom XML attributes once at construction to set the icon, hint, placeholder,
 * IME options, input type, error support and hint animation. Callers reach the three child views
 * through the public properties. The hint alone may be applied later, at the first layout change.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.databinding.LayoutTextInputIconBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class HrTextInputIconLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated children are added to this frame directly.
     */
    private val binding = LayoutTextInputIconBinding.inflate(LayoutInflater.from(context), this, true)

    val inputLayoutView: HrTextInputLayout by lazy { binding.textInputLayout }
    val startIconView: ImageView by lazy { binding.startIcon }
    val textInputEditTextView: TextInputEditText by lazy { binding.textInputEditText }

    init {
        // Views created in code pass no attrs, so they keep the defaults from the inflated layout.
        attrs?.let { getAttributes(it, defStyleAttr) }
    }

    fun setEndIconDrawable(iconId: Int) {
        // The mode is set to END_ICON_CUSTOM first so that the drawable set next is shown as a
        // custom end icon.
        inputLayoutView.endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayoutView.setEndIconDrawable(ContextCompat.getDrawable(context, iconId))
    }

    private fun getAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HrTextInputIconLayout,
            defStyleAttr,
            0
        )
        // If the icon attribute is missing, the id is 0, and setImageResource(0) leaves the start
        // icon empty.
        val drawableId = typedArray.getResourceId(R.styleable.HrTextInputIconLayout_icon, 0)
        val hintText = typedArray.getString(R.styleable.HrTextInputIconLayout_hint)
        val placeHolderText = typedArray.getString(R.styleable.HrTextInputIconLayout_placeholderText)
        val isErrorEnabled = typedArray.getBoolean(R.styleable.HrTextInputIconLayout_errorEnabled, false)
        // If these attributes are missing, the edit text gets IME_NULL and TYPE_NULL, which means
        // it takes no keyboard text input.
        val imeOptions = typedArray.getInt(R.styleable.HrTextInputIconLayout_android_imeOptions, EditorInfo.IME_NULL)
        val inputType = typedArray.getInt(R.styleable.HrTextInputIconLayout_android_inputType, InputType.TYPE_NULL)
        val isHintAnimationEnabled = typedArray.getBoolean(R.styleable.HrTextInputIconLayout_hintAnimationEnabled, false)

        startIconView.setImageResource(drawableId)
        // The hint is set right away only if the frame has been laid out and no layout is pending;
        // otherwise it waits for the next layout change.
        if (isLaidOut && !isLayoutRequested) {
            inputLayoutView.hint = hintText
        } else {
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before it sets the hint, so the hint is
                        // applied only once.
                        view.removeOnLayoutChangeListener(this)
                        inputLayoutView.hint = hintText
                    }
                }
            )
        }
        inputLayoutView.placeholderText = placeHolderText
        textInputEditTextView.imeOptions = imeOptions
        textInputEditTextView.inputType = inputType
        inputLayoutView.isErrorEnabled = isErrorEnabled
        inputLayoutView.isHintAnimationEnabled = isHintAnimationEnabled

        // The array is recycled after every value has been copied into locals, so the deferred
        // hint listener doesn't need it.
        typedArray.recycle()
    }
}
