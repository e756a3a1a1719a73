package com.lorvelin.hr.feature.authentication.companyscreen.view

import android.widget.TextView
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/** Entrance and exit of the company name screen. */
class CompanyScreenAnimator(
    companyTitleTxt: TextView,
    bottomComponentViewBinding: LayoutBottomComponentOnboardingBinding,
) : AuthenticationScreenAnimator(
    listOf(companyTitleTxt) + bottomViews(bottomComponentViewBinding),
    bottomComponentViewBinding.nextButton
)
