/*
 * Builds navigation directions from the time-off requests screen to request details: the companion
 * factory returns a private NavDirections whose Bundle carries the details type and request UUID
 * under the destination action's id.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.home.R

class TimeOffRequestsFragmentDirections private constructor() {

    private data class TimeOffRequestsToRequestDetails(
        val requestDetailsType: String,
        val requestUuid: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.timeOffRequestsToRequestDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When the caller omits the UUID, an empty string is still stored under that key.
                result.putString("requestUuid", this.requestUuid)
                result.putString("requestDetailsType", this.requestDetailsType)
                return result
            }
    }

    companion object {
        fun timeOffRequestsToRequestDetails(
            requestDetailsType: String,
            requestUuid: String = "",
        ): NavDirections = TimeOffRequestsToRequestDetails(requestDetailsType, requestUuid)
    }
}
