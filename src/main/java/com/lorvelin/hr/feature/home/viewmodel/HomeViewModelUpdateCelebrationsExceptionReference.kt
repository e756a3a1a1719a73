/*
 * Wraps a HomeViewModel as a plain, non-suspending callback that forwards each HRException to
 * handleGetCelebrationsException.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdateCelebrationsExceptionReference(
  private val viewModel: HomeViewModel,
) : (HRException) -> Unit {
    override fun invoke(param: HRException): Unit = viewModel.handleGetCelebrationsException(param)
  }
