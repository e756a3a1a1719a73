/*
 * Builds the navigation actions that leave the first name screen, none of which carry arguments.
 * Each one wraps a single action id from the feature's resources.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.authentication.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FirstNameFragmentDirections private constructor() {
    companion object {
        fun firstNameFragmentToCompanyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.firstNameFragmentToCompanyFragment)

        fun firstNameFragmentToEmailLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.firstNameFragmentToEmailLoginFragment)

        fun firstNameFragmentToLastNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.firstNameFragmentToLastNameFragment)
    }
}
