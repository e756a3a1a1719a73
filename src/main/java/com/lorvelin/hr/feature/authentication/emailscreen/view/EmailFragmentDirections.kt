/*
 * Creates navigation actions with no arguments that lead from the email screen to the password,
 * company, email login, first name and last name screens. Each one wraps a single action id from
 * the authentication module's resources.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorvelin.hr.feature.authentication.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EmailFragmentDirections private constructor() {
    companion object {
        fun emailFragmentToPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailFragmentToPasswordFragment)
        fun emailFragmentToCompanyFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailFragmentToCompanyFragment)
        fun emailFragmentToEmailLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailFragmentToEmailLoginFragment)
        fun emailFragmentToFirstNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailFragmentToFirstNameFragment)
        fun emailFragmentToLastNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailFragmentToLastNameFragment)
    }
}
