/*
 * Bundles one time-off request's employee, requester, approvers and details into an immutable
 * value that Android can parcel between components.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcelable

import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these properties; when omitted, actions is
 * default-constructed and whoIsOut starts empty.
 */
@Parcelize
data class TimeOffRequestDetailsModel(
  val timeOffEmployeeModel: TimeOffEmployeeModel,
  val requestedBy: TimeOffEmployeeModel,
  val approvers: List<ApproverModel>,
  val timeOffDetailsModel: TimeOffFullDetailsModel,
  val actions: TimeOffDetailsActionsModel = TimeOffDetailsActionsModel(),
  val whoIsOut: List<WhoIsOutRequestModel> = emptyList()
) : Parcelable
