/*
 * Supplies argument-free navigation actions from the last-name screen to four destinations. Each
 * call returns a new ActionOnlyNavDirections that holds only its action ID. The private
 * constructor leaves the companion as the only way in.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.authentication.R

class LastNameFragmentDirections private constructor() {
    companion object {
        fun lastNameFragmentToEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.lastNameFragmentToEmailFragment)

        fun lastNameFragmentToCompanyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.lastNameFragmentToCompanyFragment)

        fun lastNameFragmentToEmailLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.lastNameFragmentToEmailLoginFragment)

        fun lastNameFragmentToFirstNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.lastNameFragmentToFirstNameFragment)

    }
}
