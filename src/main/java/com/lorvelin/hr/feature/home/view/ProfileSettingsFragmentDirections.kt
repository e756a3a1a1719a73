/*
 * Builds the navigation actions that lead away from the profile settings screen. Each companion
 * function wraps its arguments in a private NavDirections object that pairs an action id with an
 * argument Bundle. That Bundle is built anew on every read of arguments, from the object's fields
 * under fixed string keys. The receiving screen must read those keys by the same names.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.webview.WebViewScreenType
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.feature.home.R
import java.io.Serializable

class ProfileSettingsFragmentDirections private constructor() {
  public companion object {
    fun profileSettingsFragmentToProfileFragment(employeeUuid: String, initialTab: String):
        NavDirections =
        ProfileSettingsFragmentToProfileFragment(employeeUuid, initialTab)

    fun profileSettingsFragmentToWebViewFragment(webViewScreenType: WebViewScreenType):
        NavDirections = ProfileSettingsFragmentToWebViewFragment(webViewScreenType)

    /**
     * Only currentCompany may be omitted, and it defaults to null. The other four arguments are
     * required.
     */
    fun profileSettingsFragmentToMultiCompanyFragment(
      isSwitchCompany: Boolean,
      email: String,
      jwt: String,
      userCompanies: Array<CompanyUIModel>,
      currentCompany: CompanyUIModel? = null
    ): NavDirections = ProfileSettingsFragmentToMultiCompanyFragment(isSwitchCompany,
        email, jwt, userCompanies, currentCompany)
  }

  private data class ProfileSettingsFragmentToProfileFragment(
    val employeeUuid: String,
    val initialTab: String
  ) : NavDirections {
    /**
     * The navigation graph must define this action id, or navigating with these directions cannot
     * resolve a destination.
     */
    override val actionId: Int = R.id.profileSettingsFragmentToProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are non-null, so this bundle always carries both keys.
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("initialTab", this.initialTab)
        return result
      }
  }

  private data class ProfileSettingsFragmentToWebViewFragment(
    val webViewScreenType: WebViewScreenType
  ) : NavDirections {
    override val actionId: Int = R.id.profileSettingsFragmentToWebViewFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A type that is neither Parcelable nor Serializable throws UnsupportedOperationException
        // here. This means the required, non-null argument is never silently left out of the
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
          result.putParcelable("webViewScreenType", this.webViewScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
          result.putSerializable("webViewScreenType", this.webViewScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(WebViewScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ProfileSettingsFragmentToMultiCompanyFragment(
    val isSwitchCompany: Boolean,
    val email: String,
    val jwt: String,
    val userCompanies: Array<CompanyUIModel>,
    val currentCompany: CompanyUIModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.profileSettingsFragmentToMultiCompanyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The three plain values are always written, including the jwt string, so anything that
        // receives the bundle also receives it.
        result.putBoolean("isSwitchCompany", this.isSwitchCompany)
        result.putString("email", this.email)
        result.putString("jwt", this.jwt)
        // currentCompany is written even when it is null, as long as CompanyUIModel is Parcelable
        // or Serializable. Otherwise the key is left out.
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          result.putParcelable("currentCompany", this.currentCompany as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          result.putSerializable("currentCompany", this.currentCompany as Serializable?)
        }
        // The array cast succeeds only when CompanyUIModel is a Parcelable type. The whole array
        // is then stored under a single key.
        result.putParcelableArray("userCompanies", this.userCompanies as
            Array<out android.os.Parcelable>?)
        return result
      }
  }
}
