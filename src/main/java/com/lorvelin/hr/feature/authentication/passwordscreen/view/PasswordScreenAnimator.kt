package com.lorvelin.hr.feature.authentication.passwordscreen.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.StringRes
import com.lorvelin.hr.feature.authentication.base.AuthenticationScreenAnimator
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding

/**
 * Entrance and exit of the password screens, and the strike-through of each password requirement
 * once it is met.
 */
open class PasswordScreenAnimator(
    passwordCompanyName: TextView,
    passwordTitleTxt: TextView,
    authenticationComponentViewListener: LayoutBottomComponentOnboardingBinding,
) : AuthenticationScreenAnimator(
    listOf(passwordCompanyName, passwordTitleTxt) + bottomViews(authenticationComponentViewListener),
    authenticationComponentViewListener.nextButton
) {

    /** A password already valid keeps its next button shown; otherwise the button enters with the views. */
    fun prepareForInitialAnimations(isStateValid: Boolean?) {
        prepareForInitialAnimations()
        if (isStateValid != true) prepareNextButtonForAnimation()
    }

    /** Strikes the requirement's text through and dims it. */
    fun setStrikeThroughAnimation(textView: TextView) {
        val text = SpannableString(textView.text)
        text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        fade(textView, REQUIREMENT_MET_ALPHA).setDuration(ANIMATION_DURATION).start()
    }

    /** Puts the requirement's plain text back and shows it fully again. */
    fun removeStrikeThroughAnimation(textView: TextView, @StringRes stringResource: Int) {
        textView.setText(stringResource)
        fade(textView, ALPHA_VISIBLE).setDuration(ANIMATION_DURATION).start()
    }

    companion object {
        private const val REQUIREMENT_MET_ALPHA = 0.5f
    }
}
