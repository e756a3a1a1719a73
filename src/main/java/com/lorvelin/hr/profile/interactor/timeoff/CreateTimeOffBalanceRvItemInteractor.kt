/*
 * invoke decides which rows the card gets, in priority order: no rows without access, then the
 * hire-date row, then one row per time-off type. It wraps them in the profile list's card item.
 * Each type's row comes from toOption, which keeps only the type's current non-flexible policies,
 * adds up their available days and picks text and colors from whether any days are left. Types
 * with no current policy produce no row.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.EmployeeTimeOffPoliciesModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.TimeOffBalanceCardUiModel
import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel
import javax.inject.Inject

/**
 * Builds the Time off tab's balance card: one row a time-off type with the days left in its
 * current policies (this year's and last year's still valid, flexible ones not counted), or one
 * missing-information row while the hire date, which the balances are counted from, is not set.
 * Viewers with no relation to the profile get no rows.
 */
class CreateTimeOffBalanceRvItemInteractor @Inject constructor() {

    /**
     * Each call builds a new card from its arguments alone, so it can run again whenever any input
     * changes.
     */
    operator fun invoke(
        employeeJobRelatedData: EmployeeJobRelatedDataModel?,
        availableTimeOffDaysModel: AvailableTimeOffDaysModel?,
        isOwnProfile: Boolean,
        hasFullAccess: Boolean,
        isDirectReport: Boolean,
        isDeactivated: Boolean,
    ): ProfileRvItemModel.TimeOffBalanceItem {
        // The order of the branches matters. Access is checked first, so a viewer without access
        // sees no rows even when the hire date is missing.
        val options = when {
            // Any one of the three relations is enough to see the card's rows.
            !(isOwnProfile || hasFullAccess || isDirectReport) -> emptyList()
            // A null job-data model counts as a missing hire date too. The set button shows only
            // for viewers with full access on an active profile.
            employeeJobRelatedData?.hireDate.isNullOrEmpty() -> listOf(
                TimeOffBalanceOptionUiModel.MissingInformation(
                    title = StringHolder(R.string.android_profile_hire_date_is_not_set),
                    subtitleResId = R.string.android_timeOffTab_timeOffBalance_hireDateMissing,
                    isSetButtonVisible = hasFullAccess && !isDeactivated,
                )
            )
            else -> availableTimeOffDaysModel?.employeeTimeOffPolicies.orEmpty()
                .mapNotNull { it.toOption(isDeactivated) }
        }
        // The card has a fixed title and no subtitle, and only its options vary.
        return ProfileRvItemModel.TimeOffBalanceItem(
            TimeOffBalanceCardUiModel(
                title = R.string.android_timeOffTab_timeOffBalance_title,
                subtitle = null,
                options = options,
            )
        )
    }

    /**
     * This returns null when no policy of the type is current, which makes mapNotNull leave the
     * type out of the card.
     */
    private fun EmployeeTimeOffPoliciesModel.toOption(isDeactivated: Boolean): TimeOffBalanceOptionUiModel? {
        val current = policies.filter {
            !it.isFlexible() && (it.policy.isInCurrentYear() || it.isPreviousYearPolicyValidInCurrentYear())
        }
        if (current.isEmpty()) return null
        // The available days of all current policies are added together, and toInt drops any
        // fraction. For example, 2.5 + 1.0 gives 3.
        val availableDays = current.sumOf { it.scheduledDays.available }.toInt()
        // Zero or a negative sum selects the "no more days" text and the red colors.
        val hasAvailableDays = availableDays > 0
        return TimeOffBalanceOptionUiModel.TimeOffInformation(
            title = StringHolder(companyTimeOffType.name),
            timeOffUuid = companyTimeOffType.companyTimeOffTypeUuid,
            subtitleResId = if (hasAvailableDays) R.string.android_timeOffTypeDetails_availableDays_subtitle
            else R.string.android_timeOffTab_timeOffBalance_noMoreDays,
            circleColorResId = if (hasAvailableDays) R.color.primary_75_to_600 else R.color.secondary_red_10_to_90,
            availableDaysColorResId = if (hasAvailableDays) R.color.primary_500_to_200 else R.color.secondary_red_to_60,
            icon = companyTimeOffType.icon,
            availableDaysString = StringHolder(R.plurals.android_vacation_policy_plural_number_of_days, availableDays, availableDays),
            isProfileInactive = isDeactivated,
        )
    }
}
