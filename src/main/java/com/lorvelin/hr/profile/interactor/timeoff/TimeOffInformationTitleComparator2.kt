/*
 * Applies the same case-ignoring title ordering as TimeOffInformationTitleComparator: each raw
 * title is lowercased with the default locale and compared, and a non-TimeOffInformation element
 * throws ClassCastException.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel

import java.util.Comparator
import java.util.Locale

class TimeOffInformationTitleComparator2<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as TimeOffBalanceOptionUiModel.TimeOffInformation).title.rawValue.toString()
                .lowercase(Locale.getDefault()), (b as TimeOffBalanceOptionUiModel.TimeOffInformation).title.rawValue.toString()
                .lowercase(Locale.getDefault())
        )
}
