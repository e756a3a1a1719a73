/*
 * Holds one request with its display strings ready to show. The var fields hold per-card state
 * that the adapter changes in place, and because they are part of the data class, they also count
 * in equals and hashCode.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.model

import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel

data class ReviewRequestUiModel(
    val request: ReviewRequestModel,
    val dateRangeString: String,
    val timeOffTypeString: String,
    val whoIsOutString: String,
    val approversModel: List<ApproverModel>,
    var newRequestStatus: RequestStatus? = null,
    var errorOccurred: Boolean = false,
    var shouldAnimate: Boolean = false,
)
