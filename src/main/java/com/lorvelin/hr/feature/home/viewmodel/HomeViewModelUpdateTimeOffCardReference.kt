/*
 * Wraps a HomeViewModel as a non-suspending callback that passes each AvailableTimeOffDaysModel to
 * handleTimeOffDataUpdated, so it can be called outside a coroutine.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel

internal class UpdateTimeOffCardReference(
  private val viewModel: HomeViewModel,
) : (AvailableTimeOffDaysModel) -> Unit {
    override fun invoke(param: AvailableTimeOffDaysModel): Unit = viewModel.handleTimeOffDataUpdated(param)
  }
