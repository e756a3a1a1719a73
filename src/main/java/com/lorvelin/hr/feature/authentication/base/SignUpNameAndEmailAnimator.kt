package com.lorvelin.hr.feature.authentication.base

import android.widget.TextView
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/** Entrance and exit of the sign-up name and email screens. */
class SignUpNameAndEmailAnimator(
    companyName: TextView,
    title: TextView,
    bottomComponentViewBinding: LayoutBottomComponentOnboardingBinding,
) : AuthenticationScreenAnimator(listOf(companyName, title) + bottomViews(bottomComponentViewBinding))
