package com.lorvelin.hr.feature.authentication.passwordloginscreen.view

import android.widget.TextView
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/** Entrance and exit of the sign-in password screens. */
class PasswordLoginScreenAnimator(
    passwordLoginTitleTxt: TextView,
    passwordLoginEmailTxt: TextView,
    bottomComponentViewBinding: LayoutBottomComponentOnboardingBinding,
) : AuthenticationScreenAnimator(
    listOf(passwordLoginTitleTxt, passwordLoginEmailTxt) + bottomViews(bottomComponentViewBinding),
    bottomComponentViewBinding.nextButton
) {

    /** A password already valid keeps its next button shown; otherwise the button enters with the views. */
    fun prepareForInitialAnimations(isStateValid: Boolean) {
        prepareForInitialAnimations()
        if (!isStateValid) prepareNextButtonForAnimation()
    }
}
