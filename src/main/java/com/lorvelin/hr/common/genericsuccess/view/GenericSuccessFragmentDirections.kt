/*
 * Builds the navigation action from the success screen to the notification permission screen. It
 * packs isRequestFlow into a Bundle under the "isRequestFlow" key. Callers must use the companion
 * factory because the constructor is private.
 */
package com.lorvelin.hr.common.genericsuccess.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.R

class GenericSuccessFragmentDirections private constructor() {
  private data class GenericSuccessFragmentToNotificationPermissionFragment(
    val isRequestFlow: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.genericSuccessFragmentToNotificationPermissionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRequestFlow", this.isRequestFlow)
        return result
      }
  }

  companion object {
    fun genericSuccessFragmentToNotificationPermissionFragment(isRequestFlow: Boolean):
        NavDirections = GenericSuccessFragmentToNotificationPermissionFragment(isRequestFlow)
  }
}
