/*
 * Builds the NavDirections for each navigation action leaving the terms and conditions screen. Two
 * actions carry one argument each, written into a Bundle under a fixed key using the same
 * Parcelable-then-Serializable type check as the fragment's argument class. The other three
 * actions carry only an action id. Callers reach all of them through companion factory functions,
 * because the outer class cannot be instantiated.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.common.webview.WebViewScreenType
import com.lorvelin.hr.feature.authentication.R

import java.io.Serializable

class TermsAndConditionsFragmentDirections private constructor() {
  /**
   * A data class, so two instances with the same screen type compare equal.
   */
  private data class TermsAndConditionsFragmentToWebViewFragment(
    val webViewScreenType: WebViewScreenType
  ) : NavDirections {
    override val actionId: Int = R.id.termsAndConditionsFragmentToWebViewFragment

    /**
     * The Bundle is rebuilt on every read of arguments, so each caller gets its own fresh
     * instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * The key "navigationSource" matches the one TermsAndConditionsFragmentArgs reads, so a
   * destination using that reader can parse this Bundle.
   */
  private data class TermsAndConditionsFragmentToGenericSuccessFragment(
    val navigationSource: NavigationSource
  ) : NavDirections {
    override val actionId: Int = R.id.termsAndConditionsFragmentToGenericSuccessFragment

    override val arguments: Bundle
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

  companion object {
    fun termsAndConditionsFragmentToWebViewFragment(webViewScreenType: WebViewScreenType):
        NavDirections = TermsAndConditionsFragmentToWebViewFragment(webViewScreenType)

    fun termsAndConditionsFragmentToGenericSuccessFragment(navigationSource: NavigationSource):
        NavDirections = TermsAndConditionsFragmentToGenericSuccessFragment(navigationSource)

    /**
     * These actions pass an empty argument set and depend only on the ids in the feature's R
     * class.
     */
    fun toSignup(): NavDirections = ActionOnlyNavDirections(R.id.toSignup)

    fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

    fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
  }
}
