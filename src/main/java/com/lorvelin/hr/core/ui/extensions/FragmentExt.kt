/*
 * Fragment helpers for reading navigation history, running debounced actions and loading
 * animations whose end triggers a callback.
 */
package com.lorvelin.hr.core.ui.extensions

import android.content.res.Resources
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lorvelin.hr.core.ui.view.BaseNavFragment

/**
 * This is null when the back stack has no entry below the current one.
 */
val BaseNavFragment.lastDestinationId: Int?
    get() = findNavController().previousBackStackEntry?.destination?.id

/**
 * viewLifecycleOwner throws when the fragment has no view, so call this only while the view
 * exists. Each call builds a debounced function in that scope and invokes it once with Unit.
 */
fun Fragment.debounce(
        delayInMillis: Long = 300L,
        action: () -> Unit
) = viewLifecycleOwner.lifecycleScope.debounce<Unit>(delayInMillis) { action() }(Unit)

/**
 * The animation is returned unstarted, so callback runs only once the caller starts it;
 * requireActivity throws if the fragment is detached.
 */
fun Fragment.runAnimationWithCallback(@AnimRes animationResId: Int, callback: () -> Unit): Animation? = try {
    AnimationUtils.loadAnimation(requireActivity(), animationResId)
            .also {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        callback()
                    }
                })
            }
} catch (e: Resources.NotFoundException) {
    e.printStackTrace()
    callback()
    null
}
