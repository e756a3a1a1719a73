/*
 * Maps a review requests response to a model, converting each request with the time-off details
 * request mapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails.TimeOffRequestMapper
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.response.ReviewRequestsListResponse

object ReviewRequestsListMapper : IMapper<ReviewRequestsListResponse, ReviewRequestsListModel> {
    /**
     * When total is missing it falls back to -1 rather than 0, so a missing count can be told
     * apart from an empty list; for example, a null response gives no requests and a total of -1.
     */
    override fun map(from: ReviewRequestsListResponse?): ReviewRequestsListModel =
        ReviewRequestsListModel(
            requests = from?.requests?.map(TimeOffRequestMapper::map) ?: emptyList(),
            total = from?.total ?: -1
        )
}
