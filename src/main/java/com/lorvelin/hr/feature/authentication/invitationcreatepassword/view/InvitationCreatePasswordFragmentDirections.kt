/*
 * Builds the navigation action from the invitation create-password screen to terms and conditions.
 * Callers can get one only through the companion function, because the outer class has a private
 * constructor and the data class is private. The action has a fixed resource actionId, and its
 * arguments bundle holds the NavigationSource under "navigationSource".
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.feature.authentication.R

import java.io.Serializable

class InvitationCreatePasswordFragmentDirections private constructor() {
  private data class InvitationCreatePasswordFragmentToTermsAndConditionsFragment(
    public val navigationSource: NavigationSource
  ) : NavDirections {
    public override val actionId: Int =
        R.id.invitationCreatePasswordFragmentToTermsAndConditionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the storage form by checking NavigationSource's class at run time: Parcelable
        // first, then Serializable. If it is neither, reading arguments throws
        // UnsupportedOperationException.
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
    public fun invitationCreatePasswordFragmentToTermsAndConditionsFragment(navigationSource:
        NavigationSource): NavDirections =
        InvitationCreatePasswordFragmentToTermsAndConditionsFragment(navigationSource)
  }
}
