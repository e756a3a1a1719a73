/*
 * Models one time-off balance row as a Parcelable sealed type: TimeOffInformation holds a known
 * balance with its icon, days text and color, while MissingInformation covers an unset balance and
 * may show a set button.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.lorvelin.hr.people.R
import kotlinx.parcelize.Parcelize

sealed class TimeOffBalanceOptionUiModel : Parcelable {
    abstract val title: StringHolder
    /**
     * Nullable here only because MissingInformation may lack an id; TimeOffInformation narrows it
     * to a non-null String.
     */
    abstract val timeOffUuid: String?
    abstract val subtitleResId: Int
    abstract val circleColorResId: Int


    /**
     * Parcelize generates the Parcelable code from the constructor properties.
     */
    @Parcelize
    data class TimeOffInformation(
        override val title: StringHolder,
        override val timeOffUuid: String,
        override val subtitleResId: Int,
        override val circleColorResId: Int = R.color.primary_75_to_600,
        val availableDaysColorResId: Int,
        val icon: TimeOffTypeIcon,
        val availableDaysString: StringHolder,
        val isProfileInactive: Boolean
    ) : TimeOffBalanceOptionUiModel()

    @Parcelize
    data class MissingInformation(
        override val title: StringHolder,
        override val timeOffUuid: String? = null,
        override val subtitleResId: Int,
        override val circleColorResId: Int = R.color.primary_75_to_600,
        val isSetButtonVisible: Boolean = true
    ) : TimeOffBalanceOptionUiModel()
}
