/*
 * Gets the list of requests to review from the data source and returns its Either of error or
 * model untouched.
 */
package com.lorvelin.hr.data.network.services.timeoff.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import javax.inject.Inject

class ReviewRequestsListInteractor @Inject constructor(
    private val dataSource: TimeOffDataSource
) {
    /**
     * The method takes no parameters, so callers cannot narrow the list at this level.
     */
    suspend fun getReviewRequestsList(): Either<HRException, ReviewRequestsListModel> =
        dataSource.getReviewRequestsList()
}
