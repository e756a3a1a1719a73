/*
 * Runs the screen's entrance animation for five views. Call prepareForInitialAnimations first, so
 * every view starts transparent before its delayed animator begins. startInitialAnimations then
 * plays one animator per view together, staggered only by start delays, and reports completion
 * through onEnd.
 */
package com.lorvelin.hr.common.notificationpermission.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Fades and slides the screen's views in, illustration first, then texts, then the buttons.
 */
class NotificationPermissionAnimator(
    private val illustrationView: ImageView,
    private val titleTextView: TextView,
    private val descriptionTextView: TextView,
    private val continueButton: MaterialButton,
    private val dontAllowTextView: TextView
) {
    /**
     * The list is rebuilt on each access; its order sets each view's delay.
     */
    private val views get() = listOf(illustrationView, titleTextView, descriptionTextView, continueButton, dontAllowTextView)

    fun prepareForInitialAnimations() {
        views.forEach { it.alpha = ALPHA_HIDDEN }
    }

    fun startInitialAnimations(onEnd: () -> Unit) {
        // Each delay is the index times 80 ms: 0, 80, 160, 240 and 320 ms. Each animation runs 400
        // ms, so the set ends at 720 ms, when onEnd runs.
        val animators = views.mapIndexed { index, view -> getShowElementAnimator(view, index * DELAY_STEP) }
        AnimatorSet().apply {
            playTogether(animators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    /**
     * Fades from alpha 0 to 1 while moving up from 100 px below its laid-out position.
     */
    private fun getShowElementAnimator(targetView: View, delay: Long) =
        ObjectAnimator.ofPropertyValuesHolder(
            targetView,
            PropertyValuesHolder.ofFloat(View.ALPHA, ALPHA_HIDDEN, ALPHA_VISIBLE),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, TRANSLATION_FROM, TRANSLATION_TO)
        ).apply {
            duration = DURATION
            startDelay = delay
        }

    companion object {
        private const val DURATION = 400L
        private const val DELAY_STEP = 80L
        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f
        private const val TRANSLATION_FROM = 100f
        private const val TRANSLATION_TO = 0f
    }
}
