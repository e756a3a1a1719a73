/*
 * Draws an icon centered over a MaterialButton that fills the frame. The button gets its theme
 * from the style resource read from XML. The icon is tinted with that button's colorOnPrimary.
 * Both child views are created only when attrs are given, so a view built in code has neither one.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorvelin.hr.core.ui.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

class MaterialIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var button: MaterialButton
    private lateinit var iconView: ImageView

    init {
        attrs?.let { getAttributes(it, defStyleAttr) }
    }

    /**
     * The button, when there is one, fills the frame and takes the touches, so it gets the same
     * listener as the frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Without attrs the button is never created, so the check skips it.
        if (::button.isInitialized) button.setOnClickListener(l)
    }

    private fun getAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaterialIconButton,
            defStyleAttr,
            0
        )
        val buttonStyle = typedArray.getResourceId(
            R.styleable.MaterialIconButton_materialButtonStyle,
            0
        )
        // The button is added before the icon, so the frame draws the icon on top of it. iconView
        // must exist before its image is set below.
        addButtonView(buttonStyle)
        addIconView()

        val icon = typedArray.getResourceId(R.styleable.MaterialIconButton_icon, 0)
        iconView.setImageResource(icon)
        // The colour is resolved through the button's themed context, so the tint follows the
        // chosen button style.
        val color = MaterialColors.getColor(button, R.attr.colorOnPrimary)
        iconView.imageTintList = ColorStateList.valueOf(color)
        typedArray.recycle()
    }

    private fun addButtonView(styleRes: Int) {
        val contextThemedWrapper = ContextThemeWrapper(context, styleRes)
        button = MaterialButton(contextThemedWrapper)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        button.layoutParams = params
        // The top and bottom insets are set to zero, so the button's background fills the whole
        // frame height.
        button.insetTop = 0
        button.insetBottom = 0
        addView(button)
    }

    private fun addIconView() {
        iconView = ImageView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        iconView.layoutParams = params
        addView(iconView)
    }
}
