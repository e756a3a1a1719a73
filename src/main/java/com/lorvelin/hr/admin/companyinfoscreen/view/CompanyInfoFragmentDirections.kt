/*
 * Builds the navigation actions leaving the company info screen. One action goes to employee count
 * with a `forceLoadData` flag in its arguments, and the other goes to the time zones list with no
 * arguments.
 */
package com.lorvelin.hr.admin.companyinfoscreen.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R

class CompanyInfoFragmentDirections private constructor() {
    /**
     * Private, so callers obtain it only through `toEmployeeCount`. As a data class, two instances
     * with the same flag compare equal.
     */
    private data class ToEmployeeCount(val forceLoadData: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.toEmployeeCount

        /**
         * A new `Bundle` is built on each read, holding only the "forceLoadData" boolean.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("forceLoadData", this.forceLoadData)
                return bundle
            }
    }

    companion object {
        fun toEmployeeCount(forceLoadData: Boolean = false): NavDirections =
            ToEmployeeCount(forceLoadData)

        fun toTimeZonesList(): NavDirections = ActionOnlyNavDirections(R.id.toTimeZonesList)
    }
}
