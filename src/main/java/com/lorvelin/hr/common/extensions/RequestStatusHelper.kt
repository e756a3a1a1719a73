package com.lorvelin.hr.common.extensions

import androidx.annotation.ColorRes
import com.lorvelin.hr.common.R
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus

@ColorRes
fun RequestStatus.getColor(): Int =
        when (this) {
            RequestStatus.APPROVED -> R.color.accent
            RequestStatus.PENDING -> R.color.secondary_orange
            // Declined and cancelled share the error colour; any other status falls back to
            // primary_500.
            RequestStatus.DECLINED, RequestStatus.CANCELLED -> R.color.error
            else -> R.color.primary_500
        }
