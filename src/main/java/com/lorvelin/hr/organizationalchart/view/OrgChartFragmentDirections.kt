/*
 * Builds the navigation action from the org chart screen to the profile screen. The companion
 * factory wraps an employee UUID and an initial tab in a private NavDirections tied to the
 * orgChartFragmentToProfileFragment action id.
 */
package com.lorvelin.hr.organizationalchart.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.organizationalchart.R

class OrgChartFragmentDirections private constructor() {
  private data class OrgChartFragmentToProfileFragment(
    val employeeUuid: String,
    val initialTab: String
  ) : NavDirections {
    override val actionId: Int = R.id.orgChartFragmentToProfileFragment

    /**
     * A new Bundle is built on each access, holding both strings under their own keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("initialTab", this.initialTab)
        return result
      }
  }

  companion object {
    fun orgChartFragmentToProfileFragment(employeeUuid: String, initialTab: String): NavDirections =
        OrgChartFragmentToProfileFragment(employeeUuid, initialTab)
  }
}
