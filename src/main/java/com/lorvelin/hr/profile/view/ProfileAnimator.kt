/*
 * Fades a role TextView in or out by animating its alpha between 0 and 1 over 250 ms.
 * showIndicator and hideIndicator each build a fresh ObjectAnimator through toggleIndicator and
 * start it at once.
 */
package com.lorvelin.hr.profile.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.TextView

class ProfileAnimator(
    private val roleTextView: TextView
) {

    fun showIndicator() {
        toggleIndicator(ALPHA_HIDDEN, ALPHA_VISIBLE)
    }

    fun hideIndicator() {
        toggleIndicator(ALPHA_VISIBLE, ALPHA_HIDDEN)
    }

    private fun toggleIndicator(oldAlpha : Float, newAlpha : Float) {
        animateVisibility(roleTextView, oldAlpha, newAlpha).start()
    }

    /**
     * The start value is given explicitly, so if a hide is called mid-show the alpha first jumps
     * to 1 before fading to 0.
     */
    private fun animateVisibility(view : View, oldAlpha: Float, newAlpha: Float) =
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, oldAlpha, newAlpha)).apply {
            duration = ANIMATION_DURATION
        }

    companion object {

        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f
        private const val ANIMATION_DURATION = 250L
    }
}
