/*
 * Returns the same fragment instance it was given, on every call.
 */
package com.lorvelin.hr.profile.view

import androidx.fragment.app.Fragment

class FactoryFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
