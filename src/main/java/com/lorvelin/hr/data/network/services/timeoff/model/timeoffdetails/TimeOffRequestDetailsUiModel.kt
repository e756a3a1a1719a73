/*
 * Carries the same request data as TimeOffRequestDetailsModel, but names its approver list
 * approversModel.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcelable

import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel
import kotlinx.parcelize.Parcelize

/**
 * Callers may omit only actions and whoIsOut, which fall back to a default actions model and an
 * empty list.
 */
@Parcelize
data class TimeOffRequestDetailsUiModel(
  val timeOffEmployeeModel: TimeOffEmployeeModel,
  val requestedBy: TimeOffEmployeeModel,
  val approversModel: List<ApproverModel>,
  val timeOffDetailsModel: TimeOffFullDetailsModel,
  val actions: TimeOffDetailsActionsModel = TimeOffDetailsActionsModel(),
  val whoIsOut: List<WhoIsOutRequestModel> = emptyList()
) : Parcelable
