/*
 * Builds the UI model for one time-off type's available-days screen. It takes the first policy
 * group whose company type name matches, and turns each non-flexible policy dated in the current
 * or previous calendar year into a section. It then derives a header from those sections. Sections
 * carry string and color resource ids rather than resolved text. The header count is the sum of
 * the sections' available days, or null when there are no sections, and that count picks the
 * header colors and the button state. Sections are returned newest policy year first.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.getDateForPattern
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PoliciesModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysHeaderModel
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysSectionModel
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysUiModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class GetTimeOffAvailableDaysListInteractor @Inject constructor() {

    operator fun invoke(
        timeOffTypeName: String,
        availableTimeOffDaysModel: AvailableTimeOffDaysModel?,
        isProfileInactive: Boolean,
    ): TimeOffAvailableDaysUiModel {

        val availableDaysList = mutableListOf<TimeOffAvailableDaysSectionModel>()

        // Only the first matching entry is used. A null model or no match leaves the list empty,
        // so the header gets a null count, a hidden title description and an enabled button.
        availableTimeOffDaysModel?.employeeTimeOffPolicies?.firstOrNull {
            it.companyTimeOffType.name == timeOffTypeName
        }?.let { timeOffPolicyModel ->

            timeOffPolicyModel.policies?.forEach {
                if (!it.isFlexible()) {
                    // Policies that fall in neither the current nor the previous year get null
                    // here and produce no section.
                    getYearFromPolicy(it)?.let { policyYearInt ->
                        val totalAvailableDays = it.scheduledDays.totalAvailable
                        val title = getTitleString()
                        val subTitle = getSubtitleString()
                        // validTo wins; endDate is used only when validTo is an empty string.
                        val date = it.policy.validTo.ifEmpty { it.policy.endDate }.convertToNonLocalizedDate(locale = Locale.getDefault())
                        val availableDays = it.scheduledDays.available
                        // Zero or negative available days count as none, which selects the red
                        // colors and the no-more-days description.
                        val hasAvailableDays = it.scheduledDays.available > 0
                        val descriptionText = getDescriptionString(hasAvailableDays, isProfileInactive)
                        val localDate = date.toLocalDate().getDateForPattern(DateFormatType.POLICY_VALIDATION_FORMAT.dateFormat)
                        val circleColorRes = getCircleColorResId(hasAvailableDays)
                        val timeOffColor = getAvailableDaysColorResId(hasAvailableDays)

                        // localDate is passed by position, so it must stay in the slot between
                        // totalAvailableDays and circleColorResId; moving the constructor
                        // parameter would break this call.
                        availableDaysList.add(
                            TimeOffAvailableDaysSectionModel(
                                policyYear = policyYearInt,
                                title = title,
                                subtitle = subTitle,
                                description = descriptionText,
                                availableDays = availableDays.toInt(),
                                totalAvailableDays = totalAvailableDays.toInt(),
                                localDate,
                                circleColorResId = circleColorRes,
                                availableDaysColorResId = timeOffColor
                            )
                        )
                    }
                }
            }
        }

        // For example, sections with 3 and 0 available days give 3. All-zero sections give 0,
        // which turns the header red. No sections give null, which keeps the primary colors.
        val headerCircleText: Int? = getHeaderCircleCount(availableDaysList)

        val headerModel = TimeOffAvailableDaysHeaderModel(
            totalDaysCount = headerCircleText,
            timeOffType = timeOffTypeName,
            shouldShowTitleDescription = availableDaysList.isNotEmpty(),
            shouldEnableButton = shouldEnableRequestTimeOffButton(availableDaysList),
            circleColorResId = headerCircleText.getColorForHeaderCircle(),
            availableDaysColorResId = headerCircleText.getColorForHeaderCircleText()
        )

        return TimeOffAvailableDaysUiModel(
            headerModel = headerModel,
            availableDaysList = availableDaysList.sortedByDescending { section -> section.policyYear }
        )
    }

    private fun getHeaderCircleCount(timeOffAvailableDaysList: List<TimeOffAvailableDaysSectionModel>): Int? {
        return if (timeOffAvailableDaysList.isEmpty()) null else timeOffAvailableDaysList.getTotalAvailableDays()
    }

    /**
     * A null count is treated like a positive one; only a non-null count of zero or less selects
     * red. This mirrors getCircleColorResId for the header.
     */
    private fun Int?.getColorForHeaderCircle(): Int {
        return if (this != null && this <= 0) R.color.secondary_red_10_to_90 else R.color.primary_75_to_600
    }

    private fun Int?.getColorForHeaderCircleText(): Int {
        return if (this != null && this <= 0) R.color.secondary_red_to_60 else R.color.primary_500_to_200
    }

    /**
     * The current-year check runs before the previous-year one, and both years come from the
     * device calendar at call time.
     */
    private fun getYearFromPolicy(policy: PoliciesModel): Int? {
        val currentYear = getCurrentYear()
        return when {
            policy.policy.isInCurrentYear() -> currentYear
            policy.policy.isDateInPreviousYear() -> currentYear - 1
            else -> null
        }
    }

    private fun List<TimeOffAvailableDaysSectionModel>.getTotalAvailableDays(): Int {
        return this.sumOf { timeOffPolicyModel ->
            timeOffPolicyModel.availableDays
        }
    }

    private fun getTitleString(): Int = R.string.android_timeOffTypeDetails_availableDays_title
    private fun getSubtitleString(): Int = R.string.android_timeOffTypeDetails_availableDays_subtitle
    /**
     * The inactive-profile text applies only while days remain; with no days left the no-more-days
     * text is used whatever the profile state.
     */
    private fun getDescriptionString(hasAvailableDays: Boolean, isProfileInactive: Boolean): Int {
        return when {
            hasAvailableDays && isProfileInactive -> R.string.android_timeOffTypeDetails_availableDays_description_inactive
            hasAvailableDays -> R.string.android_timeOffTypeDetails_availableDays_description
            else -> R.string.android_timeOffTab_timeOffBalance_noMoreDays
        }
    }

    /**
     * The button is disabled only when sections exist and their days sum to exactly zero. A
     * negative sum, such as -2 and 0 giving -2, keeps it enabled while the header turns red.
     */
    private fun shouldEnableRequestTimeOffButton(timeOffAvailableDaysList: List<TimeOffAvailableDaysSectionModel>): Boolean {
        return timeOffAvailableDaysList.isEmpty() || timeOffAvailableDaysList.getTotalAvailableDays() != 0
    }

    private fun getCircleColorResId(hasAvailableDays: Boolean): Int {
        return if (hasAvailableDays) R.color.primary_75_to_600 else R.color.secondary_red_10_to_90
    }

    private fun getAvailableDaysColorResId(hasAvailableDays: Boolean): Int {
        return if (hasAvailableDays) R.color.primary_500_to_200 else R.color.secondary_red_to_60
    }

    /**
     * Uses the default time zone and locale, so the year can differ from server-side years near a
     * year boundary.
     */
    private fun getCurrentYear(): Int = Calendar.getInstance()[Calendar.YEAR]
}
