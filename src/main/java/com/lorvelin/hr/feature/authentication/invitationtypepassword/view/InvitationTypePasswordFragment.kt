/*
 * Shows the password step of the invitation sign-in flow: the user types a password, it is
 * validated as it changes, and the view model signs in with the email and password. onViewCreated
 * copies the navigation arguments into the view model, builds the two animators, then sets up
 * views, subscribes to the view model's password and sign-in state flows, and wires text edits
 * back to it. The typed password is held in viewModel.password, which onPause saves and onResume
 * restores into the field. Leaving the screen goes through changeScreen, whose
 * areAnimationsRunning guard lets only one exit animation start.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.extensions.plusToWhitespace
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideOrShowPassword
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUpLink
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.databinding.FragmentPasswordLoginScreenBinding
import com.lorvelin.hr.feature.authentication.invitationtypepassword.viewmodel.InvitationTypePasswordViewModel
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.PasswordLoginScreenAnimator
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.PasswordViewState
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.SignInState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class InvitationTypePasswordFragment :
    Hilt_InvitationTypePasswordFragment(R.layout.fragment_password_login_screen) {

    private val viewModel: InvitationTypePasswordViewModel by viewModels()
    /**
     * Non-null view of _binding; it is valid only between onCreateView and onDestroyView, and
     * throws if read outside that window.
     */
    internal val binding get() = _binding!!
    private val args: InvitationTypePasswordFragmentArgs by navArgs()
    private lateinit var animator: PasswordLoginScreenAnimator
    /**
     * Set when an exit animation starts and cleared again in resetViews on resume; while true,
     * onPause skips saving the password and changeScreen ignores further calls.
     */
    private var areAnimationsRunning: Boolean = false
    override val backPressedEnabled: Boolean = true
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    private var _binding: FragmentPasswordLoginScreenBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding =
            FragmentPasswordLoginScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; binding must not be
        // read again until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(
            TrackingScreenEvent(
                eventName = "invitationTypePasswordScreen"
            )
        )
        // The arguments must reach the view model before setUpViews, which reads companyName and
        // email for the title and email text.
        viewModel.companyName = args.companyName.plusToWhitespace()
        viewModel.email = args.email
        viewModel.securityKey = args.securityKey
        viewModel.uuid = args.selfEmployeeUuid

        // Created before startAnimations, which uses it, and after the binding exists, since it
        // takes views from it.
        animator = PasswordLoginScreenAnimator(
            binding.passwordLoginTitleTxt,
            binding.passwordLoginEmailTxt,
            binding.passwordLoginBottomComponentView.binding
        )

        nextButtonStateAnimator =
            AuthenticationNextButtonStateAnimator(binding.passwordLoginBottomComponentView.binding)
        // Order matters: setUpViews validates the stored password first, so the collectors and
        // startAnimations see an up-to-date isValidPassword.
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }


    /**
     * Back runs the same guarded exit animation as other transitions, and pops the back stack only
     * when it finishes.
     */
    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    override fun onResume() {
        super.onResume()
        resetViews()
    }

    override fun onPause() {
        super.onPause()
        // During an exit animation the field is not saved, so the view model keeps the last
        // password recorded before the animation started.
        if (areAnimationsRunning) return
        binding.passwordLoginBottomComponentView.binding.inputEditText.text?.let {
            viewModel.password = it.toString()
        }
    }

    /**
     * Runs on every resume and restores the field from viewModel.password. setText is skipped when
     * the text already matches, and the afterTextChanged handler ignores text equal to the stored
     * password, so the restore does not re-validate twice or clear the error.
     */
    private fun resetViews() {
        areAnimationsRunning = false
        binding.passwordLoginBottomComponentView.binding.inputEditText.showKeyboard()
        if (binding.passwordLoginBottomComponentView.binding.inputEditText.text.toString() != viewModel.password) {
            binding.passwordLoginBottomComponentView.binding.inputEditText.setText(viewModel.password)
        }
        viewModel.validateInput(viewModel.password)
        binding.passwordLoginBottomComponentView.binding.inputEditText.text?.let {
            // Puts the cursor after the last character of the restored text.
            binding.passwordLoginBottomComponentView.binding.inputEditText.setSelection(
                it.length
            )
        }

        // Applies the validation result without animation, because the screen is only being
        // restored.
        if (viewModel.passwordState.value is PasswordViewState.PasswordValidated || viewModel.passwordState.value is PasswordViewState.PasswordNotValidated) {
            handlePasswordValidation(false)
        }
    }

    private fun setUpViews() = with(binding) {
        passwordLoginTitleTxt.offsetTopByTopSystemInsets()
        // Called before bindFromViewModel subscribes to signInState.
        viewModel.clearSignInState()
        viewModel.validateInput(viewModel.password)
        initListeners()

        binding.passwordLoginTitleTxt.text = resources.getString(
            R.string.android_invitation_type_password_title,
            viewModel.companyName
        )
        binding.passwordLoginEmailTxt.text = viewModel.email
        binding.passwordLoginBottomComponentView.setEditTextHint(R.string.android_password_hint)
        binding.passwordLoginBottomComponentView.setEditTextPlaceholder(R.string.android_signup_password_placeholder)
        binding.passwordLoginBottomComponentView.setQueryText(R.string.android_password_query)
        binding.passwordLoginBottomComponentView.removeErrorIconDrawable()

        if (viewModel.passwordState.value is PasswordViewState.PasswordValidated || viewModel.passwordState.value is PasswordViewState.PasswordNotValidated) {
            handlePasswordValidation(false)
        }

        // With no password entered, the progress bar is set to the minimum without animation.
        if (viewModel.passwordState.value is PasswordViewState.Empty) {
            binding.passwordLoginBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MIN_PROGRESS, false)
        }

        // The link leads to the reset-password screen instead of signing in.
        passwordLoginBottomComponentView.binding.changeFlowQueryTxt.setUpLink(resources.getString(R.string.android_invitation_type_password_query), {
            navController.safeNavigate(
                InvitationTypePasswordFragmentDirections.invitationTypePasswordFragmentToLoginResetPasswordFragment()
            )
        })
    }

    private fun initListeners() {
        // The next button and the keyboard's NEXT action share signIn, which makes its own enabled
        // check.
        binding.passwordLoginBottomComponentView.onNextButtonClicked {
            signIn()
        }

        binding.passwordLoginBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && binding.passwordLoginBottomComponentView != null) {
                signIn()
            }
            // Returns true for every action ID, so the field consumes all editor actions, not only
            // NEXT.
            true
        }

        // Toggles password visibility and passes the edit text's current selection end, which may
        // be null.
        binding.passwordLoginBottomComponentView.binding.inputEditTextLayout.setEndIconOnClickListener {
            binding.passwordLoginBottomComponentView.binding.inputEditText.hideOrShowPassword(
                binding.passwordLoginBottomComponentView.binding.inputEditTextLayout.editText?.selectionEnd
            )
        }
    }

    /**
     * Exit step shared by all transitions. It disables the button, drops progress to the minimum
     * and locks input before animating out, and callbackAction runs only after the exit animation
     * completes. A second call while one is running returns at once, which prevents double
     * navigation.
     */
    private fun changeScreen(callbackAction: () -> Unit) {

        if (areAnimationsRunning) return
        areAnimationsRunning = true

        nextButtonStateAnimator.animateDisabledButton()
        binding.passwordLoginBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MIN_PROGRESS)
        setInputEnabled(isEnabled = false)
        animator.startExitAnimations {
            callbackAction.invoke()
        }
    }

    /**
     * Locks or unlocks both the next button and the change-flow link, so no second action can
     * start while input is disabled.
     */
    internal fun setInputEnabled(isEnabled: Boolean) {
        binding.passwordLoginBottomComponentView.setNextButtonEnabled(isEnabled)
        binding.passwordLoginBottomComponentView.binding.changeFlowQueryTxt.isEnabled = isEnabled
    }

    private fun navigateToPreviousDestination() {
        changeScreen {
            navController.popBackStack()
        }
    }

    private fun signIn() {
        // A null next button counts as disabled, so sign-in is sent only when the view model is
        // not animating and the button exists and is enabled.
        if (!viewModel.areAnimationsRunning && binding.passwordLoginBottomComponentView.binding.nextButton?.isEnabled == true) {
            viewModel.signIn(viewModel.email, viewModel.password)
        }
    }

    /**
     * Each text change that differs from the stored password clears the inline error, stores the
     * new text and re-validates it; text equal to the stored value, such as a restore by
     * resetViews, is ignored.
     */
    private fun bindToViewModel() {
        binding.passwordLoginBottomComponentView.binding.inputEditText.afterTextChanged(action = { newPassword ->
            if (newPassword != viewModel.password) {
                binding.passwordLoginBottomComponentView.setErrorMessage(false, null)
                viewModel.password = newPassword
                viewModel.validateInput(newPassword)
            }
        })
    }

    private fun bindFromViewModel() {
        // Both collectors run only while the fragment is at least STARTED and resume when it
        // returns to that state.
        lifecycleScope.launchWhenStarted {
            viewModel.passwordState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { passwordState ->
                    when (passwordState) {
                        is PasswordViewState.PasswordValidated, PasswordViewState.PasswordNotValidated -> {
                            // Uses the default animated handling, because these states come from
                            // live typing.
                            handlePasswordValidation()
                        }

                        else -> Unit
                    }

                }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.signInState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { signInState ->
                    binding.progressBar.isVisible = signInState is SignInState.Processing
                    // Input is locked only while a request is processing. Every other state
                    // unlocks it, with the next button kept disabled for an invalid password.
                    setInputEnabled(isEnabled = signInState !is SignInState.Processing)
                    // setInputEnabled above re-enables the button for every non-processing state,
                    // so an invalid password must switch it off again here.
                    if (!viewModel.isValidPassword) binding.passwordLoginBottomComponentView.setNextButtonEnabled(false)
                    when (signInState) {
                        is SignInState.SignedIn -> navController.safeNavigate(
                            InvitationTypePasswordFragmentDirections.invitationTypePasswordFragmentToGenericSuccessScreen(
                                NavigationSource.InvitationTypePasswordFragment(viewModel.companyName)
                            )
                        )
                        is SignInState.ErrorWrongCredentials -> {
                            // Wrong credentials stay on this screen as an inline error, using the
                            // title resource carried by the error.
                            binding.passwordLoginBottomComponentView.setErrorMessage(
                                false,
                                StringHolder(signInState.error.titleResId)
                            )
                        }
                        is SignInState.ErrorReceived -> {
                            navigateToErrorFragment(signInState.error)
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Shows a full-screen error. The positive button retries sign-in with the same email and
     * password when the error is non-specified, and goes to the landing screen when the status
     * code is the expired-invitation code. The two checks are independent.
     */
    internal fun navigateToErrorFragment(error: HRException) {
        showError(type = ErrorAlertType.FULL_SCREEN,
            error = error.toErrorModel(),
            positiveBtn = {
                if (error.isNonSpecifiedError) viewModel.signIn(viewModel.email, viewModel.password)
                if (error.statusCode == ErrorCode.UserInvitationExpired.code) {
                    navController.safeNavigate(InvitationTypePasswordFragmentDirections.toLanding())
                }
            })
    }

    /**
     * Applies validation only after the bottom component has a settled layout. If it is laid out
     * with no pending layout request, the update is applied now. Otherwise a one-shot listener
     * removes itself on the next layout change and then applies it.
     */
    private fun handlePasswordValidation(animated: Boolean = true) {
        with(binding.passwordLoginBottomComponentView) {
            if (isLaidOut && !isLayoutRequested) {
                this@InvitationTypePasswordFragment.binding.passwordLoginBottomComponentView.setNextButtonEnabled(viewModel.isValidPassword)
                setButtonValidationProgress(viewModel.isValidPassword, animated)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        removeOnLayoutChangeListener(this)
                        this@InvitationTypePasswordFragment.binding.passwordLoginBottomComponentView.setNextButtonEnabled(viewModel.isValidPassword)
                        setButtonValidationProgress(viewModel.isValidPassword, animated)
                    }
                })
            }
        }
    }

    /**
     * Moves progress only when it changes. A valid state raises progress to MAX_PROGRESS unless it
     * is already there, and animates the button only when animated is true. An invalid state drops
     * progress to MIN_PROGRESS only when it is at neither this screen's mapped level nor the
     * minimum. For example, an invalid state with progress already at MIN_PROGRESS changes
     * nothing. Both branches also write isValidPassword.
     */
    private fun setButtonValidationProgress(
        isStateValid: Boolean,
        animated: Boolean
    ) {
        if (isStateValid && binding.passwordLoginBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MAX_PROGRESS) {
            binding.passwordLoginBottomComponentView.setProgressLevel(
                AuthenticationBaseFragment.MAX_PROGRESS,
                animated
            )
            if (animated) nextButtonStateAnimator.animateEnabledButton()

            viewModel.isValidPassword = true
        } else if ((binding.passwordLoginBottomComponentView.binding.progressIndicator.progress != AuthenticationProgressMapper.getFragmentProgressLevel(
                R.id.passwordLoginFragment
            ) && binding.passwordLoginBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MIN_PROGRESS) && !isStateValid
        ) {
            nextButtonStateAnimator.animateDisabledButton()
            viewModel.isValidPassword = false
            binding.passwordLoginBottomComponentView.setProgressLevel(
                AuthenticationBaseFragment.MIN_PROGRESS
            )
        }
    }

    private fun startAnimations() {
        // The initial animation state depends on isValidPassword, which setUpViews has already
        // refreshed.
        animator.prepareForInitialAnimations(viewModel.isValidPassword)
        animator.startInitialAnimations {}
    }

}
