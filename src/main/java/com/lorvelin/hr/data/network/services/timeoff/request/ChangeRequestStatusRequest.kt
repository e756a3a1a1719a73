/*
 * Moves one request, by UUID, from old to new status; the comment may be null.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus

data class ChangeRequestStatusRequest(
    val newStatus: RequestStatus,
    val oldStatus: RequestStatus,
    val comment: String?,
    val requestUuid: String,
)
