/*
 * Wraps a HomeViewModel as a suspend callback that forwards each ReviewRequestsListModel to
 * handleNumberOfRequestsUpdated, so it must run inside a coroutine.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel

internal class UpdateNumberOfReviewsReference(
  private val viewModel: HomeViewModel,
) : suspend (ReviewRequestsListModel) -> Unit {
    override suspend operator fun invoke(param: ReviewRequestsListModel): Unit =
      viewModel.handleNumberOfRequestsUpdated(param)
  }
