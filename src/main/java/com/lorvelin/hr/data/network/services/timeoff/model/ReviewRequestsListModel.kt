/*
 * Pairs a list of time-off requests with a separate total count.
 */
package com.lorvelin.hr.data.network.services.timeoff.model

data class ReviewRequestsListModel(
    var requests: List<TimeOffRequestModel>,
    var total: Int
)
