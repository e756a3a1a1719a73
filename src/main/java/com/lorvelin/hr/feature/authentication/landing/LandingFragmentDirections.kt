/*
 * Supplies the two navigation actions out of the landing screen, one to the company step and one
 * to email login. Neither action carries arguments.
 */
package com.lorvelin.hr.feature.authentication.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.authentication.R

class LandingFragmentDirections private constructor() {
    companion object {
        fun landingFragmentToCompanyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.landingFragmentToCompanyFragment)

        fun landingFragmentToEmailLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.landingFragmentToEmailLoginFragment)

    }
}
