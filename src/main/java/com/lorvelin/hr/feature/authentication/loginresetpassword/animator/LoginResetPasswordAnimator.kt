package com.lorvelin.hr.feature.authentication.loginresetpassword.animator

import android.view.View
import android.widget.TextView
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator

/** Entrance and exit of the reset password screen; the confirm button fades to its enabled or disabled look. */
class LoginResetPasswordAnimator(
    loginResetPasswordTitle: TextView,
    loginResetPasswordDescription: TextView,
    loginResetPasswordInputEditTextLayout: View,
    private val loginResetPasswordConfirmButton: View,
    loginResetPasswordChangeFlowQueryText: TextView,
) : AuthenticationScreenAnimator(
    listOf(
        loginResetPasswordTitle,
        loginResetPasswordDescription,
        loginResetPasswordInputEditTextLayout,
        loginResetPasswordChangeFlowQueryText
    ),
    loginResetPasswordConfirmButton
) {

    fun startInitialAnimations(isConfirmButtonEnabled: Boolean, onAnimationsEnd: () -> Unit) {
        loginResetPasswordConfirmButton.alpha =
            if (isConfirmButtonEnabled) ALPHA_VISIBLE else ALPHA_DISABLED
        startInitialAnimations(onAnimationsEnd)
    }

    /** The confirm button leaves from the alpha it has now, enabled or disabled. */
    fun startExitAnimations(loginResetPasswordConfirmButtonAlpha: Float, onAnimationsEnd: () -> Unit) {
        loginResetPasswordConfirmButton.alpha = loginResetPasswordConfirmButtonAlpha
        play(listOf(fade(loginResetPasswordConfirmButton, ALPHA_HIDDEN))) {
            startExitAnimations(onAnimationsEnd)
        }
    }
}
