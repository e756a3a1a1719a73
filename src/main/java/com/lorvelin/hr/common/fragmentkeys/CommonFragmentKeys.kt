/*
 * Groups string key constants in a companion object so callers reference them as
 * CommonFragmentKeys.NAME without creating an instance.
 */
package com.lorvelin.hr.common.fragmentkeys

class CommonFragmentKeys {
    companion object {
        const val LOCATION_DETAILS_DATA_KEY = "locationDetailsDataKey"

        const val LOCATION_DETAILS_KEY = "LocationDetailsKey"

        const val EMPLOYEE_INVITED = "employeeInvited"

        const val ORG_CHART_HIDE_KEY = "orgChartHideKey"
    }
}
