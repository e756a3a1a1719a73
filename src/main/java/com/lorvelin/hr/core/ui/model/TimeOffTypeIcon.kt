/*
 * Lists time-off types as a Parcelable enum so they can be passed between Android components. It
 * also maps each type to a drawable resource for its icon.
 */
package com.lorvelin.hr.core.ui.model

import android.os.Parcelable
import com.lorvelin.hr.core.ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TimeOffTypeIcon : Parcelable {
    VACATION,
    SICK_LEAVE,
    WORK_REMOTE,
    MATERNITY_LEAVE,
    PATERNITY_LEAVE,
    COMPENSATORY_OFF,
    FAMILY_EVENT,
    EDUCATIONAL_LEAVE,
    EARNED_LEAVE,
    CASUAL_LEAVE,
    MARRIAGE_LEAVE,
    BEREAVEMENT_LEAVE,
    LEAVE_WITHOUT_PAY,
    UNKNOWN
    ;

    /**
     * Every type except UNKNOWN has an explicit branch here. UNKNOWN falls to else and yields
     * null, so callers must handle a missing icon.
     */
    val iconDrawable: Int?
        get() = when (this) {
            VACATION -> R.drawable.ic_sun
            WORK_REMOTE -> R.drawable.ic_house_and_building
            SICK_LEAVE -> R.drawable.ic_coffee_cup
            MATERNITY_LEAVE -> R.drawable.ic_pregnant_woman
            PATERNITY_LEAVE -> R.drawable.ic_baby_changing_station
            COMPENSATORY_OFF -> R.drawable.ic_work_history
            FAMILY_EVENT -> R.drawable.ic_family_restroom
            EDUCATIONAL_LEAVE -> R.drawable.ic_school
            EARNED_LEAVE -> R.drawable.ic_attach_money
            CASUAL_LEAVE -> R.drawable.ic_work_off
            MARRIAGE_LEAVE -> R.drawable.ic_favorite_border
            BEREAVEMENT_LEAVE -> R.drawable.ic_wb_cloudy
            LEAVE_WITHOUT_PAY -> R.drawable.ic_money_off_crossed
            else -> null
        }
}
