/*
 * Slides views in from the left while fading them in, one after another. Each view's alpha is set
 * to zero at once, and its animator starts after its position in the argument list times 30 ms,
 * moving it from -100 px to 0 over 250 ms.
 */
package com.lorvelin.hr.core.ui.view.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

class GenericScreenAnimator {
    fun animateViewsFromLeft(vararg views: View) {
        views
            .withIndex()
            .forEach {
                // Hides the view right away, so it does not show at full opacity while it waits
                // out its start delay.
                it.value.alpha = 0f
                // For example, the third view (index 2) starts after 60 ms.
                it.value.animateFromLeft(it.index * ANIMATION_DELAY)
            }
    }

    private fun View.animateFromLeft(delay: Long = 0L) {
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, TRANSLATION_START_VALUE, TRANSLATION_DEFAULT_VALUE),
            PropertyValuesHolder.ofFloat(View.ALPHA, ALPHA_HIDDEN, ALPHA_VISIBLE)
        ).apply {
            duration = ANIMATION_DURATION
            startDelay = delay
            start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 250L
        private const val ANIMATION_DELAY = 30L
        private const val TRANSLATION_START_VALUE = -100f
        private const val TRANSLATION_DEFAULT_VALUE = 0f
        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f
    }
}
