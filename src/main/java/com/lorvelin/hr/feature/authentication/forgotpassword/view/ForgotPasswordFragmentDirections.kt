/*
 * Navigation actions out of the mailbox screen, with no arguments: back to email sign-in, or to
 * the landing action.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.authentication.R

/**
 * The constructor is private, so only the companion functions can be reached.
 */
class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun forgotPasswordFragmentToEmailLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.forgotPasswordFragmentToEmailLoginFragment)

        fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
    }
}
