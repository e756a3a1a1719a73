/*
 * Shows a password-reset screen where the user types an email, checks it through
 * LoginResetPasswordViewModel and, once it passes, asks that view model to send a forgot-password
 * request. Every text change goes to validateInput; the validationState flow then drives
 * setUpViewForValidation, which enables or disables the confirm button and the field's error.
 * Submitting calls forgotPassword, and the state flow either navigates onward or opens a
 * full-screen error. Every screen change (back, log-in link, next screen, error) goes through
 * changeScreen, which plays the exit animation first and drops any request made while one is
 * already running.
 */
package com.lorvelin.hr.feature.authentication.loginresetpassword.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.databinding.FragmentLoginResetPasswordBinding
import com.lorvelin.hr.feature.authentication.loginresetpassword.animator.LoginResetPasswordAnimator
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordState.ErrorReceived
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordState.ForgotPassword
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordState.Processing
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordValidationState.EmailIsEmpty
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordValidationState.EmailNotValidated
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordValidationState.EmailValidated
import com.lorvelin.hr.feature.authentication.loginresetpassword.state.LoginResetPasswordValidationState.NoNeedForValidation
import com.lorvelin.hr.feature.authentication.loginresetpassword.viewModel.LoginResetPasswordViewModel
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class LoginResetPasswordFragment : Hilt_LoginResetPasswordFragment(R.layout.fragment_login_reset_password) {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var _binding: FragmentLoginResetPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created in setUpAnimator, so it must exist before startAnimations or changeScreen run.
     */
    private lateinit var loginResetPasswordAnimator: LoginResetPasswordAnimator

    private val viewModel by viewModels<LoginResetPasswordViewModel>()

    /**
     * Mirrors the button's enabled look and is also checked by proceedToForgotPassword, because
     * the keyboard action path does not go through the button's clickability.
     */
    private var isConfirmButtonEnabled: Boolean = false
    /**
     * True from the start of an exit animation until its end callback; changeScreen ignores calls
     * while it is set.
     */
    private var areAnimationsRunning: Boolean = false

    override val backPressedEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("loginForgotPasswordScreen"))

        // The animator must be built before startAnimations, and the flows are collected before
        // the text listener can start pushing input to the view model.
        setUpAnimator()
        setUpViews()
        setUpListeners()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here; later binding access
        // throws.
        _binding = null
    }

    /**
     * Back also plays the exit animation before popping, and is ignored while an exit animation is
     * already running.
     */
    override fun onBackPress() {
        changeScreen {
            navController.popBackStack()
        }
    }

    private fun setUpAnimator() {
        with(binding) {
            loginResetPasswordAnimator = LoginResetPasswordAnimator(
                loginResetPasswordTitle = loginResetPasswordTitle,
                loginResetPasswordDescription = loginResetPasswordDescription,
                loginResetPasswordInputEditTextLayout = loginResetPasswordInputEditTextLayout,
                loginResetPasswordConfirmButton = loginResetPasswordConfirmButton,
                loginResetPasswordChangeFlowQueryText = loginResetPasswordChangeFlowQueryText
            )
        }
    }

    private fun setUpViews() {
        binding.loginResetPasswordTitle.offsetTopByTopSystemInsets()
        // The email variation asks the soft keyboard for an email-friendly layout.
        binding.loginResetPasswordInputEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        setUpKeyboard()
    }

    private fun setUpListeners() {
        binding.loginResetPasswordConfirmButton.setOnClickListener {
            proceedToForgotPassword()
        }
        // On the Next action the current text is sent for validation straight away and a submit is
        // attempted; the listener returns true, so every editor action is consumed, not only Next.
        binding.loginResetPasswordInputEditText.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                viewModel.validateInput(binding.loginResetPasswordInputEditText.text.toString())
                proceedToForgotPassword()
            }
            true
        }
        // The reminder text gets the log-in word as a clickable span that leads to the email login
        // screen.
        binding.loginResetPasswordChangeFlowQueryText.setUpLinks(
            R.string.android_login_reset_password_remember,
            listOf(
                SpannableLink(resources.getString(R.string.android_login_reset_password_log_in)) {
                    navigateToEmailLoginFragment()
                }
            ),
            true
        )
    }

    private fun setUpKeyboard() {
        // Set on the activity's window, so the resize mode applies to the whole activity, not only
        // this view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.loginResetPasswordInputEditText.showKeyboard()
    }

    private fun bindFromViewModel() {
        // Both collectors stop below STARTED and resume when the fragment is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.loginResetPasswordProgressBar.isVisible = it is Processing
                    // Every state emission, Processing included, disables the button; only a later
                    // validation emission through setUpViewForValidation can enable it again.
                    setConfirmButtonEnabled(false)
                    when (it) {
                        is ForgotPassword -> navigateToEmailForgotPasswordFragment()
                        is ErrorReceived -> handleError(it.error)
                        else -> { /*Do nothing*/
                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.validationState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Empty or not-needed input keeps the defaults (valid, empty): no error,
                    // button off, end icon removed. Invalid input shows its message with the
                    // button off. A validated email clears the error and enables the button.
                    when (it) {
                        is NoNeedForValidation,
                        EmailIsEmpty -> {
                            setUpViewForValidation()
                        }
                        is EmailNotValidated -> {
                            setUpViewForValidation(isValid = false, isEmpty = false, errorMessage = it.message)
                        }
                        is EmailValidated -> {
                            setUpViewForValidation(isEmpty = false)
                        }
                    }
                }
        }
    }

    private fun bindToViewModel() {
        // preAction clears the error and disables the button when the text changes, so an old
        // valid result never leaves it enabled; action passes the text to validateInput with
        // shouldAddTimer set.
        binding.loginResetPasswordInputEditText.afterTextChanged(
            shouldAddTimer = true,
            action = {
                viewModel.validateInput(it.toString())
            },
            preAction = {
                binding.loginResetPasswordInputEditTextLayout.setError(false)
                setConfirmButtonEnabled(false)
            })
    }

    private fun startAnimations() {
        loginResetPasswordAnimator.prepareForInitialAnimations()
        // The current enabled flag lets the entry animation show the button in a matching state;
        // nothing runs when it ends.
        loginResetPasswordAnimator.startInitialAnimations(isConfirmButtonEnabled) { }
    }

    internal fun setUpViewForValidation(
        isValid: Boolean = true,
        isEmpty: Boolean = true,
        errorMessage: StringHolder? = null
    ) {
        // For example, isValid = true and isEmpty = false gives enabled; the defaults (true, true)
        // give disabled, as does any isValid = false.
        val isEnabled: Boolean = isValid && !isEmpty
        setConfirmButtonEnabled(isEnabled)
        binding.loginResetPasswordInputEditTextLayout.isValid = isValid
        binding.loginResetPasswordInputEditTextLayout.setError(
            !isValid,
            errorMessage?.getValue(requireContext())
        )
        // The end icon is only removed for empty input; otherwise it is left as the layout has it.
        if (isEmpty) binding.loginResetPasswordInputEditTextLayout.setEndIconMode(END_ICON_NONE)
    }

    internal fun setConfirmButtonEnabled(isEnabled: Boolean) {
        this.isConfirmButtonEnabled = isEnabled
        // 0.35 alpha marks the button as disabled, and isClickable = false blocks taps.
        binding.loginResetPasswordConfirmButton.alpha =
            if (isEnabled) 1f else 0.35f
        binding.loginResetPasswordConfirmButton.isClickable = isEnabled
    }

    private fun proceedToForgotPassword() {
        // Sends only when the button is enabled and the validation state holds EmailValidated; the
        // email used is the one stored in that state, not the raw field text.
        if (!isConfirmButtonEnabled) return
        (viewModel.validationState.value as? EmailValidated)?.email?.let { email ->
            viewModel.forgotPassword(email)
        }
    }

    internal fun navigateToEmailForgotPasswordFragment() {
        // The keyboard is hidden before the exit animation, and the email is read from
        // validationState only when that animation ends.
        activity?.hideSoftInput()
        changeScreen {
            (viewModel.validationState.value as? EmailValidated)?.email?.let { email ->
                navController.safeNavigate(
                    LoginResetPasswordFragmentDirections.loginResetPasswordFragmentToLoginForgotPasswordFragment(
                        email
                    )
                )
            }
        }
        // Runs right away, without waiting for the exit animation that the navigation above waits
        // on.
        resetState()
    }

    private fun navigateToEmailLoginFragment() {
        changeScreen {
            navController.safeNavigate(
                LoginResetPasswordFragmentDirections.loginResetPasswordFragmentToEmailLoginFragment()
            )
        }
    }

    internal fun handleError(error: HRException) {
        activity?.hideSoftInput()
        changeScreen {
            navigateToErrorFragment(error)
        }
        resetState()
    }

    private fun navigateToErrorFragment(exception: HRException) {
        val errorAlertType = ErrorAlertType.FULL_SCREEN
        // If statusCode matches UserWithEmailDoesNotExist the dialog gets two buttons, "check
        // email" and "go back"; any other code gets one "go back" button and no negative button.
        val errorModel =
            exception
                .toErrorModel()
                .copy(
                    positiveBtnResId = takeIf { ErrorCode.UserWithEmailDoesNotExist.code == exception.statusCode }?.let { R.string.android_check_email } ?: R.string.android_go_back,
                    negativeBtnResId = takeIf { ErrorCode.UserWithEmailDoesNotExist.code == exception.statusCode }?.let { R.string.android_go_back },
                    btnCount = takeIf { ErrorCode.UserWithEmailDoesNotExist.code == exception.statusCode }?.let { 2 } ?: 1
                )
        showError(
            type = errorAlertType,
            error = errorModel,
            positiveBtn = {
                when {
                    // For a non-specified error the positive button resends the request for the
                    // validated email; otherwise it pops back to this fragment and keeps it on the
                    // stack.
                    exception.isNonSpecifiedError ->
                        (viewModel.validationState.value as? EmailValidated)?.email?.let { email ->
                            viewModel.forgotPassword(email)
                        }
                    else -> navController.popBackStack(R.id.loginResetPasswordFragment, false)
                }
            },
            negativeBtn = {
                if (!exception.isNonSpecifiedError)
                    navController.safeNavigate(LoginResetPasswordFragmentDirections.toLanding())
            }
        )
    }

    /**
     * The button's current alpha is passed so the exit animation starts from its dimmed or full
     * look. A second call while the animation runs is dropped, not queued, so its action never
     * happens.
     */
    private fun changeScreen(callbackAction: () -> Unit) {
        if (!areAnimationsRunning) {
            areAnimationsRunning = true
            loginResetPasswordAnimator.startExitAnimations(
                loginResetPasswordConfirmButtonAlpha = binding.loginResetPasswordConfirmButton.alpha,
                onAnimationsEnd = {
                    areAnimationsRunning = false
                    callbackAction()
                }
            )
        }
    }

    private fun resetState() {
        viewModel.resetState()
    }

}
