/*
 * Plays the entry in three waves, 200 ms apart, and on exit fades every view out together before
 * calling back. prepareForInitialAnimations should run first, so that no view shows while its
 * entry animator is still in its start delay.
 */
package com.lorvelin.hr.feature.authentication.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Fades the logo in and slides the bottom card with its text and buttons up on entry; fades them
 * out again before the landing screen navigates on.
 */
class LandingFragmentAnimator(
    private val logoView: View,
    private val logoDescriptionView: View,
    private val bottomCard: View,
    private val bottomDescriptionView: View,
    private val logInButton: View,
    private val registerButton: View
) {

    /**
     * These are the views that prepareForInitialAnimations hides and that the exit fades out.
     */
    private val animatedViews = listOf(
        logoView, logoDescriptionView, bottomCard, bottomDescriptionView, logInButton, registerButton
    )

    fun prepareForInitialAnimations() {
        animatedViews.forEach { it.alpha = ALPHA_HIDDEN }
        // Only the card moves: it starts 400 px below its resting place.
        bottomCard.translationY = TRANSLATION_FROM
    }

    fun startInitialAnimations() {
        // Wave one, at 0 ms, animates the logo alone.
        val logoAnimator = getAlphaAnimator(logoView, ALPHA_HIDDEN, ALPHA_VISIBLE, 0L)
        // Wave two starts at 200 ms, together with the card.
        val logoDescriptionAnimator = getAlphaAnimator(logoDescriptionView, ALPHA_HIDDEN, ALPHA_VISIBLE, DELAY)
        // Alpha and translation run in one animator, so the card fades in and rises from 400 to 0
        // over the same 500 ms.
        val cardAnimator = ObjectAnimator.ofPropertyValuesHolder(
            bottomCard,
            PropertyValuesHolder.ofFloat(View.ALPHA, ALPHA_HIDDEN, ALPHA_VISIBLE),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, TRANSLATION_FROM, TRANSLATION_TO)
        ).apply {
            duration = DURATION
            startDelay = DELAY
        }
        // Wave three starts at 400 ms (DELAY * 2) and ends at 900 ms, which is the end of the
        // whole entry.
        val contentAnimators = listOf(bottomDescriptionView, logInButton, registerButton).map {
            getAlphaAnimator(it, ALPHA_HIDDEN, ALPHA_VISIBLE, DELAY * 2)
        }

        AnimatorSet().apply {
            // This set has no listener, so nothing is notified when the entry finishes.
            playTogether(listOf(logoAnimator, logoDescriptionAnimator, cardAnimator) + contentAnimators)
            start()
        }
    }

    /**
     * Buttons are disabled while the views fade out, so a second tap cannot start another exit.
     */
    fun startExitAnimations(onEnd: () -> Unit) {
        logInButton.isEnabled = false
        registerButton.isEnabled = false
        AnimatorSet().apply {
            // Each view fades from its current alpha, so an exit that starts during the entry
            // picks up from where each view is. The fade takes 250 ms and has no delay.
            playTogether(animatedViews.map { getAlphaAnimator(it, it.alpha, ALPHA_HIDDEN, 0L, EXIT_DURATION) })
            addListener(object : AnimatorListenerAdapter() {
                // The buttons are enabled again before onEnd runs, and also after a cancel,
                // because onAnimationEnd follows onAnimationCancel.
                override fun onAnimationEnd(animation: Animator) {
                    logInButton.isEnabled = true
                    registerButton.isEnabled = true
                    onEnd()
                }
            })
            start()
        }
    }

    /**
     * The default duration is the 500 ms entry length, and the exit passes 250 ms instead.
     */
    private fun getAlphaAnimator(
        view: View,
        from: Float,
        to: Float,
        delay: Long,
        animationDuration: Long = DURATION
    ) = ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
        duration = animationDuration
        startDelay = delay
    }

    companion object {
        private const val DURATION = 500L
        private const val EXIT_DURATION = 250L
        private const val DELAY = 200L
        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f
        private const val TRANSLATION_FROM = 400f
        private const val TRANSLATION_TO = 0f
    }
}
