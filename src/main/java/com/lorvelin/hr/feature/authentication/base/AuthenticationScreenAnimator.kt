package com.lorvelin.hr.feature.authentication.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/**
 * Entrance and exit of an authentication screen: its views slide in from the right while fading
 * in, and slide out to the left while fading out. The screens' animators pass their views here.
 */
open class AuthenticationScreenAnimator(
    private val views: List<View>,
    private val nextButton: View? = null,
) {

    private var animatorSet = AnimatorSet()
    private var isNextButtonPrepared = false

    /** Hides the views where the entrance animation starts from. */
    fun prepareForInitialAnimations() {
        views.forEach {
            it.alpha = ALPHA_HIDDEN
            it.translationX = TRANSLATION_OFFSET
        }
    }

    /** Hides the next button too, so that the entrance animation brings it in with the views. */
    fun prepareNextButtonForAnimation() {
        nextButton?.alpha = ALPHA_HIDDEN
        isNextButtonPrepared = true
    }

    fun startInitialAnimations(onAnimationsEnd: () -> Unit) {
        val animators = views.map { slide(it, ALPHA_VISIBLE, 0f) }.toMutableList()
        if (isNextButtonPrepared) nextButton?.let { animators += slide(it, ALPHA_VISIBLE, 0f) }
        isNextButtonPrepared = false
        play(animators, onAnimationsEnd)
    }

    fun startExitAnimations(onAnimationsEnd: () -> Unit) =
        play(views.map { slide(it, ALPHA_HIDDEN, -TRANSLATION_OFFSET) }, onAnimationsEnd)

    protected fun slide(view: View, alpha: Float, translationX: Float): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, alpha),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX)
        )

    protected fun fade(view: View, alpha: Float): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, alpha)

    /** Runs the animators together; a running set is cancelled first, so only one drives the views. */
    protected fun play(animators: List<Animator>, onAnimationsEnd: () -> Unit) {
        animatorSet.cancel()
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            duration = ANIMATION_DURATION
            addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) onAnimationsEnd()
                }
            })
            start()
        }
    }

    companion object {
        const val ANIMATION_DURATION = 200L
        const val ALPHA_HIDDEN = 0f
        const val ALPHA_VISIBLE = 1f
        const val ALPHA_DISABLED = 0.35f
        private const val TRANSLATION_OFFSET = 120f

        /** The parts of the bottom card that change from screen to screen. */
        fun bottomViews(bottom: LayoutBottomComponentOnboardingBinding): List<View> =
            listOf(bottom.queryTxt, bottom.inputEditTextLayout, bottom.changeFlowQueryTxt)
    }
}
