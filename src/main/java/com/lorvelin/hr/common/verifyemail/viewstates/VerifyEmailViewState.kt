/*
 * Represents email verification as exactly one of loading, empty, success, or an error carrying
 * its HRException.
 */
package com.lorvelin.hr.common.verifyemail.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException

sealed class VerifyEmailViewState {

    object Loading : VerifyEmailViewState()
    object Empty : VerifyEmailViewState()
    object Success : VerifyEmailViewState()
    data class Error(val hrException: HRException) : VerifyEmailViewState()
}
