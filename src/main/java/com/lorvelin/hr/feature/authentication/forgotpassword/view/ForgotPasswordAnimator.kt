package com.lorvelin.hr.feature.authentication.forgotpassword.view

import android.view.View
import android.widget.TextView
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator

/** Entrance and exit of the mailbox screen shown after a password reset mail is sent. */
class ForgotPasswordAnimator(
    imageView: View,
    titleTextView: TextView,
    subtitleTextView: TextView,
    subtitleEmailTextView: TextView,
    openMailboxButton: View,
    private val sendAgainTextView: TextView,
) : AuthenticationScreenAnimator(
    listOf(imageView, titleTextView, subtitleTextView, subtitleEmailTextView, openMailboxButton, sendAgainTextView)
) {

    /** The send-again link leaves from its dimmed look while its countdown runs. */
    fun startExitAnimations(isSendAgainButtonClickable: Boolean, onAnimationsEnd: () -> Unit) {
        if (!isSendAgainButtonClickable) sendAgainTextView.alpha = ALPHA_DISABLED
        startExitAnimations(onAnimationsEnd)
    }
}
