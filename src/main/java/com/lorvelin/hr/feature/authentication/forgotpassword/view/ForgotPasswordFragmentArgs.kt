/*
 * Moves the email into and out of a Bundle under the key "email", which is the form the navigation
 * component uses to pass arguments.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the mailbox screen: the email the reset mail went to. */
data class ForgotPasswordFragmentArgs(
    val email: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            // A missing key gives the default "", while a key that is present but holds null
            // throws IllegalArgumentException.
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else ""
            return ForgotPasswordFragmentArgs(email)
        }
    }
}
