/*
 * Builds the navigation actions that leave the new-password login screen. One goes to
 * multi-company selection with email, JWT and a company array, one goes to the error screen with
 * an ErrorBundle, and one goes to landing with no arguments. The private constructor and the
 * private direction classes leave the companion factories as the only entry point, and callers see
 * just NavDirections. Each direction pairs a fixed action id with a Bundle that is rebuilt on
 * every read of arguments.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.feature.authentication.R
import java.io.Serializable

class LoginNewPasswordFragmentDirections private constructor() {
  /**
   * Kotlin data class equality compares the userCompanies array by reference, not by its contents.
   */
  private data class PasswordNewLoginFragmentToMultiCompanyFragment(
    val email: String,
    val jwt: String,
    val userCompanies: Array<CompanyUIModel>
  ) : NavDirections {
    override val actionId: Int = R.id.passwordNewLoginFragmentToMultiCompanyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("jwt", this.jwt)
        // The array goes in as a Parcelable array under "userCompanies", the key the destination
        // reads it back by.
        result.putParcelableArray("userCompanies", this.userCompanies)
        return result
      }
  }

  private data class LoginNewPasswordFragmentToErrorFragment(
    val errorBundle: ErrorBundle
  ) : NavDirections {
    override val actionId: Int = R.id.loginNewPasswordFragmentToErrorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the storage form at runtime: Parcelable wins if ErrorBundle implements both. If
        // it implements neither, the exception is thrown when arguments is read during navigation,
        // not when the direction is created.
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

  companion object {
    fun passwordNewLoginFragmentToMultiCompanyFragment(
      email: String,
      jwt: String,
      userCompanies: Array<CompanyUIModel>
    ): NavDirections = PasswordNewLoginFragmentToMultiCompanyFragment(email, jwt, userCompanies)

    fun loginNewPasswordFragmentToErrorFragment(errorBundle: ErrorBundle): NavDirections =
        LoginNewPasswordFragmentToErrorFragment(errorBundle)

    /**
     * Carries only the action id, so its arguments Bundle is empty.
     */
    fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
  }
}
