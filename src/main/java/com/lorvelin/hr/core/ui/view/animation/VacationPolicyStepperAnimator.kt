/*
 * Gives the wrapped view a brief tilt around its vertical axis. rotationY moves to 1.3, or -1.3
 * when rotating to the right, in 70 ms. An AnimatorSet built on each call then plays a 70 ms
 * return to 0.
 */
package com.lorvelin.hr.core.ui.view.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

class VacationPolicyStepperAnimator(private val view: View) {
    fun startRotateButtonAnimator(rotateToRight: Boolean = false) {
        val rotateAnimator = view.getRotateAnimator(rotateToRight)
        val rotateResetAnimator = view.getRotateResetAnimator()
        AnimatorSet().apply {
            play(rotateResetAnimator).after(rotateAnimator)
            start()
        }
    }

    private fun View.getRotateAnimator(rotateToRight: Boolean): ObjectAnimator {
        // A true rotateToRight gives -1.3, so the view tilts the opposite way from the default.
        val rotationYValue = if (rotateToRight) -ROTATE_VALUE else ROTATE_VALUE
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.ROTATION_Y, rotationYValue)
        ).apply {
            duration = ANIMATION_DURATION
        }
    }

    private fun View.getRotateResetAnimator(): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.ROTATION_Y, STARTING_VALUE)
        ).apply {
            duration = ANIMATION_DURATION
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 70L
        private const val STARTING_VALUE = 0f
        private const val ROTATE_VALUE = 1.3f
    }
}
