/*
 * Describes the option rows a time-off card can show. Each variant fills in its title, subtitle,
 * button label, icon and button emphasis through defaults. Callers can therefore build one with no
 * arguments and override single fields. The sealed parent lets a `when` over the three variants be
 * exhaustive.
 */
package com.lorvelin.hr.core.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R

sealed class TimeOffOptionUiModel {
    @get:StringRes
    abstract val title: Int

    @get:StringRes
    abstract val subtitle: Int

    @get:StringRes
    abstract val buttonText: Int

    /**
     * By default this is true only for TimeOffRequest, so it is the one option whose button is
     * high emphasis.
     */
    abstract val hasHighEmphasisButton: Boolean

    @get:DrawableRes
    abstract val icon: Int

    data class TimeOffBalance(
        @StringRes override val title: Int = R.string.android_homeScreen_timeOffCard_TimeOffBalance_title,
        @StringRes override val subtitle: Int = R.string.android_homeScreen_timeOffCard_TimeOffBalance_description,
        @StringRes override val buttonText: Int = R.string.android_time_off_upcoming_days_item_cta,
        override val hasHighEmphasisButton: Boolean = false,
        override val icon: Int = R.drawable.ic_time_add,
    ) : TimeOffOptionUiModel()

    /**
     * Shares TimeOffBalance's default button label, icon and low emphasis, and differs only in its
     * title and subtitle strings.
     */
    data class UpcomingDays(
        @StringRes override val title: Int = R.string.android_homeScreen_timeOffCard_upcomingAndBalance_title,
        @StringRes override val subtitle: Int = R.string.android_homeScreen_timeOffCard_upcomingAndBalance_description,
        @StringRes override val buttonText: Int = R.string.android_time_off_upcoming_days_item_cta,
        override val hasHighEmphasisButton: Boolean = false,
        override val icon: Int = R.drawable.ic_time_add,
    ) : TimeOffOptionUiModel()

    /**
     * Unlike the other two variants, it defaults to its own button label and home icon.
     */
    data class TimeOffRequest(
        @StringRes override val title: Int = R.string.android_time_off_card_title,
        @StringRes override val subtitle: Int = R.string.android_homeScreen_timeOffCard_description,
        @StringRes override val buttonText: Int = R.string.android_time_off_available_days_item_cta,
        override val hasHighEmphasisButton: Boolean = true,
        override val icon: Int = R.drawable.ic_time_off_home,
    ) : TimeOffOptionUiModel()
}
