/*
 * Builds the time-off request details UI model by passing six fields of the network details model,
 * in the same order, straight into the UI model's constructor without transforming them.
 */
package com.lorvelin.hr.feature.home.requestdetails.usecase

import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel
import javax.inject.Inject

class GetTimeOffRequestDetailsUiModelUseCase @Inject constructor() {
    operator fun invoke(model: TimeOffRequestDetailsModel) = TimeOffRequestDetailsUiModel(
        model.timeOffEmployeeModel,
        model.requestedBy,
        model.approvers,
        model.timeOffDetailsModel,
        model.actions,
        model.whoIsOut
    )
}
