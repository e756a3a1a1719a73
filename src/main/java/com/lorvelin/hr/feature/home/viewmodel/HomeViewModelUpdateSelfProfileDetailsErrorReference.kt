/*
 * Wraps a HomeViewModel as a non-suspending callback that forwards each HRException to
 * handleSelfProfileUpdateError.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.common.exception.HRException

internal class UpdateSelfProfileDetailsErrorReference(
  private val viewModel: HomeViewModel,
) : (HRException) -> Unit {
    override fun invoke(param: HRException): Unit = viewModel.handleSelfProfileUpdateError(param)
  }
