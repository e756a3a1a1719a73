package com.lorvelin.hr.feature.authentication.emailloginscreen.view

import android.widget.TextView
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/** Entrance and exit of the sign-in email screen. */
class EmailLoginScreenAnimator(
    emailLoginTitleTxt: TextView,
    bottomComponentViewBinding: LayoutBottomComponentOnboardingBinding,
) : AuthenticationScreenAnimator(
    listOf(emailLoginTitleTxt) + bottomViews(bottomComponentViewBinding),
    bottomComponentViewBinding.nextButton
)
