/*
 * Sealed set of states for the reset-password screen: three are stateless singletons, and only
 * ErrorReceived carries data, an HRException.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.state

import com.lorvelin.hr.data.network.common.exception.HRException

sealed class LoginResetPasswordState {
    object Processing : LoginResetPasswordState()
    object Empty : LoginResetPasswordState()
    object ForgotPassword : LoginResetPasswordState()
    data class ErrorReceived(val error: HRException) : LoginResetPasswordState()
}
