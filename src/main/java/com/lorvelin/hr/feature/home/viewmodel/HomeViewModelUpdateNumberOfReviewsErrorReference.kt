package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdateNumberOfReviewsErrorReference(
  private val viewModel: HomeViewModel,
) : suspend (HRException) -> Unit {
    /**
     * Suspend callback; failures go to the view model's handleNumberOfRequestsError.
     */
    override suspend operator fun invoke(param: HRException): Unit =
      viewModel.handleNumberOfRequestsError(param)
  }
