/*
 * Request states, each with a display-style value and a string resource for localized text.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class RequestStatus(val value: String, val resourceId: Int) {
    PENDING("Pending", R.string.android_request_status_pending),
    APPROVED("Approved", R.string.android_request_status_approved),
    DECLINED("Declined", R.string.android_request_status_declined),
    CANCELLED("Cancelled", R.string.android_request_status_canceled),
    UNKNOWN("Unknown", R.string.android_unknown);

    companion object {
        /**
         * Exact match on value, e.g. "Cancelled" gives CANCELLED; anything else gives null.
         */
        operator fun invoke(value: String): RequestStatus? = values().find { it.value == value }

        /**
         * Matches the constant name instead and falls back to UNKNOWN: "CANCELLED" finds
         * CANCELLED, "Cancelled" gives UNKNOWN.
         */
        fun getFromString(value: String) = values().find { it.name == value } ?: UNKNOWN
    }

    fun getLocalizedValue(context: Context) = context.getString(resourceId)
}
