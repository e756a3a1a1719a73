/*
 * Orders TimeOffInformation items by title text lowercased with the default locale, so the
 * ordering ignores case; any other element type throws ClassCastException at the cast.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel

import java.util.Comparator
import java.util.Locale

class TimeOffInformationTitleComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as TimeOffBalanceOptionUiModel.TimeOffInformation).title.rawValue.toString()
                .lowercase(Locale.getDefault()), (b as TimeOffBalanceOptionUiModel.TimeOffInformation).title.rawValue.toString()
                .lowercase(Locale.getDefault())
        )
}
