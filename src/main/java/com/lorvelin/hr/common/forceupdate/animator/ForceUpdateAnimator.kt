/*
 * Animates the force-update screen's title, subtitle and button into view together, each fading in
 * and sliding up from below. Call prepareForAnimation first so the views start invisible, then
 * call startAnimations once. The stagger between elements comes only from each animator's start
 * delay, not from sequencing in the AnimatorSet.
 */
package com.lorvelin.hr.common.forceupdate.animator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton

class ForceUpdateAnimator(
    private val titleView: TextView,
    private val subtitleView: TextView,
    private val button: MaterialButton
) {

    /**
     * Sets every view fully transparent so nothing shows in its final spot before its delayed
     * animator begins.
     */
    fun prepareForAnimation() {
        titleView.alpha = ALPHA_HIDDEN
        subtitleView.alpha = ALPHA_HIDDEN
        button.alpha = ALPHA_HIDDEN
    }

    fun startAnimations(isUpdateEnabled: Boolean) {

        val set = AnimatorSet()
        // Title delay is 1000 / 2.5 = 400 ms, while subtitle and button both wait 1000 * 7 / 10 =
        // 700 ms.
        val titleAnimator = getShowElementAnimator(titleView, (DURATION / 2.5f).toLong(), ALPHA_VISIBLE, TRANSLATION_FROM)
        val subtitleAnimator = getShowElementAnimator(
            subtitleView,
            DURATION * 7 / 10,
            ALPHA_VISIBLE,
            TRANSLATION_FROM + MARGIN_FROM_TITLE_TO_SUBTITLE
        )
        // A disabled update leaves the button at 0.35 alpha, and its slide starts lowest, at 1000
        // + 16 + 160 = 1176 px.
        val buttonAnimator = getShowElementAnimator(
            button,
            DURATION * 7 / 10,
            if (isUpdateEnabled) ALPHA_VISIBLE else ALPHA_DISABLED,
            TRANSLATION_FROM + MARGIN_FROM_TITLE_TO_SUBTITLE + MARGIN_BOTTOM
        )

        // All three start together, and their start delays stagger them.
        set.play(titleAnimator).with(subtitleAnimator).with(buttonAnimator)
        set.start()
    }

    /**
     * Builds one 1000 ms animator that fades alpha from 0 to alphaVisible and moves translationY
     * from translationStart to 0 after the given delay.
     */
    private fun getShowElementAnimator(
        targetView: View,
        delay: Long,
        alphaVisible: Float = ALPHA_VISIBLE,
        translationStart: Float = TRANSLATION_FROM
    ) = ObjectAnimator.ofPropertyValuesHolder(
        targetView, PropertyValuesHolder.ofFloat(View.ALPHA, ALPHA_HIDDEN, alphaVisible),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationStart, TRANSLATION_TO)
    ).apply {
        duration = DURATION
        startDelay = delay
    }

    companion object {
        private const val DURATION = 1000L
        private const val ALPHA_HIDDEN = 0f
        private const val ALPHA_VISIBLE = 1f
        private const val ALPHA_DISABLED = 0.35f
        private const val TRANSLATION_FROM = 1000f
        private const val TRANSLATION_TO = 0f
        private const val MARGIN_BOTTOM = 160
        private const val MARGIN_FROM_TITLE_TO_SUBTITLE = 16
    }
}
