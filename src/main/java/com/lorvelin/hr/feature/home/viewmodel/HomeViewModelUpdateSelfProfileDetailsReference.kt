/*
 * Wraps a HomeViewModel as a non-suspending callback that passes each EmployeeDetailsListModel to
 * handleSelfProfileUpdated.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel

internal class UpdateSelfProfileDetailsReference(
  private val viewModel: HomeViewModel,
) : (EmployeeDetailsListModel) -> Unit {
    override fun invoke(param: EmployeeDetailsListModel): Unit = viewModel.handleSelfProfileUpdated(param)
  }
