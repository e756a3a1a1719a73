/*
 * Returns the fragment captured at construction on every call.
 */
package com.lorvelin.hr.feature.home.view

import androidx.fragment.app.Fragment

class HomeFragmentOwnerFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
