/*
 * Creates navigation actions with no arguments that lead from the email login screen to the
 * password login screen or to the company screen.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorvelin.hr.feature.authentication.R

/**
 * Because the constructor is private, callers only use the companion's factory functions.
 */
class EmailLoginFragmentDirections private constructor() {
    companion object {
        fun emailLoginFragmentToPasswordLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailLoginFragmentToPasswordLoginFragment)
        fun emailLoginFragmentToCompanyFragment(): NavDirections = ActionOnlyNavDirections(R.id.emailLoginFragmentToCompanyFragment)
    }
}
