/*
 * Three objects without data and one error case. ErrorReceived is the only state that carries
 * anything, namely the HRException.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view

import com.lorvelin.hr.data.network.common.exception.HRException

/** State of a password reset mail request. */
sealed class ForgotPasswordViewState {
    object Empty : ForgotPasswordViewState()
    object Processing : ForgotPasswordViewState()
    object Success : ForgotPasswordViewState()
    data class ErrorReceived(val error: HRException) : ForgotPasswordViewState()
}
