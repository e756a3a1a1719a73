/*
 * Stand-in for ThemedToggleButtonGroup (nl.bryanderidder:themedtogglebuttongroup), which no registry
 * here serves: a wrapping row of ThemedButtons of which one at a time is selected (a tap on a
 * button, or selectButton). Only the members the app calls.
 */
package nl.bryanderidder.themedtogglebuttongroup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * A touch-up on an enabled ThemedButton, or a selectButton call, selects that one button and
 * clears the rest, so at most one is ever selected; the library's selectableAmount setting has no
 * counterpart here.
 */
class ThemedToggleButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FlexboxLayout(context, attrs) {

    val buttons: List<ThemedButton> get() = (0 until childCount).mapNotNull { getChildAt(it) as? ThemedButton }
    val selectedButtons: List<ThemedButton> get() = buttons.filter { it.isSelected }

    init {
        flexWrap = FlexWrap.WRAP
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is ThemedButton) {
            // Like the library, selection follows the touch, leaving the click listener to the app.
            child.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP && v.isEnabled) selectButton(v as ThemedButton)
                false
            }
        }
    }

    fun selectButton(id: Int) {
        findViewById<ThemedButton>(id)?.let { selectButton(it) }
    }

    fun selectButton(button: ThemedButton) {
        buttons.forEach { it.isSelected = it == button }
    }
}

class ThemedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val cvCard = RoundedCornerLayout(context)
    val cvSelectedCard = RoundedCornerLayout(context)
    val tvText = TextView(context)
    val tvSelectedText = TextView(context)

    var text: String?
        get() = tvText.text?.toString()
        set(value) { tvText.text = value; tvSelectedText.text = value }

    init {
        cvCard.addView(tvText)
        cvSelectedCard.addView(tvSelectedText)
        addView(cvCard, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(cvSelectedCard, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        cvSelectedCard.visibility = View.GONE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The switch is instant; the library animates it, with a circular reveal by default.
        cvSelectedCard.visibility = if (selected) View.VISIBLE else View.GONE
        cvCard.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }

    fun setTextColor(color: Int) = tvText.setTextColor(color)
    fun setSelectedTextColor(color: Int) = tvSelectedText.setTextColor(color)
    fun setBgColor(color: Int) = cvCard.setBackgroundFill(color)
    fun setSelectedBgColor(color: Int) = cvSelectedCard.setBackgroundFill(color)
}

/** A frame with a rounded, bordered background. */
class RoundedCornerLayout(context: Context) : FrameLayout(context) {
    private val shape = GradientDrawable()
    private var borderColor = 0

    var borderWidth: Float = 0f
        set(value) { field = value; shape.setStroke(value.toInt(), borderColor) }

    init {
        background = shape
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        shape.setStroke(borderWidth.toInt(), color)
    }

    fun setCornerRadius(radius: Float) {
        shape.cornerRadius = radius
    }

    fun setBackgroundFill(color: Int) {
        shape.setColor(color)
    }
}
