/*
 * Closed set of states for personal vacation days, where only Error carries data.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException

sealed class PersonalVacationDaysViewState {
    object Loading : PersonalVacationDaysViewState()
    /**
     * This is a plain class, not a data class, so two Error instances compare by identity.
     */
    class Error(val exception: HRException) : PersonalVacationDaysViewState()
    object Success : PersonalVacationDaysViewState()
    object Empty : PersonalVacationDaysViewState()
}
