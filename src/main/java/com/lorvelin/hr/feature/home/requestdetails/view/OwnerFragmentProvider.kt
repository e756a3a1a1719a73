/*
 * Returns the given fragment itself, for use as the owner of fragment-scoped ViewModels.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
