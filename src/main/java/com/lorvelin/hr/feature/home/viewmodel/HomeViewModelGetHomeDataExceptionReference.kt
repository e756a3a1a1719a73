/*
 * Wraps a HomeViewModel as a suspend function value that forwards each HRException it receives to
 * the view model's handleException.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class GetHomeDataExceptionReference(
  private val viewModel: HomeViewModel,
) : suspend (HRException) -> Unit {
    /**
     * Delegates to the view model's handleException.
     */
    override suspend operator fun invoke(param: HRException): Unit = viewModel.handleException(
      param,
    )
  }
