/*
 * Builds the NavDirections for the two navigation actions leaving the company screen, each
 * carrying only an action id. The private constructor leaves the companion factories as the only
 * way in.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.authentication.R

class CompanyFragmentDirections private constructor() {
    companion object {
        fun companyFragmentToFirstNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.companyFragmentToFirstNameFragment)

        fun companyFragmentToEmailLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.companyFragmentToEmailLoginFragment)
    }
}
