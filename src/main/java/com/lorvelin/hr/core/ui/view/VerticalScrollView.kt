/*
 * ScrollView that can be switched off so it neither scrolls nor consumes touches;
 * isEnableScrolling starts true and can only be set inside the class.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class VerticalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(
    context,
    attrs,
    defStyle
) {
    var isEnableScrolling: Boolean = true
        private set

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, returning false leaves events with the child views and with the parent.
        return if (isEnableScrolling) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) super.onTouchEvent(ev) else false
    }
}
