/*
 * Wraps a HomeViewModel as a non-suspending callback that hands each CelebrationsModel to
 * handleCelebrationsUpdated.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel

internal class UpdateCelebrationsReference(
  private val viewModel: HomeViewModel,
) : (CelebrationsModel) -> Unit {
    override fun invoke(param: CelebrationsModel): Unit = viewModel.handleCelebrationsUpdated(param)
  }
