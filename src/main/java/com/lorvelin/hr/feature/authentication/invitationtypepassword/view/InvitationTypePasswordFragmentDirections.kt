/*
 * Builds the navigation actions that leave the invitation password screen: to an error screen, a
 * reset-password screen, a generic success screen, or the landing destination. Actions that carry
 * data use private data classes whose arguments getter builds a new Bundle on every read. Actions
 * without data use ActionOnlyNavDirections, which carries only the action id. The private
 * constructor blocks instances, so callers go through the companion factories, which return the
 * plain NavDirections type.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.feature.authentication.R
import java.io.Serializable

public class InvitationTypePasswordFragmentDirections private constructor() {
  /**
   * Holds the error-screen arguments. Because it is a data class, two actions with equal fields
   * compare equal.
   */
  private data class InvitationTypePasswordFragmentToErrorFragment(
    public val screenName: String,
    public val navigationSource: NavigationSource,
    public val errorBundle: ErrorBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.invitationTypePasswordFragmentToErrorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("screenName", this.screenName)
        // The storage method is chosen at runtime from NavigationSource's declared class.
        // Parcelable is checked first, so it wins if both interfaces are implemented. If neither
        // applies, reading arguments throws UnsupportedOperationException instead of building a
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putParcelable("navigationSource", this.navigationSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
          result.putSerializable("navigationSource", this.navigationSource as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same check is applied to ErrorBundle after navigationSource is stored. A failure
        // here throws, and the partly filled bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putParcelable("errorBundle", this.errorBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putSerializable("errorBundle", this.errorBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle is new on each access, so changes a caller makes to it do not affect later
        // reads.
        return result
      }
  }

  /**
   * The success screen gets only navigationSource, with no screen name or error details.
   */
  private data class InvitationTypePasswordFragmentToGenericSuccessScreen(
    public val navigationSource: NavigationSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.invitationTypePasswordFragmentToGenericSuccessScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  public companion object {
    /**
     * Returning NavDirections keeps the private data class hidden while still giving the navigator
     * its action id and arguments.
     */
    public fun invitationTypePasswordFragmentToErrorFragment(
      screenName: String,
      navigationSource: NavigationSource,
      errorBundle: ErrorBundle,
    ): NavDirections =
        InvitationTypePasswordFragmentToErrorFragment(screenName, navigationSource, errorBundle)

    /**
     * This action passes no arguments; the destination receives only the action id.
     */
    public fun invitationTypePasswordFragmentToLoginResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.invitationTypePasswordFragmentToLoginResetPasswordFragment)

    /**
     * Wraps the single source value. Its bundle follows the same Parcelable-then-Serializable rule
     * as the error action.
     */
    public fun invitationTypePasswordFragmentToGenericSuccessScreen(navigationSource: NavigationSource):
        NavDirections =
        InvitationTypePasswordFragmentToGenericSuccessScreen(navigationSource)

    /**
     * Uses the action id toLanding, which has no fragment prefix, and passes no arguments.
     */
    public fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
  }
}
