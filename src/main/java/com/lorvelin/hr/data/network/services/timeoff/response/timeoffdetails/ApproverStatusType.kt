/*
 * Maps each approver status to the string and color resources shown for it, plus an optional
 * drawable. Several statuses share the same resources, so APPROVED and BYPASSER_APPROVED, for
 * example, look the same on screen.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.data.network.R

enum class ApproverStatusType(
    @StringRes val textId: Int, @ColorRes val colorId: Int,
    @DrawableRes val imageId: Int? = null
) {
    APPROVED(R.string.android_request_status_approved, R.color.accent, R.drawable.ic_approver_approved),
    BYPASSER_APPROVED(R.string.android_request_status_approved, R.color.accent, R.drawable.ic_approver_approved),
    PENDING(R.string.android_request_status_pending, R.color.secondary_orange, R.drawable.ic_approver_pending),
    /**
     * From here down no drawable is given, so imageId is null and callers must handle a missing
     * icon.
     */
    DECLINED(R.string.android_request_status_declined, R.color.secondary_red),
    BYPASSER_DECLINED(R.string.android_request_status_declined, R.color.secondary_red),
    BYPASSED(R.string.android_approvalProcess_bypassed, R.color.secondary_red),
    CANCELLED(R.string.android_request_status_canceled, R.color.secondary_red),
    UNKNOWN(R.string.android_unknown, R.color.secondary_red)
}
