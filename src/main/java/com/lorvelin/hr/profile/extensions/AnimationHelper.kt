/*
 * Makes the view visible and plays the flip_in animator set on it, with camera distance scaled by
 * screen density; any exception is caught and ignored.
 */
package com.lorvelin.hr.profile.extensions

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.lorvelin.hr.people.R

fun View.animateCardFlip(context: Context, cameraDistance: Int) {
    try {
        visibility = View.VISIBLE
        // Example: 8000 at density 2.0 gives a camera distance of 16000.
        this.cameraDistance = cameraDistance * context.resources.displayMetrics.density
        (AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet).run {
            setTarget(this@animateCardFlip)
            start()
        }
    } catch (e: Exception) {
    }
}
