/*
 * Gives the wrapped view a short pulse. It scales to 1.02, or 0.98 when inward, then back to 1,
 * with each step taking 100 ms. Every call builds new animators and a new AnimatorSet, so no state
 * is kept between calls.
 */
package com.lorvelin.hr.core.ui.view.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

class VacationPolicyBubbleAnimator(private val view: View) {
    fun startBubbleAnimation(animateInward: Boolean = false) {
        val scaleOutAnimator = view.getScaleAnimator(animateInward)
        val scaleAnimator = view.getScaleResetAnimator()
        AnimatorSet().apply {
            // The reset runs only after the scale step finishes, so one pulse lasts 200 ms in all.
            play(scaleAnimator).after(scaleOutAnimator)
            start()
        }
    }

    private fun View.getScaleAnimator(animateInward: Boolean): ObjectAnimator {
        // Only end values are given, so the scale step starts from whatever scale the view has at
        // that moment.
        val valueX = if (animateInward) SCALE_INWARD_LEVEL else SCALE_OUTWARD_LEVEL
        val valueY = if (animateInward) SCALE_INWARD_LEVEL else SCALE_OUTWARD_LEVEL
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, valueX),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, valueY)
        ).apply {
            duration = ANIMATION_DURATION
        }
    }

    private fun View.getScaleResetAnimator(): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, STARTING_VALUE),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, STARTING_VALUE)
        ).apply {
            duration = ANIMATION_DURATION
        }
    }

    private companion object {
        private const val ANIMATION_DURATION = 100L
        private const val STARTING_VALUE = 1f
        private const val SCALE_OUTWARD_LEVEL = 1.02f
        private const val SCALE_INWARD_LEVEL = 0.98f
    }
}
