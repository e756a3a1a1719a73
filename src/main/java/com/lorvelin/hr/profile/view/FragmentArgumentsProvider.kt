/*
 * Gives the fragment's arguments Bundle, throwing IllegalStateException that names the fragment
 * when the arguments are null.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
