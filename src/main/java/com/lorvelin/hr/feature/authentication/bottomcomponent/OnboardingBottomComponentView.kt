/*
 * A FrameLayout that inflates the onboarding bottom layout into itself and passes string
 * resources, validity, error text, input type, button state and progress on to the inflated views.
 * The binding is created as a property before the init block, so it already exists when init uses
 * it. Callers register the next-button action through onNextButtonClicked. Progress can jump
 * straight to a value or animate from the indicator's current value.
 */
package com.lorvelin.hr.feature.authentication.bottomcomponent

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.extensions.consumeOnlyBottomWindowInsets
import com.lorvelin.hr.feature.authentication.databinding.LayoutBottomComponentOnboardingBinding
import com.google.android.material.textfield.TextInputLayout

class OnboardingBottomComponentView : FrameLayout {
    constructor(
        context: Context,
    ) : super(context)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * FrameLayout. Property initializers and init blocks run in declaration order, so this must
     * stay above init.
     */
    val binding: LayoutBottomComponentOnboardingBinding =
        LayoutBottomComponentOnboardingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The default params are full parent width and content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rootCard.consumeOnlyBottomWindowInsets()
    }

    fun setQueryText(@StringRes text: Int) {
        binding.queryTxt.text = context.getString(text)
    }

    fun setEditTextHint(@StringRes text: Int) {
        binding.inputEditTextLayout.hint = context.getString(text)
    }

    fun setEditTextPlaceholder(@StringRes text: Int) {
        binding.inputEditTextLayout.placeholderText = context.getString(text)
    }

    fun setIsValid(valid: Boolean) {
        binding.inputEditTextLayout.isValid = valid
    }

    /**
     * When valid is true, the error is disabled and cleared. Otherwise the error is enabled and
     * set to the resolved message. A null message gives a null error.
     */
    fun setErrorMessage(
        valid: Boolean,
        message: StringHolder? = null,
    ) {
        binding.inputEditTextLayout.isErrorEnabled = !valid
        if (valid) {
            binding.inputEditTextLayout.error = null
            return
        }

        val errorMessage = message?.getValue(context)
        // This compares strings so an unchanged message is not reassigned. For example, if the
        // current error is "Required" and the new message resolves to "Required", nothing is set.
        if (binding.inputEditTextLayout.error?.toString() != errorMessage) {
            binding.inputEditTextLayout.error = errorMessage
        }
    }

    fun setTextInputType(textInputType: Int) {
        // Any end icon is removed before the input type changes, whatever the new type is.
        binding.inputEditTextLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.inputEditText.inputType = textInputType
    }

    fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextButton.isEnabled = isEnabled
    }

    /**
     * Each call replaces the previous listener, so only the latest action runs.
     */
    fun onNextButtonClicked(action: () -> Unit) {
        binding.nextButton.setOnClickListener { action() }
    }

    fun setProgressLevel(
        progress: Int,
        animated: Boolean = true,
    ) {
        if (animated) {
            animateProgressLevel(progress)
        } else {
            binding.progressIndicator.progress = progress
        }
    }

    /**
     * True hides the requirements but keeps their layout space, because it uses INVISIBLE rather
     * than GONE.
     */
    fun setPasswordRequirementsVisibility(isInvisible: Boolean) {
        binding.passwordRequirementsLayout.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }

    fun removeErrorIconDrawable() {
        binding.inputEditTextLayout.setErrorIconDrawable(null)
    }

    /**
     * With a single target value, the animator starts from the indicator's current progress. For
     * example, it moves from 20 to 60 linearly over 500 ms. Each call starts a new animator.
     */
    private fun animateProgressLevel(progress: Int) {
        val animation =
            ObjectAnimator.ofInt(
                binding.progressIndicator,
                PROGRESS_PROPERTY_NAME,
                progress,
            )

        animation.interpolator = LinearInterpolator()
        animation.duration = ANIMATION_DURATION
        animation.start()
    }

    private companion object {
        private const val ANIMATION_DURATION = 500L
        /**
         * The animator uses this name to reach the indicator's progress getter and setter by
         * reflection.
         */
        private const val PROGRESS_PROPERTY_NAME = "progress"
    }
}
