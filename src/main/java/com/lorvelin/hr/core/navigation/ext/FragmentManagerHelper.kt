/*
 * Swaps a fragment into the container and onto the back stack, unless the last fragment the
 * manager lists has the same class.
 */
package com.lorvelin.hr.core.navigation.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replaceOnlyOnce(containerViewId: Int, fragment: Fragment) {
    val lastFragment = fragments.lastOrNull()
    if (lastFragment?.javaClass == fragment.javaClass)
        return
    this.beginTransaction()
        .addToBackStack(fragment.javaClass.name)
        .replace(containerViewId, fragment)
        .commit()
}
