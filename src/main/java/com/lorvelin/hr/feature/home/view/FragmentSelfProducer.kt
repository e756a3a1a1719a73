/*
 * Always returns the same fragment it was built with, on every call.
 */
package com.lorvelin.hr.feature.home.view

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
