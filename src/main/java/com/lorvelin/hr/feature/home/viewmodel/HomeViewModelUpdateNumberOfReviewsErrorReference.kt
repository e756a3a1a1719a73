package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdateNumberOfReviewsErrorReference(
  private val viewModel: HomeViewModel,
) : suspend (HRException) -> Unit {
    /**
     * Suspend callback; failures go to a top-level handler that takes the view model.
     */
    override suspend operator fun invoke(param: HRException): Unit =
      updateNumberOfReviewsHandleNumberOfRequestsError(viewModel, param)
  }
