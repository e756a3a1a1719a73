/*
 * Builds the navigation actions that leave the password login screen. The constructor is private,
 * so the directions come only from the companion factories. Two private data classes carry
 * arguments and pack them into a Bundle when arguments is read. The other factories return
 * ActionOnlyNavDirections, which hold just an action id and no arguments.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.feature.authentication.R
import java.io.Serializable

class PasswordLoginFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal errorBundle values compare equal.
   */
  private data class PasswordLoginFragmentToErrorFragment(
    val errorBundle: ErrorBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.passwordLoginFragmentToErrorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime each time arguments is read: Parcelable is preferred,
        // then Serializable, and anything else throws an UnsupportedOperationException at
        // navigation time.
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putParcelable("errorBundle", this.errorBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
          result.putSerializable("errorBundle", this.errorBundle as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class PasswordLoginFragmentToMultiCompanyFragment(
    val email: String,
    val jwt: String,
    val userCompanies: Array<CompanyUIModel>,
  ) : NavDirections {
    public override val actionId: Int = R.id.passwordLoginFragmentToMultiCompanyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle keys are the property names, so renaming a property here means changing the key
        // the receiver reads.
        result.putString("email", this.email)
        result.putString("jwt", this.jwt)
        // The array goes in as a Parcelable array, so CompanyUIModel must be Parcelable for this
        // call to compile.
        result.putParcelableArray("userCompanies", this.userCompanies)
        return result
      }
  }

  companion object {
    public fun passwordLoginFragmentToErrorFragment(errorBundle: ErrorBundle): NavDirections =
        PasswordLoginFragmentToErrorFragment(errorBundle)

    public fun passwordLoginFragmentToMultiCompanyFragment(
      email: String,
      jwt: String,
      userCompanies: Array<CompanyUIModel>,
    ): NavDirections = PasswordLoginFragmentToMultiCompanyFragment(email, jwt, userCompanies)

    public fun passwordLoginFragmentToLoginResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.passwordLoginFragmentToLoginResetPasswordFragment)

    public fun passwordLoginFragmentToEmailLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.passwordLoginFragmentToEmailLoginFragment)

    public fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
  }
}
