/*
 * Supplies NavDirections for the three actions leaving the password screen, built through the
 * companion factories because the outer constructor is private. Only the terms-and-conditions
 * action carries an argument, written into a fresh Bundle under the key "navigationSource" each
 * time arguments is read.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.feature.authentication.R
import java.io.Serializable

class PasswordFragmentDirections private constructor() {
  private data class PasswordFragmentToTermsAndConditionsFragment(
    val navigationSource: NavigationSource
  ) : NavDirections {
    override val actionId: Int = R.id.passwordFragmentToTermsAndConditionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared NavigationSource class, not the passed instance:
        // Parcelable is tried before Serializable, and a type with neither makes this getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putParcelable("navigationSource", this.navigationSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putSerializable("navigationSource", this.navigationSource as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The company and email actions pass no arguments, so ActionOnlyNavDirections holding just the
     * action id is enough.
     */
    public fun passwordFragmentToCompanyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.passwordFragmentToCompanyFragment)

    public
        fun passwordFragmentToTermsAndConditionsFragment(navigationSource: NavigationSource):
        NavDirections = PasswordFragmentToTermsAndConditionsFragment(navigationSource)

    public fun passwordFragmentToEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.passwordFragmentToEmailFragment)
  }
}
