/*
 * Wraps a HomeViewModel as a non-suspending callback that forwards each HRException to
 * handleGetUpdatesError.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdatePeopleListsErrorReference(
  private val viewModel: HomeViewModel,
) : (HRException) -> Unit {
    override fun invoke(param: HRException): Unit = viewModel.handleGetUpdatesError(param)
  }
