/*
 * Fits views around the system bars and the keyboard by turning window insets into margins, and
 * adds slide animations and a one-shot callback after layout. The inset readers act at once when
 * the view is attached; otherwise they wait for the first attach through a listener that removes
 * itself. updateMarginParamsWithSystemInsets is the shared path that every offset helper uses. The
 * margin helpers need the view's layoutParams to be MarginLayoutParams, because the cast throws
 * otherwise.
 */
package com.lorvelin.hr.core.ui.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.consumeOnlyBottomWindowInsets() {
    // The listener runs on every inset dispatch, so the bottom margin follows the keyboard as it
    // opens and closes.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insetSystemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val insetIME = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // The taller inset wins: a navigation bar of 48 with a keyboard of 800 gives 800, and with
        // the keyboard hidden (0) it gives 48.
        val bottomInset = if (insetIME.bottom > insetSystemBar.bottom) insetIME.bottom else insetSystemBar.bottom
        val lp = (layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(leftMargin, topMargin, rightMargin, bottomInset) }
        layoutParams = lp
        // Returning CONSUMED stops these insets from reaching child views.
        WindowInsetsCompat.CONSUMED
    }
}

fun View.getSystemInsets(action: (systemInsets: Insets) -> Unit) {
    // If the root insets are null, the action is not run and no retry is scheduled.
    if (isAttachedToWindow) {
        val systemInsets = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())
        if (systemInsets != null) {
            action(systemInsets)
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The listener is removed first, so the action runs only on the first attach.
                this@getSystemInsets.removeOnAttachStateChangeListener(this)
                val systemInsets = ViewCompat.getRootWindowInsets(this@getSystemInsets)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())
                if (systemInsets != null) {
                    action(systemInsets)
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
            }
        })
    }
}

fun View.updateMarginParamsWithSystemInsets(block: (ViewGroup.MarginLayoutParams, systemInsets: Insets) -> Unit) {
    if (isAttachedToWindow) {
        val systemInsets = ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())
        if (systemInsets != null) {
            // Assigning layoutParams back makes the view lay out again with the changed margins.
            val lp = (layoutParams as ViewGroup.MarginLayoutParams).apply { block(this, systemInsets) }
            layoutParams = lp
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val attachedView = this@updateMarginParamsWithSystemInsets
                attachedView.removeOnAttachStateChangeListener(this)
                val systemInsets = ViewCompat.getRootWindowInsets(attachedView)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())
                if (systemInsets != null) {
                    attachedView.layoutParams = (attachedView.layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { block(this, systemInsets) }
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
            }
        })
    }
}

/**
 * The inset is added to the current margin, so each call to an offset helper adds it again.
 */
fun View.offsetTopByTopSystemInsets() {
    updateMarginParamsWithSystemInsets { marginParams, systemInsets ->
        marginParams.apply {
            topMargin += systemInsets.top
        }
    }
}

fun View.offsetTopByNegativeTopSystemInsets() {
    updateMarginParamsWithSystemInsets { marginParams, systemInsets ->
        marginParams.apply {
            topMargin -= systemInsets.top
        }
    }
}

fun View.offsetBottomByTopSystemInsets() {
    updateMarginParamsWithSystemInsets { marginParams, systemInsets ->
        marginParams.apply {
            bottomMargin += systemInsets.top
        }
    }
}

fun View.offsetBottomByBottomSystemInsets() {
    updateMarginParamsWithSystemInsets { marginParams, systemInsets ->
        marginParams.apply {
            bottomMargin += systemInsets.bottom
        }
    }
}

/**
 * Only the drawing is moved, not the layout position: the view starts viewWidth pixels to the
 * right of its place and slides back to it.
 */
fun View.animateTransitionFromRight(viewWidth: Int, duration: Long = 300L) {
    visibility = View.VISIBLE

    val fromRight = TranslateAnimation(
        viewWidth.toFloat(),
        0f,
        0f,
        0f
    )
    fromRight.duration = duration
    startAnimation(fromRight)
}

fun View.animateTransitionFromLeft(viewWidth: Int, duration: Long = 300L) {
    visibility = View.VISIBLE

    // The view slides from its place to viewWidth pixels to the right and is set to GONE when the
    // animation ends.
    val fromLeft = TranslateAnimation(
        0f,
        viewWidth.toFloat(),
        0f,
        0f
    )
    fromLeft.duration = duration
    fromLeft.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}
    })
    startAnimation(fromLeft)
}

/**
 * The action runs once, on the first global layout in which the view has a width and height above
 * zero; the listener is removed before the action, so layout changes made by the action do not
 * call it again.
 */
fun View.afterMeasured(action: () -> Unit) {
    val observer = viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        }
    })
}
