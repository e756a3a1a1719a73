/*
 * Runs the password step of sign-in. The typed password is kept in the activity-scoped
 * AuthenticationViewModel so it survives moving between authentication screens, and the
 * fragment-scoped PasswordLoginScreenViewModel validates it and carries out the sign-in. The
 * fragment shows validity on the next button and progress indicator, and reacts to sign-in states
 * by opening company selection, starting the home flow or showing errors. onViewCreated must build
 * both animators before setUpViews, because validation handling already uses
 * nextButtonStateAnimator. The areAnimationsRunning flag lets only one exit transition run at a
 * time, and it is cleared again in onResume.
 */
package com.lorvelin.hr.feature.authentication.passwordloginscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.extensions.TAG
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.lastDestinationId
import com.lorvelin.hr.core.ui.extensions.hideOrShowPassword
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUpLink
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.databinding.FragmentPasswordLoginScreenBinding
import com.lorvelin.hr.feature.authentication.passwordloginscreen.viewmodel.PasswordLoginScreenViewModel
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt plugin generates Hilt_PasswordLoginFragment as a subclass of
 * AuthenticationBaseFragment, so the class extends that generated type and passes its layout
 * through it.
 */
@AndroidEntryPoint(AuthenticationBaseFragment::class)
class PasswordLoginFragment :
    Hilt_PasswordLoginFragment(R.layout.fragment_password_login_screen) {
    @Inject
    lateinit var log: Logger

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentPasswordLoginScreenBinding? = null

    /**
     * Created fresh in every onViewCreated so that it wraps the current view's bottom component.
     */
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator
    private lateinit var passwordLoginScreenAnimator: PasswordLoginScreenAnimator
    /**
     * Scoped to this fragment, so its validation and sign-in state live only as long as the
     * fragment does.
     */
    private val viewModel: PasswordLoginScreenViewModel by viewModels()

    /**
     * Shared with the other authentication screens; it holds the email and the in-progress
     * password across them.
     */
    private val mainViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Set by changeScreen when an exit transition starts and cleared in resetViews. While it is
     * set, further screen changes are ignored and onPause does not save the password.
     */
    private var areAnimationsRunning = false

    override val backPressedEnabled = true

    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentPasswordLoginScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("loginPasswordScreen"))
        passwordLoginScreenAnimator = PasswordLoginScreenAnimator(
            passwordLoginTitleTxt = binding.passwordLoginTitleTxt,
            passwordLoginEmailTxt = binding.passwordLoginEmailTxt,
            bottomComponentViewBinding = binding.passwordLoginBottomComponentView.binding
        )
        nextButtonStateAnimator = AuthenticationNextButtonStateAnimator(
            binding.passwordLoginBottomComponentView.binding
        )
        // Order matters: views and the initial validation state come first, then the state
        // collectors, then the input watcher, then the entry animation.
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onBackPress() {
        // Back goes through changeScreen, so the exit animation and the progress change play
        // before the pop.
        navigateToPreviousDestination()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may stay on
        // the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        resetViews()
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed text unless an exit transition is running or sign-in has reached
        // ChooseCompany or SignedIn. Those states call clearPassword, and writing the text back
        // would undo that clear.
        if (!areAnimationsRunning && !(viewModel.signInState.value is SignInState.ChooseCompany) && !(viewModel.signInState.value is SignInState.SignedIn) && binding.passwordLoginBottomComponentView.binding.inputEditText.text != null) {
            mainViewModel.setSignInRequestPassword(binding.passwordLoginBottomComponentView.binding.inputEditText.text.toString())
        }
    }

    private fun resetViews() {
        // Re-allows navigation when the user returns to this screen, for example after backing out
        // of password reset.
        areAnimationsRunning = false
        val inputEditText = binding.passwordLoginBottomComponentView.binding.inputEditText
        inputEditText.showKeyboard()
        // Only overwrites the field when it differs from the shared password, which avoids a
        // needless setText that would move the cursor.
        if (binding.passwordLoginBottomComponentView.binding.inputEditText.text.toString() != mainViewModel.signInRequestPassword) {
            binding.passwordLoginBottomComponentView.binding.inputEditText.setText(mainViewModel.signInRequestPassword)
        }
        // Revalidates from the shared value, which another screen may have changed while this one
        // was paused.
        viewModel.validateInput(mainViewModel.signInRequestPassword)
        // Puts the cursor at the end; for a restored "abc" the selection becomes 3.
        binding.passwordLoginBottomComponentView.binding.inputEditText.text?.let {
            binding.passwordLoginBottomComponentView.binding.inputEditText.setSelection(it.length)
        }
        // Applies a known validation result without animation. The initial Empty state is skipped.
        if (viewModel.passwordState.value is PasswordViewState.PasswordValidated || viewModel.passwordState.value is PasswordViewState.PasswordNotValidated) {
            handlePasswordValidation(false)
        }
    }

    private fun setUpViews() {
        binding.passwordLoginTitleTxt.offsetTopByTopSystemInsets()
        // Resets sign-in state before the collectors start, so a state left from an earlier view
        // of this fragment does not trigger navigation again.
        viewModel.clearSignInState()
        viewModel.prefilledPassword = mainViewModel.signInRequestPassword
        viewModel.validateInput(mainViewModel.signInRequestPassword)
        setUpTitle()
        binding.passwordLoginBottomComponentView.setEditTextHint(R.string.android_password_hint)
        binding.passwordLoginBottomComponentView.setEditTextPlaceholder(R.string.android_signup_password_placeholder)
        binding.passwordLoginBottomComponentView.setQueryText(R.string.android_password_query)
        binding.passwordLoginBottomComponentView.removeErrorIconDrawable()
        if (viewModel.passwordState.value is PasswordViewState.PasswordValidated || viewModel.passwordState.value is PasswordViewState.PasswordNotValidated) {
            handlePasswordValidation(false)
        }
        // With no password entered, the indicator shows this step's base level, set without
        // animation.
        if (viewModel.passwordState.value is PasswordViewState.Empty) {
            binding.passwordLoginBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(R.id.passwordFragment),
                false
            )
        }
        // The button and the keyboard action both go through signIn, which applies the same
        // guards.
        binding.passwordLoginBottomComponentView.onNextButtonClicked {
            signIn()
        }
        // The listener returns true for every action, so the keyboard's default handling never
        // runs; only IME_ACTION_NEXT starts a sign-in.
        binding.passwordLoginBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (binding.passwordLoginBottomComponentView != null) {
                    signIn()
                }
            }
            true
        }
        // Toggles the password's visibility and passes the current selection end, which is null
        // when the layout has no edit text.
        binding.passwordLoginBottomComponentView.binding.inputEditTextLayout.setEndIconOnClickListener {
            binding.passwordLoginBottomComponentView.binding.inputEditText.hideOrShowPassword(
                binding.passwordLoginBottomComponentView.binding.inputEditTextLayout.editText?.selectionEnd
            )
        }
        with(binding.passwordLoginBottomComponentView.binding.changeFlowQueryTxt) {
            // The reset-password link navigates directly, without the exit animation or the
            // changeScreen guard.
            val linkToSignUp = this@PasswordLoginFragment.resources.getString(R.string.android_invitation_type_password_query)
            setUpLink(linkToSignUp, {
                navController.safeNavigate(PasswordLoginFragmentDirections.passwordLoginFragmentToLoginResetPasswordFragment())
            })
        }
    }

    private fun setUpTitle() {
        with(binding.passwordLoginEmailTxt) {
            // Shows the entered email as a link; tapping it returns to the email step through the
            // animated changeScreen.
            setUpLink(mainViewModel.signUpRequest.email, {
                navigateToEmailLoginFragment()
            }, false)
        }
    }

    private fun changeScreen(
        destinationId: Int?,
        callbackAction: () -> Unit
    ) {
        // A second request during a running transition is dropped, which prevents double
        // navigation from repeated taps. The flag stays set until resetViews runs on resume.
        if (areAnimationsRunning) {
            return
        }
        areAnimationsRunning = true
        nextButtonStateAnimator.animateDisabledButton()
        // Moves the progress indicator to the level of the screen being opened; destinationId may
        // be null when it comes from lastDestinationId.
        binding.passwordLoginBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(
                destinationId
            )
        )
        setInputEnabled(false)
        // The navigation callback runs only after the exit animations finish.
        passwordLoginScreenAnimator.startExitAnimations {
            callbackAction()
        }
    }

    private fun signIn() {
        // Signs in only when the view model reports no running animation and the next button is
        // enabled, that is, not processing and holding a valid password.
        if (!viewModel.areAnimationsRunning && binding.passwordLoginBottomComponentView.binding.nextButton?.isEnabled == true) {
            // Sends the shared email and password rather than reading the field; the text watcher
            // in bindToViewModel keeps the two in sync.
            viewModel.signIn(mainViewModel.signUpRequest.email, mainViewModel.signInRequestPassword)
        }
    }

    internal fun setInputEnabled(isEnabled: Boolean) {
        // Enabling or disabling input covers both the next button and the change-flow link text.
        binding.passwordLoginBottomComponentView.setNextButtonEnabled(isEnabled)
        binding.passwordLoginBottomComponentView.binding.changeFlowQueryTxt.isEnabled = isEnabled
    }

    private fun navigateToPreviousDestination() {
        changeScreen(lastDestinationId) { navController.popBackStack() }
    }

    internal fun navigateToMultiCompanyFragment(state: SignInState.ChooseCompany) {
        // Passes the email, the temporary token from the login result and the company list,
        // converted to an array for the navigation argument.
        navController.safeNavigate(
            PasswordLoginFragmentDirections.passwordLoginFragmentToMultiCompanyFragment(
                mainViewModel.signUpRequest.email,
                state.loginModel.temporaryToken,
                state.listCompaniesModel.toTypedArray()
            )
        )
    }

    private fun navigateToEmailLoginFragment() {
        changeScreen(R.id.emailLoginFragment) {
            navController.safeNavigate(
                PasswordLoginFragmentDirections.passwordLoginFragmentToEmailLoginFragment()
            )
        }
    }

    internal fun navigateToHomeFlow() {
        (activity as IClearNavigation).clearNavigationAndStartHomeFlow()
    }

    private fun bindToViewModel() {
        // shouldTrimText is false, so leading and trailing spaces count as part of the password.
        binding.passwordLoginBottomComponentView.binding.inputEditText.afterTextChanged(
            action = { password ->
                if (password != mainViewModel.signInRequestPassword) {
                    // Reached only when the text really differs from the shared password; a
                    // resetViews setText that restores the same value therefore neither clears
                    // errors nor revalidates.
                    binding.passwordLoginBottomComponentView.setErrorMessage(false, null)
                    mainViewModel.setSignInRequestPassword(password)
                    viewModel.validateInput(password)
                }
            },
            preAction = {
                binding.passwordLoginBottomComponentView.setErrorMessage(false)
            },
            shouldTrimText = false
        )
    }

    private fun bindFromViewModel() {
        // Each collector runs only while the view is at least STARTED, so no view updates happen
        // while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.passwordState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is PasswordViewState.PasswordValidated || state == PasswordViewState.PasswordNotValidated) {
                        // Every validation result updates the button and progress with animation.
                        handlePasswordValidation()
                    }
                }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.signInState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    val isProcessing = state is SignInState.Processing
                    binding.progressBar.isVisible = isProcessing
                    // Input stays disabled for the whole time a request is processing, and is
                    // enabled again on any other state; the next button also needs a valid password.
                    setInputEnabled(!isProcessing)
                    // Input was enabled just above, and the button is then narrowed to valid
                    // passwords. For example, an error state with an invalid password leaves the
                    // field usable but the button disabled.
                    binding.passwordLoginBottomComponentView.setNextButtonEnabled(!isProcessing && viewModel.isValidPassword)
                    when {
                        state is SignInState.LoggedIn -> {
                            log.debug(TAG, "bindFromViewModel: loggedIn")
                        }

                        state is SignInState.ChooseCompany -> {
                            log.debug(TAG, "bindFromViewModel: chooseCompany")
                            // Navigates first and then clears the password from the shared state
                            // so it is not kept after this step.
                            navigateToMultiCompanyFragment(state)
                            clearPassword()
                        }

                        state is SignInState.SignedIn -> {
                            log.debug(TAG, "bindFromViewModel: signedIn")
                            navigateToHomeFlow()
                            clearPassword()
                        }

                        state is SignInState.ErrorWrongCredentials -> {
                            // Wrong credentials appear inline under the field using the error's
                            // title resource, rather than as the full-screen alert.
                            binding.passwordLoginBottomComponentView.setErrorMessage(
                                false,
                                StringHolder(
                                    state.error.titleResId
                                )
                            )
                        }

                        state is SignInState.ErrorReceived -> {
                            log.debug(TAG, "bindFromViewModel: error: ${state.error}")
                            handleError(state.error)
                        }

                        // Only logs here; the progress bar and disabled input were already applied
                        // above.
                        isProcessing -> {
                            log.debug(TAG, "bindFromViewModel: processing")
                        }
                    }
                }
        }
    }

    internal fun handleError(exception: HRException) {
        // Shows a full-screen alert. For non-specified errors its positive button retries sign-in
        // with the same email and password; for any other error it navigates to landing.
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error = exception.toErrorModel(),
            positiveBtn = {
                if (exception.isNonSpecifiedError) {
                    viewModel.signIn(mainViewModel.signUpRequest.email, mainViewModel.signInRequestPassword)
                } else {
                    navController.safeNavigate(PasswordLoginFragmentDirections.toLanding())
                }
            }
        )
    }

    private fun handlePasswordValidation(animated: Boolean = true) {
        // Applies the result now if the view has finished layout and none is pending; otherwise it
        // defers the update to the next layout pass.
        if (binding.passwordLoginBottomComponentView.isLaidOut && !binding.passwordLoginBottomComponentView.isLayoutRequested) {
            binding.passwordLoginBottomComponentView.setNextButtonEnabled(viewModel.isValidPassword)
            setButtonValidationProgress(viewModel.isValidPassword, animated)
        } else {
            // Applies the validation state once, after the next layout pass
            binding.passwordLoginBottomComponentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first so that it handles only one layout change.
                    v.removeOnLayoutChangeListener(this)
                    binding.passwordLoginBottomComponentView.setNextButtonEnabled(viewModel.isValidPassword)
                    setButtonValidationProgress(viewModel.isValidPassword, animated)
                }
            })
        }
    }

    private fun setButtonValidationProgress(
        isStateValid: Boolean,
        animated: Boolean = true
    ) {
        // The progress check keeps the enable animation from replaying on each keystroke. Once a
        // valid password has filled the bar to MAX_PROGRESS, typing more characters skips this
        // branch.
        if (isStateValid && binding.passwordLoginBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MAX_PROGRESS) {
            binding.passwordLoginBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS, animated)
            if (animated) {
                nextButtonStateAnimator.animateEnabledButton()
            }
            mainViewModel.setSignInPasswordValid(true)
        } else if ((binding.passwordLoginBottomComponentView.binding.progressIndicator.progress !=
                AuthenticationProgressMapper.getFragmentProgressLevel(R.id.passwordLoginFragment) ||
                binding.passwordLoginBottomComponentView.binding.progressIndicator.progress == AuthenticationBaseFragment.MIN_PROGRESS) &&
            !isStateValid
        ) {
            // Reached for an invalid password when the bar is off this step's level or at
            // MIN_PROGRESS. For example, a password that becomes invalid after reaching MAX drops
            // back to the step level, and one already at the step level causes no change.
            nextButtonStateAnimator.animateDisabledButton()
            mainViewModel.setSignInPasswordValid(false)
            binding.passwordLoginBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(
                    R.id.passwordLoginFragment
                ),
                animated
            )
        }
    }

    private fun startAnimations() {
        // Prepares the views with the current validity so the entry animation starts from the
        // matching button state; no completion action is needed.
        passwordLoginScreenAnimator.prepareForInitialAnimations(viewModel.isValidPassword)
        passwordLoginScreenAnimator.startInitialAnimations {
        }
    }

    internal fun clearPassword() {
        // Empties the shared password and resets the validity flags after leaving toward company
        // selection or the home flow.
        mainViewModel.setSignInRequestPassword("")
        mainViewModel.setSignUpPasswordValid(false)
        mainViewModel.setSignInPasswordValid(false)
    }
}
