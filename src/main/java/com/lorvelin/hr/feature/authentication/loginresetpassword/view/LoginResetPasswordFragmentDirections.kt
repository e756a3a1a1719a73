/*
 * Builds the NavDirections that the reset-password screen passes to navigation for each outgoing
 * action. The companion's factory functions are the only way to obtain them, because the outer
 * constructor and both argument-carrying direction types are private. Actions without arguments
 * use ActionOnlyNavDirections. The other two put their values into a new Bundle each time
 * arguments is read.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.feature.authentication.R
import java.io.Serializable

class LoginResetPasswordFragmentDirections private constructor() {
  private data class LoginResetPasswordFragmentToLoginForgotPasswordFragment(
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.loginResetPasswordFragmentToLoginForgotPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under the key "email", which the receiving destination must read
        // back. If the caller omits it, it arrives as an empty string.
        result.putString("email", this.email)
        return result
      }
  }

  private data class LoginResetPasswordFragmentToErrorFragment(
    val navigationSource: NavigationSource,
    val errorBundle: ErrorBundle
  ) : NavDirections {
    override val actionId: Int = R.id.loginResetPasswordFragmentToErrorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every value takes the same
        // branch. Parcelable wins if both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putParcelable("navigationSource", this.navigationSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putSerializable("navigationSource", this.navigationSource as Serializable)
        } else {
          // This is reached only when the declared type implements neither interface. The
          // exception is thrown on each read of arguments, not when the directions object is
          // built.
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putParcelable("errorBundle", this.errorBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putSerializable("errorBundle", this.errorBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun loginResetPasswordFragmentToLoginForgotPasswordFragment(email: String = ""): NavDirections =
        LoginResetPasswordFragmentToLoginForgotPasswordFragment(email)

    fun loginResetPasswordFragmentToEmailLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.loginResetPasswordFragmentToEmailLoginFragment)

    fun loginResetPasswordFragmentToErrorFragment(navigationSource: NavigationSource,
        errorBundle: ErrorBundle): NavDirections = LoginResetPasswordFragmentToErrorFragment(navigationSource,
        errorBundle)

    fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
  }
}
