/*
 * Slides views in from the right while fading them in. It animates either the status image alone
 * or the whole error layout in a staggered order. Each call starts its own ObjectAnimator at once
 * and keeps no handle to it.
 */
package com.lorvelin.hr.feature.home.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class TimeOffRequestAnimator(
    private val requestStatusImg: ImageView,
    private val errorTitle: TextView,
    private val errorMessage: TextView,
    private val cancelBtn: Button,
    private val retryBtn: Button
) {

    /**
     * Delays step by 30 ms, so the image, title and message arrive in turn, then both buttons
     * together; with the 250 ms duration the last pair finishes at 340 ms.
     */
    fun animateRequestStatusChangeError() {
        animateFromRight(requestStatusImg)
        animateFromRight(errorTitle, 30)
        animateFromRight(errorMessage, 60)
        animateFromRight(cancelBtn, 90)
        animateFromRight(retryBtn, 90)
    }

    fun animateRequestStatusChanged() {
        animateFromRight(requestStatusImg)
    }

    /**
     * One animator moves translationX from 100 to 0 and alpha from 0 to 1 over the same time.
     */
    private fun animateFromRight(target: View, delay: Long = 0) {
        val translationX = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, TRANSLATION_START_VALUE, TRANSLATION_DEFAULT_VALUE),
            PropertyValuesHolder.ofFloat(View.ALPHA, ALPHA_HIDDEN, ALPHA_VISIBLE)
        )

        translationX.apply {
            duration = ANIMATION_DURATION
            startDelay = delay
            start()
        }
    }

    companion object {

        private const val ANIMATION_DURATION = 250L
        private const val TRANSLATION_START_VALUE = 100f
        private const val TRANSLATION_DEFAULT_VALUE = 0f

        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f

    }

}
