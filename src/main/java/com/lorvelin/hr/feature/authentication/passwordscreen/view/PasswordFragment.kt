/*
 * Runs the sign-up password step. Each edit is validated by the screen's view model and written
 * into the activity-scoped sign-up request, and each validated state drives the next button, the
 * progress bar, the requirement strike-throughs and the error message. onViewCreated builds both
 * animators before it sets up views, starts collecting state, binds the text field and plays the
 * entry animation, because rendering a validation result needs the animators. Every exit sets the
 * areAnimationsRunning guard, plays the exit animation and navigates in its callback. The guard
 * blocks repeat navigation until onResume clears it.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideOrShowPassword
import com.lorvelin.hr.core.ui.extensions.lastDestinationId
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUnderline
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.validation.ValidationResult.PasswordValidationResult
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.databinding.FragmentPasswordScreenBinding
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenViewState.PasswordScreenValidated
import com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel.PasswordScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class PasswordFragment :
    Hilt_PasswordFragment(R.layout.fragment_password_screen) {

    /**
     * Screen-scoped model holding the validation state and the requirement flags; mainViewModel
     * below is shared through the activity and owns signUpRequest, which carries the password
     * between steps.
     */
    private val viewModel: PasswordScreenViewModel by viewModels()
    private val mainViewModel: AuthenticationViewModel by activityViewModels()

    private var _viewBinding: FragmentPasswordScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException because of the non-null assertion.
     */
    private val viewBinding: FragmentPasswordScreenBinding get() = _viewBinding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Set when an exit begins and cleared only in resetViews, so a second tap during the exit
     * animation does nothing.
     */
    private var areAnimationsRunning = false

    private lateinit var passwordScreenAnimator: PasswordScreenAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator

    override val backPressedEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _viewBinding = FragmentPasswordScreenBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("signUpPasswordScreen"))

        // Built from the bound views before setUpViews, since validation rendering reaches
        // setStrikeAnimations, which calls into this animator.
        passwordScreenAnimator = PasswordScreenAnimator(
            passwordCompanyName = viewBinding.passwordCompanyName,
            passwordTitleTxt = viewBinding.passwordTitleTxt,
            authenticationComponentViewListener = viewBinding.passwordBottomComponentView.binding
        )

        nextButtonStateAnimator =
            AuthenticationNextButtonStateAnimator(viewBinding.passwordBottomComponentView.binding)

        // Order matters: setUpViews renders any already-validated state without animation before
        // the collector and text listener begin reacting to new states.
        setUpViews()
        bindPasswordStateFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return via the back stack, so the guard is cleared and
        // the field reloads from the shared request.
        resetViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    /**
     * Shared exit path for back, company-name and email-link navigation. It sets the progress bar
     * to the destination's level and saves the typed password. It only navigates after the exit
     * animation completes.
     */
    private fun changeScreen(
        destinationId: Int?,
        callbackAction: () -> Unit
    ) {

        // Returns early while an exit is in progress, so a double tap cannot start two
        // navigations.
        if (areAnimationsRunning) return

        areAnimationsRunning = true

        nextButtonStateAnimator.animateDisabledButton()
        viewBinding.passwordBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(destinationId)
        )

        disableInput()

        // Saving the password here lets setUpViews and resetViews restore it when the user comes
        // back to this step.
        mainViewModel.updateSignUpRequest(
            password = viewBinding.passwordBottomComponentView.binding.inputEditText.text.toString()
        )

        // callbackAction runs only when the exit animation finishes, so navigation never cuts the
        // animation short.
        passwordScreenAnimator.startExitAnimations {
            callbackAction()
        }
    }

    private fun navigateToPreviousDestination() {
        changeScreen(lastDestinationId) {
            navController.popBackStack()
        }
    }

    private fun setUpViews() {
        viewBinding.passwordCompanyName.offsetTopByTopSystemInsets()
        // Restores and validates the saved password up front, so state already reflects it before
        // the collector starts.
        viewModel.prefilledPassword = mainViewModel.signUpRequest.password
        viewModel.validatePassword(mainViewModel.signUpRequest.password)

        viewBinding.passwordBottomComponentView.setEditTextHint(R.string.android_password_hint)
        viewBinding.passwordBottomComponentView.setEditTextPlaceholder(
            R.string.android_signup_password_placeholder
        )
        viewBinding.passwordBottomComponentView.setPasswordRequirementsVisibility(false)
        viewBinding.passwordBottomComponentView.setQueryText(R.string.android_signup_password_query)
        viewBinding.passwordBottomComponentView.removeErrorIconDrawable()

        // An already-validated state is applied with animated = false, so re-entering the screen
        // does not replay transitions.
        val state = viewModel.state.value
        if (state is PasswordScreenValidated) {
            handlePasswordValidation(
                state = state,
                animated = false
            )
        }

        // With nothing entered yet, the progress bar jumps straight to this step's base level.
        if (viewModel.state.value is PasswordScreenViewState.Empty) {
            viewBinding.passwordBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper
                    .getFragmentProgressLevel(R.id.passwordFragment),
                animated = false
            )
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        setEmailLink()

        // The button is disabled before navigating, so it cannot look active during the exit
        // animation.
        viewBinding.passwordBottomComponentView.onNextButtonClicked {
            disableInput()
            navigateToTermsAndConditionsFragment()
        }

        // IME Next proceeds only when the next button is enabled, matching the button's validity
        // gate. Returning true consumes every editor action, not just Next.
        viewBinding.passwordBottomComponentView.binding.inputEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (viewBinding.passwordBottomComponentView != null && viewBinding.passwordBottomComponentView.binding.nextButton.isEnabled) {
                   navigateToTermsAndConditionsFragment()
                }
            }
            true
        }

        viewBinding.passwordCompanyName.setOnClickListener {
            changeScreen(R.id.companyFragment) {
                navController.safeNavigate(PasswordFragmentDirections.passwordFragmentToCompanyFragment())
            }
        }

        viewBinding.passwordBottomComponentView.binding.inputEditTextLayout.setEndIconOnClickListener {
            // Passes the current cursor position so the toggle can keep the caret where it was.
            viewBinding.passwordBottomComponentView.binding.inputEditText.hideOrShowPassword(viewBinding.passwordBottomComponentView.binding.inputEditTextLayout.editText?.selectionEnd)
        }
    }

    /**
     * Forward path to terms and conditions. It does not call updateSignUpRequest, because the text
     * listener already stores each edit.
     */
    private fun navigateToTermsAndConditionsFragment() {
        if (areAnimationsRunning) return

        areAnimationsRunning = true

        // The copy is taken before refreshSignUpRequest runs. The navigation argument therefore
        // carries the request as it stood, whatever the refresh changes afterwards.
        val passwordAuthenticationRequest = mainViewModel.signUpRequest.copy()
        passwordScreenAnimator.startExitAnimations {
            navController.safeNavigate(
                PasswordFragmentDirections.passwordFragmentToTermsAndConditionsFragment(
                    NavigationSource.PasswordFragment(
                        passwordAuthenticationRequest
                    )
                )
            )
        }
        mainViewModel.refreshSignUpRequest()
    }

    private fun resetViews() {
        // Clearing the guard here reopens navigation after returning to this screen.
        areAnimationsRunning = false

        // Resets the view model's requirement flags, which setStrikeAnimations compares against to
        // decide which lines to animate.
        viewModel.resetPasswordRequirements()

        viewBinding.passwordCompanyName.text = mainViewModel.signUpRequest.companyName
        viewBinding.passwordCompanyName.setUnderline()

        viewBinding.passwordBottomComponentView.binding.inputEditText.showKeyboard()

        viewBinding.passwordBottomComponentView.binding.inputEditText.setText(mainViewModel.signUpRequest.password)
        val length =
            viewBinding.passwordBottomComponentView.binding.inputEditText.text?.length
        // Moves the cursor after the restored text; the null check covers an editable that returns
        // no text.
        if (length != null) {
            viewBinding.passwordBottomComponentView.binding.inputEditText.setSelection(length)
        }

        val state = viewModel.state.value
        // Reapplies the current validation without animation so buttons, progress and
        // strike-throughs match the restored text.
        if (state is PasswordScreenValidated) {
            handlePasswordValidation(
                state = state,
                animated = false
            )
        }
    }

    /**
     * On each edit, preAction clears the error display, and action validates the text and stores
     * it as the sign-up password.
     */
    private fun bindToViewModel() {
        viewBinding.passwordBottomComponentView.binding.inputEditText.afterTextChanged(
            action = {
                viewModel.validatePassword(it)
                mainViewModel.updateSignUpRequest(password = it)
            },
            preAction = {
                viewBinding.passwordBottomComponentView.setErrorMessage(valid = true)
            },
        )
    }

    private fun bindPasswordStateFromViewModel() {
        // Only PasswordScreenValidated states are rendered, with animations, because
        // handlePasswordValidation defaults animated to true.
        lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is PasswordScreenValidated -> {
                            handlePasswordValidation(state = state)
                        }
                        else -> {
                            // Ignore the other state
                        }
                    }
                }
        }
    }

    /**
     * doOnLayout defers the update until the bottom component has been laid out, or runs it at
     * once if it already is. Both casts assume a PasswordValidationResult; any other result type
     * throws ClassCastException.
     */
    private fun handlePasswordValidation(state: PasswordScreenValidated, animated: Boolean = true) {
        viewBinding.passwordBottomComponentView.doOnLayout {
            val isStateValid = state.validationResult.isValid()

            viewBinding.passwordBottomComponentView.setNextButtonEnabled(isEnabled = isStateValid)
            setButtonValidationProgress(isStateValid = isStateValid, animated = animated)
            setStrikeAnimations(state.validationResult as PasswordValidationResult)
            setErrorMessage(state.validationResult as PasswordValidationResult)
        }
    }

    /**
     * Valid and not yet at MAX_PROGRESS: fill the bar, enable the button and mark the password
     * valid. Invalid, with progress away from this step's base level or at MIN_PROGRESS: disable
     * the button and fall back to the base level. Example: the bar is at MAX, the user deletes a
     * character and the password becomes invalid, so progress differs from the base level and the
     * second branch resets it. A valid password with the bar already at MAX matches neither
     * branch, so repeated valid keystrokes do not re-animate.
     */
    private fun setButtonValidationProgress(isStateValid: Boolean, animated: Boolean = true) {
        if (isStateValid && viewBinding.passwordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MAX_PROGRESS) {
            viewBinding.passwordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS, animated = animated)
            if (animated) nextButtonStateAnimator.animateEnabledButton()
            mainViewModel.setSignUpPasswordValid(true)
        } else if ((
                viewBinding.passwordBottomComponentView.binding.progressIndicator.progress != AuthenticationProgressMapper.getFragmentProgressLevel(
                    R.id.passwordFragment
                ) ||
                    viewBinding.passwordBottomComponentView.binding.progressIndicator.progress == AuthenticationBaseFragment.MIN_PROGRESS
                ) &&
            !isStateValid
        ) {
            nextButtonStateAnimator.animateDisabledButton()
            mainViewModel.setSignUpPasswordValid(false)
            viewBinding.passwordBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper
                    .getFragmentProgressLevel(R.id.passwordFragment),
                animated = animated
            )
        }
    }

    /**
     * Each flag is overwritten with the returned state, so the view model always records what is
     * currently shown for that requirement line.
     */
    private fun setStrikeAnimations(validationResult: PasswordValidationResult) {
        viewModel.passwordRequirements.containsUpperCase =
            setOrRemoveStrikeThroughAnimation(
                textView = viewBinding.passwordBottomComponentView.binding.requirementUpperCaseTxt,
                newStrikeThroughState = validationResult.passwordRequirements.containsUpperCase,
                previousStrikeThroughState = viewModel.passwordRequirements.containsUpperCase,
                stringResource = R.string.android_password_requirement_uppercase
            )

        viewModel.passwordRequirements.containsSymbol =
            setOrRemoveStrikeThroughAnimation(
                textView = viewBinding.passwordBottomComponentView.binding.requirementSymbolTxt,
                newStrikeThroughState = validationResult.passwordRequirements.containsSymbol,
                previousStrikeThroughState = viewModel.passwordRequirements.containsSymbol,
                stringResource = R.string.android_password_requirement_symbol
            )

        viewModel.passwordRequirements.containsNumber =
            setOrRemoveStrikeThroughAnimation(
                textView = viewBinding.passwordBottomComponentView.binding.requirementNumberTxt,
                newStrikeThroughState = validationResult.passwordRequirements.containsNumber,
                previousStrikeThroughState = viewModel.passwordRequirements.containsNumber,
                stringResource = R.string.android_password_requirement_number
            )

        viewModel.passwordRequirements.containsMinCharacters =
            setOrRemoveStrikeThroughAnimation(
                textView = viewBinding.passwordBottomComponentView.binding.requirementCharactersTxt,
                newStrikeThroughState = validationResult.passwordRequirements.containsMinCharacters,
                previousStrikeThroughState = viewModel.passwordRequirements.containsMinCharacters,
                stringResource = R.string.android_password_requirement_character
            )
    }

    /**
     * Animates only on a change. Previous false and new true strikes the line and returns true;
     * previous true and new false removes the strike and returns false. Equal states do nothing
     * and return the previous value.
     */
    private fun setOrRemoveStrikeThroughAnimation(
        textView: TextView,
        newStrikeThroughState: Boolean,
        previousStrikeThroughState: Boolean,
        @StringRes stringResource: Int
    ): Boolean {
        var strikeThroughState = previousStrikeThroughState
        when {
            newStrikeThroughState && !strikeThroughState -> {
                passwordScreenAnimator.setStrikeThroughAnimation(textView)
                strikeThroughState = true
            }
            !newStrikeThroughState && strikeThroughState -> {
                passwordScreenAnimator.removeStrikeThroughAnimation(textView, stringResource)
                strikeThroughState = false
            }
        }

        return strikeThroughState
    }

    private fun setErrorMessage(validationResult: PasswordValidationResult) {
        // A password with characters outside the allowed set shows the invalid-characters message;
        // otherwise the error is cleared.
        if (validationResult.passwordRequirements.hasValidCharacters) {
            viewBinding.passwordBottomComponentView.setErrorMessage(
                valid = true,
                message = null
            )
        } else viewBinding.passwordBottomComponentView.setErrorMessage(
            valid = false,
            message = StringHolder(R.string.android_validation_invalid_characters)
        )
    }

    private fun setEmailLink() {
        // Makes the entered email a tappable link in the title. Tapping it returns to the email
        // step through changeScreen, so the password is saved first.
        val companyDisplayLink = listOf(
            SpannableLink(mainViewModel.signUpRequest.email) {
                changeScreen(R.id.emailFragment) {
                    navController.safeNavigate(PasswordFragmentDirections.passwordFragmentToEmailFragment())
                }
            }
        )

        viewBinding.passwordTitleTxt.setUpLinks(R.string.android_signup_password_title, companyDisplayLink, false)
    }

    private fun disableInput() {
        viewBinding.passwordBottomComponentView.setNextButtonEnabled(false)
    }

    private fun startAnimations() {
        // Passes null when the state is not yet validated; otherwise it passes whether the current
        // password is valid.
        passwordScreenAnimator.prepareForInitialAnimations((viewModel.state.value as? PasswordScreenValidated)?.validationResult?.isValid())
        // No follow-up action is needed after the entry animation.
        passwordScreenAnimator.startInitialAnimations {}
    }
}
