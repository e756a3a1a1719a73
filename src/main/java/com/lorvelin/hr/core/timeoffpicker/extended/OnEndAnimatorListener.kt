/*
 * Animator listener that runs an optional callback when an animation ends and ignores the other
 * events.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import android.animation.Animator

class OnEndAnimatorListener(private val onEnd: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Not needed
    }

    /**
     * Cancelled animations also reach this, as Android reports an end after a cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not needed
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Not needed
    }

}
