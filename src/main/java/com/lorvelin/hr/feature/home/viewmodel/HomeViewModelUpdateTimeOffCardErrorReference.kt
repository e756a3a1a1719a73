/*
 * Wraps a HomeViewModel as a non-suspending callback that forwards each HRException to
 * handleTimeOffDataUpdateError.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdateTimeOffCardErrorReference(
  private val viewModel: HomeViewModel,
) : (HRException) -> Unit {
    override fun invoke(param: HRException): Unit = viewModel.handleTimeOffDataUpdateError(param)
  }
