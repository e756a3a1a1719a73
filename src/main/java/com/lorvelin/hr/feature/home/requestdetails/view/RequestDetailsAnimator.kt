/*
 * Drives the expand and collapse visuals of the request details screen. Property animators fade
 * the who-is-also-out preview and rotate its arrow, and a separate animator rotates the daily
 * breakdown arrow. beginDelayedTransition animates layout changes under the root view. Both
 * toggles use a 300 ms duration, or zero when hasAnimation is false, so the views jump straight to
 * their end values.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

class RequestDetailsAnimator(
    private val rootView: ViewGroup,
    private val whoIsAlsoOutSubtitleTxt: TextView,
    private val whoIsAlsoOutLayout: ViewGroup,
    private val whoIsAlsoOutArrowImg: ImageView,
    private val dailyBreakdownArrowImg: ImageView
) {

    /**
     * When show is true, the layout fades to alpha 0, the subtitle goes to 1 - 0 = 1 and the arrow
     * turns to 180 degrees; false reverses this to layout 1, subtitle 0 and arrow 0.
     */
    fun toggleWhoIsAlsoOutPreview(show: Boolean, hasAnimation: Boolean) {
        if (show) {
            animateWhoIsAlsoOutPreview(ALPHA_HIDDEN, ROTATED_ARROW, hasAnimation)
        } else {
            animateWhoIsAlsoOutPreview(ALPHA_VISIBLE, INITIAL_ARROW_ROTATION, hasAnimation)
        }
    }

    fun toggleDailyBreakdownPreview(show: Boolean, hasAnimation: Boolean) {
        if (show) {
            animateDailyBreakdownPreview(ROTATED_ARROW, hasAnimation)
        } else {
            animateDailyBreakdownPreview(INITIAL_ARROW_ROTATION, hasAnimation)
        }
    }

    /**
     * The caller has to call this before changing the layout, because the transition records the
     * current state and animates toward the next frame; the excluded views are left out of the
     * transition.
     */
    fun beginDelayedTransition(vararg excludedTargets: View) {
        val transition =
            AutoTransition().setDuration(ANIMATION_DURATION).setInterpolator(DecelerateInterpolator())
        excludedTargets.forEach {
            transition.excludeTarget(it, true)
        }
        TransitionManager.beginDelayedTransition(rootView, transition)
    }

    private fun arrowAnimator(target: View, rotation: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.ROTATION, rotation)
        )
    }

    private fun alphaAnimator(target: View, alpha: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.ALPHA, alpha)
        )
    }

    private fun animateWhoIsAlsoOutPreview(
        whoIsAlsoOutLayoutAlpha: Float,
        arrowRotation: Float,
        hasAnimation: Boolean
    ) {
        AnimatorSet().apply {
            // play().with() starts all three animators together, and the duration set on the
            // AnimatorSet overrides each child's own duration.
            play(alphaAnimator(whoIsAlsoOutLayout, whoIsAlsoOutLayoutAlpha))
                .with(alphaAnimator(whoIsAlsoOutSubtitleTxt, ALPHA_VISIBLE - whoIsAlsoOutLayoutAlpha))
                .with(arrowAnimator(whoIsAlsoOutArrowImg, arrowRotation))
            duration = if (hasAnimation) ANIMATION_DURATION else NO_ANIMATION_DURATION
            start()
        }
    }

    private fun animateDailyBreakdownPreview(arrowRotation: Float, hasAnimation: Boolean) {
        val animationDuration = if (hasAnimation) ANIMATION_DURATION else NO_ANIMATION_DURATION
        arrowAnimator(dailyBreakdownArrowImg, arrowRotation)
            .apply {
                duration = animationDuration
            }.start()
    }

    companion object {
        /**
         * Milliseconds, shared by the transition and both toggle animations.
         */
        private const val ANIMATION_DURATION = 300L
        private const val NO_ANIMATION_DURATION = 0L
        private const val ROTATED_ARROW = 180f
        private const val INITIAL_ARROW_ROTATION = 0f
        private const val ALPHA_VISIBLE = 1f
        private const val ALPHA_HIDDEN = 0f
    }
}
