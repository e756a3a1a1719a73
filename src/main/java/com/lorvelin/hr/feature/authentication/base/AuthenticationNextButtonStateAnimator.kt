/*
 * Animates the onboarding bottom bar's next button between a disabled look and an enabled look.
 * Each call cancels the running AnimatorSet and replaces it, so at most one transition runs and
 * quick toggling cuts the previous one short. Enabling waits 500 ms, then scales the button to
 * 1.25, fades the progress indicator out and shifts the background from primary_variant_3 to
 * accent. Disabling scales back to 1, fades the indicator in, and sets the primary_variant_3
 * colour only when its set ends.
 */
package com.lorvelin.hr.feature.authentication.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

class AuthenticationNextButtonStateAnimator(private val view: LayoutBottomComponentOnboardingBinding) {

    /**
     * Kept across calls so the next animate call can cancel whatever is still running.
     */
    private var animatorSet: AnimatorSet = AnimatorSet()

    fun animateDisabledButton() {
        val nextButtonAnimator = getDisabledButtonAnimator(view.nextButton)

        val progressAlphaAnimator = getProgressAlphaAnimator(
            progressIndicator = view.progressIndicator,
            alpha = ALPHA_VISIBLE
        )
        val newAnimatorSet = AnimatorSet()

        // The scale and alpha animators give only an end value, so they start from the view's
        // current value; after cancelling an enable at scale 1.1, the button shrinks smoothly from
        // 1.1 to 1.
        animatorSet.cancel()
        animatorSet = newAnimatorSet
        animatorSet.apply {
            play(nextButtonAnimator).with(progressAlphaAnimator)
            start()
            // Added after start() but still called when the set ends, which is when the background
            // is switched to primary_variant_3.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // change color
                    view.nextButton.setBackgroundColor(
                        ContextCompat.getColor(view.nextButton.context, R.color.primary_variant_3)
                    )
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

    }

    private fun getDisabledButtonAnimator(view: View) =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                BUTTON_SCALE_START_VALUE
            ),
            PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                BUTTON_SCALE_START_VALUE
            )
        ).apply { duration = BUTTON_SCALE_DURATION }

    fun animateEnabledButton() {
        val nextButtonAnimator = getEnableButtonAnimator(view.nextButton)
        val progressAlphaAnimator = getProgressAlphaAnimator(
            progressIndicator = view.progressIndicator,
            alpha = ALPHA_HIDDEN
        )
        val backgroundColorAnimator =
            getBackgroundColorAnimator(view = view.nextButton)
        val newAnimatorSet = AnimatorSet()

        animatorSet.cancel()
        animatorSet = newAnimatorSet
        animatorSet.apply {
            // after(ANIMATION_DELAY) delays the whole group, so all three animators start together
            // after 500 ms.
            play(nextButtonAnimator).with(progressAlphaAnimator).with(backgroundColorAnimator)
                .after(ANIMATION_DELAY)
            start()
        }
    }

    /**
     * Sets "backgroundColor" through the view's setter by name, and ofArgb blends the colours
     * channel by channel; the start colour is always primary_variant_3, not the button's current
     * colour.
     */
    private fun getBackgroundColorAnimator(view: View) =
        ObjectAnimator
            .ofArgb(
                view,
                "backgroundColor",
                ContextCompat.getColor(view.context, R.color.primary_variant_3),
                ContextCompat.getColor(view.context, R.color.accent)
            ).apply { duration = BUTTON_SCALE_DURATION }

    /**
     * A single end alpha means the fade starts from the current alpha; at 100 ms it finishes
     * before the 200 ms scale.
     */
    private fun getProgressAlphaAnimator(progressIndicator: View, alpha: Float) =
        ObjectAnimator
            .ofPropertyValuesHolder(
                progressIndicator,
                PropertyValuesHolder.ofFloat(
                    View.ALPHA,
                    alpha
                )
            )
            .apply {
                duration = PROGRESS_ALPHA_ANIMATION_DURATION
            }

    private fun getEnableButtonAnimator(view: View) =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                BUTTON_SCALE_END_VALUE
            ),
            PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                BUTTON_SCALE_END_VALUE
            )
        ).apply { duration = BUTTON_SCALE_DURATION }

    companion object {

        private const val BUTTON_SCALE_DURATION = 200L
        private const val ANIMATION_DELAY = 500L
        private const val PROGRESS_ALPHA_ANIMATION_DURATION = 100L

        private const val BUTTON_SCALE_START_VALUE = 1f
        private const val BUTTON_SCALE_END_VALUE = 1.25f

        private const val ALPHA_VISIBLE = 1f
        private const val ALPHA_HIDDEN = 0f
    }
}
