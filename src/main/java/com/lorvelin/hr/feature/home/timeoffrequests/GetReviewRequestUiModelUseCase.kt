/*
 * Turns a TimeOffRequestModel into the ReviewRequestUiModel that a review card shows. It first
 * maps the request into a ReviewRequestModel, then builds the date range, time-off description and
 * who-is-out text through StringProvider. The approver list comes straight from the original
 * request.
 */
package com.lorvelin.hr.feature.home.timeoffrequests

import com.lorvelin.hr.core.extensions.toFormattedString
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.toReviewRequestModel
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.timeoffrequests.model.ReviewRequestUiModel
import javax.inject.Inject

class GetReviewRequestUiModelUseCase @Inject constructor(
    private val stringProvider: StringProvider
) {
    /**
     * The formatter hands back numbers, and each one is turned into an Int and resolved through
     * stringProvider, so the date text follows the current locale's resources.
     */
    operator fun invoke(
        timeOffRequestModel: TimeOffRequestModel
    ): ReviewRequestUiModel = timeOffRequestModel.toReviewRequestModel().let { model ->
        ReviewRequestUiModel(
            request = model,
            dateRangeString = model.dateRange.getFormattedDate { stringProvider.getString(it.toInt()) },
            timeOffTypeString = getTimeOffDescription(model),
            whoIsOutString = getWhoIsOutString(model),
            approversModel = timeOffRequestModel.approvers
        )
    }

    /**
     * Emptiness is checked on the employee list, but the count comes from whoIsOut.total, which is
     * both the plural quantity and the format argument. For example, a total of 3 picks the plural
     * form and puts 3 into it.
     */
    private fun getWhoIsOutString(review: ReviewRequestModel) =
        if (review.whoIsOut.employees.isEmpty())
            stringProvider.getString(stringRes = R.string.android_time_off_requests_everyone_working)
        else
            stringProvider.getQuantityString(
                R.plurals.android_plural_time_off_requests_employees_will_be_out,
                review.whoIsOut.total,
                review.whoIsOut.total
            )

    private fun getTimeOffDescription(model: ReviewRequestModel): String {
        // The singular label is used only when amount is exactly 1.0, so 0.5 and 1.5 both get the
        // plural label.
        val days = stringProvider.getString(
            if (model.amount == 1.0)
                R.string.android_number_of_days_singular
            else
                R.string.android_number_of_days_plural
        )
        return stringProvider.getString(
            R.string.android_time_off_request_time_off_description,
            model.amount.toFormattedString(),
            days,
            model.timeOffType.name
        )
    }
}
