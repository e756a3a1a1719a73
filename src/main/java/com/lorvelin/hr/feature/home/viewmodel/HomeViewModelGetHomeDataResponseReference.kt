/*
 * Wraps a HomeViewModel as a suspend callback that passes each FullHomeDataModel to handleResponse
 * and returns once that call completes.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.feature.home.model.FullHomeDataModel

internal class GetHomeDataResponseReference(
  private val viewModel: HomeViewModel,
) : suspend (FullHomeDataModel) -> Unit {
    override suspend operator fun invoke(param: FullHomeDataModel): Unit = viewModel.handleResponse(param)
  }
