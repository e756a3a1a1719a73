package com.lorvelin.hr.feature.authentication.loginnewpassword.view

import android.widget.TextView
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenAnimator

/** Entrance, exit and requirement strike-through of the new password screen. */
class LoginNewPasswordAnimator(
    tvTitle: TextView,
    tvInstructions: TextView,
    bottomComponentView: LayoutBottomComponentOnboardingBinding,
) : PasswordScreenAnimator(tvTitle, tvInstructions, bottomComponentView)
