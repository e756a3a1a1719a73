/*
 * Represents the result of a profile deactivation request: in progress, failed with an
 * HRException, succeeded with an effective date string, or Empty with no data.
 */
package com.lorvelin.hr.profile.deactivation.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException

sealed class DeactivateProfileState {
    object DeactivateProgress : DeactivateProfileState()
    data class DeactivateError(
        val error: HRException,
    ) : DeactivateProfileState()

    data class DeactivateSuccess(
        val effectiveDate: String,
    ) : DeactivateProfileState()

    object Empty : DeactivateProfileState()
}
