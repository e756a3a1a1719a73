/*
 * Runs the login screen where the user sets a new password. Each keystroke is validated through
 * LoginNewPasswordViewModel and copied into the activity-scoped AuthenticationViewModel's
 * signUpRequest, and the result drives the progress bar, the next button, the requirement
 * strike-throughs and the error text. The next button or the IME next action calls changePassword
 * with the nav args' user and securityKey. A PasswordChanged state then calls signIn with the
 * stored email and password, and the state that follows leads to home, company selection or a
 * full-screen error. viewModel.areAnimationsRunning is shared state: while entry or exit
 * animations run, it blocks further screen changes and stops onPause from saving the typed
 * password.
 */
package com.lorvelin.hr.feature.authentication.loginnewpassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.extensions.TAG
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideOrShowPassword
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.databinding.FragmentNewPasswordBinding
import com.lorvelin.hr.feature.authentication.loginnewpassword.viewmodel.LoginNewPasswordViewModel
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects through the generated Hilt_LoginNewPasswordFragment base, whose parent is
 * BaseNavFragment, so analyticHelper and log are ready before onViewCreated uses them.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class LoginNewPasswordFragment : Hilt_LoginNewPasswordFragment(
    R.layout.fragment_new_password
) {

    private var _binding: FragmentNewPasswordBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a callback that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * Both animators are built in setUpAnimations, and any earlier use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginNewPasswordAnimator: LoginNewPasswordAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator

    @Inject lateinit var analyticHelper: AnalyticHelper

    @Inject lateinit var log: Logger

    override val backPressedEnabled: Boolean = true

    /**
     * Scoped to the activity, so signUpRequest's email and password outlive this fragment and are
     * shared with the other authentication screens, while viewModel belongs to this fragment
     * alone.
     */
    private val mainViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: LoginNewPasswordViewModel by viewModels()
    /**
     * Supplies the email, user and securityKey; only the email goes into signUpRequest, while user
     * and securityKey are read directly at each changePassword call.
     */
    private val args: LoginNewPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("loginNewPasswordScreen"))

        // Order matters: setUpViews can call handlePasswordValidation, which uses both animators,
        // so setUpAnimations must run first, and listeners and flows are wired before the entry
        // animations start.
        setUpAnimations()
        setUpViews()
        setUpListeners()
        bindFromViewModel()
        bindToViewModel()
        // Stores the email so signIn and changePassword can later read it from signUpRequest.
        mainViewModel.updateSignUpRequest(
            email = args.email
        )

        // startAnimations sets the flag to true, and this callback clears it only when the entry
        // animations finish, so changeScreen and onPause's save are locked out until then.
        startAnimations { viewModel.areAnimationsRunning = false }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the field is refilled
        // from signUpRequest and the animation flag is cleared.
        resetViews()
    }

    override fun onPause() {
        super.onPause()
        // While animations run, nothing is saved; otherwise the current text goes into
        // signUpRequest so resetViews can restore it, and a null text skips the update.
        if(viewModel.areAnimationsRunning) return else binding.newPasswordBottomComponentView.binding.inputEditText.text?.let { mainViewModel.updateSignUpRequest(password = it.toString()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so destroyed views are not held; the binding getter throws after
        // this point.
        _binding = null
    }

    override fun onBackPress() {
        // Goes through changeScreen, so the exit animation plays before the pop and a back press
        // during any running animation is ignored.
        changeScreen {
            // Pops this fragment
            navController.popBackStack()
        }
    }

    private fun setUpAnimations() {
        loginNewPasswordAnimator = with(binding) {
            LoginNewPasswordAnimator(
                tvTitle = tvNewPasswordTitle,
                tvInstructions = tvNewPasswordInstructions,
                bottomComponentView = newPasswordBottomComponentView.binding
            )
        }

        // Animates the enabled and disabled looks of the next button inside the bottom component.
        nextButtonStateAnimator = AuthenticationNextButtonStateAnimator(binding.newPasswordBottomComponentView.binding)
    }

    private fun setUpViews() {
        with(binding) {
            tvNewPasswordTitle.offsetTopByTopSystemInsets()
        }

        // Validate the password already entered
        with(viewModel){
            // Clears the state and revalidates the stored password, so passwordState already holds
            // a result when the code below reads its value synchronously.
            clearState()
            validatePassword(mainViewModel.signUpRequest.password)
        }

        with(binding) {
            tvNewPasswordTitle
                .text = resources.getString(R.string.android_login_new_password_title)
            tvNewPasswordInstructions
                .text = resources.getString(R.string.android_login_new_password_message)
            newPasswordBottomComponentView
                .setEditTextHint(R.string.android_password_hint)
            newPasswordBottomComponentView
                .setEditTextPlaceholder(R.string.android_signup_password_placeholder)
            newPasswordBottomComponentView
                .setPasswordRequirementsVisibility(false)
            newPasswordBottomComponentView
                .setQueryText(R.string.android_login_new_password_query)
            newPasswordBottomComponentView.removeErrorIconDrawable()


            (viewModel.passwordState.value as? PasswordScreenViewState.PasswordScreenValidated)?.let { result ->
                handlePasswordValidation(
                    validationResult = result,
                    animated = false
                )
            }

            // With no password result, progress starts unanimated at the level mapped for
            // companyFragment.
            if (viewModel.passwordState.value is PasswordScreenViewState.Empty) {
                newPasswordBottomComponentView
                    .setProgressLevel(
                        AuthenticationProgressMapper.getFragmentProgressLevel(
                            R.id.companyFragment
                        ),
                        false
                    )
            }
        }
    }

    private fun changeScreen(callbackAction: () -> Unit) {
        // Re-entry guard: a call made while an animation runs is dropped, for example a SignedIn
        // state arriving during the exit of an error. The flag stays true after the exit, and
        // resetViews clears it on the next resume.
        if (viewModel.areAnimationsRunning) return
        viewModel.areAnimationsRunning = true

        // Disabling the next button before the exit animation stops a second changePassword
        // request from being sent while the screen leaves.
        disableInput()
        loginNewPasswordAnimator.startExitAnimations {
            callbackAction.invoke()
        }
    }

    private fun bindToViewModel() {
        with(binding.newPasswordBottomComponentView) {
            with(binding.inputEditText) {
                // Every change revalidates and stores the untrimmed text, so leading or trailing
                // spaces count. preAction clears the component's error state before the new text
                // is handled.
                afterTextChanged(action = {
                    viewModel.validatePassword(it)
                    mainViewModel.updateSignUpRequest(
                        password = it
                    )
                }, preAction = {
                    setErrorMessage(false)
                }, shouldTrimText = false)
            }
        }
    }

    @Suppress("ComplexMethod") // Allow to collect different states in single method
    private fun bindFromViewModel() {
        // Password validation
        lifecycleScope.launchWhenStarted {
            // Only PasswordScreenValidated states update the UI; any other state, such as Empty,
            // is ignored here.
            viewModel.passwordState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { validationState ->
                    when (validationState) {
                        is PasswordScreenViewState.PasswordScreenValidated -> {
                            handlePasswordValidation(validationState)
                        }
                        else -> Unit
                    }
                }
        }

        // Screen state
        lifecycleScope.launchWhenResumed {
            // Collected only while resumed; the progress indicator is visible exactly while the
            // state is Processing.
            viewModel.state.collect {
                binding.cpiNewPasswordProgressIndicator.visibility =
                    if (it is LoginNewPasswordViewState.Processing) View.VISIBLE else View.GONE

                when (it) {
                    is LoginNewPasswordViewState.Processing -> {
                        log.debug(TAG, "bindFromViewModel: processing")
                    }
                    is LoginNewPasswordViewState.Empty -> {
                        // do nothing
                    }
                    is LoginNewPasswordViewState.ErrorReceived -> {
                        log.debug(TAG, "bindFromViewModel: error: ${it.error}")
                        // The error goes through changeScreen, so the screen plays its exit
                        // animation before the full-screen error appears, and the error is dropped
                        // if an animation is already running.
                        changeScreen {
                            handleError(it.error)
                        }
                    }
                    is LoginNewPasswordViewState.PasswordChanged -> {
                        log.debug(TAG, "bindFromViewModel: passwordChanged")
                        // PasswordChanged chains straight into signIn with the email and new
                        // password from signUpRequest, and the state emitted by that call decides
                        // where the screen goes next.
                        viewModel.signIn(
                            mainViewModel.signUpRequest.email,
                            mainViewModel.signUpRequest.password
                        )
                    }
                    is LoginNewPasswordViewState.SignedIn -> {
                        log.debug(TAG, "bindFromViewModel: signedIn")
                        // Casts the host activity, which must implement IClearNavigation; any
                        // other host throws ClassCastException.
                        changeScreen {
                             (activity as IClearNavigation).clearNavigationAndStartHomeFlow()
                        }
                    }
                    is LoginNewPasswordViewState.ChooseCompany -> {
                        log.debug(TAG, "bindFromViewModel: chooseCompany")
                        changeScreen {
                            with(viewModel) {
                                // Passes userEmail from viewModel, the login's temporary token and
                                // the company list, converted to an array, to the multi-company
                                // screen.
                                navController.safeNavigate(
                                    LoginNewPasswordFragmentDirections.passwordNewLoginFragmentToMultiCompanyFragment(
                                        userEmail,
                                        it.loginModel.temporaryToken,
                                        it.listCompaniesModel.toTypedArray()
                                    )
                                )
                            }
                        }
                    }

                    is LoginNewPasswordViewState.LoggedIn -> {
                        // LoggedIn is only logged; this screen does not navigate for it.
                        log.debug(TAG, "bindFromViewModel: loggedIn")
                    }
                }
            }
        }
    }

    private fun handleError(exception: HRException) {
        // Only these two error codes add a negative go-back button; every error gets the login
        // label on the positive button.
        val showResetNavigation = exception.statusCode == ErrorCode.UserDoesNotMatchUpEmails.code
                || exception.statusCode == ErrorCode.UserFailedToUpdatePassword.code
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error = exception.toErrorModel().copy(
                positiveBtnResId = R.string.android_login_button,
                negativeBtnResId = if (showResetNavigation) R.string.android_go_back else null
            )
        ) {
            // The callback given to showError retries changePassword with the same inputs for an
            // unspecified error, and for any other error it goes to the landing screen.
            if (exception.isNonSpecifiedError) {
                viewModel.changePassword(
                    args.user,
                    mainViewModel.signUpRequest.email,
                    mainViewModel.signUpRequest.password,
                    args.securityKey
                )
            } else {
                navController.safeNavigate(LoginNewPasswordFragmentDirections.toLanding())
            }
        }
    }

    private fun setUpListeners() {
        with(binding) {
            // Next button click listener
            newPasswordBottomComponentView.onNextButtonClicked {
                // Disables the button before sending the request; the result comes back through
                // the viewModel.state collector.
                disableInput()
                viewModel.changePassword(
                    args.user,
                    mainViewModel.signUpRequest.email,
                    mainViewModel.signUpRequest.password,
                    args.securityKey
                )
            }

            // Soft keyboard next IME action
            newPasswordBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The enabled state of the next button stands for a valid password with no
                    // request pending, because only handlePasswordValidation and disableInput
                    // change it.
                    val nextButtonEnabled = newPasswordBottomComponentView.binding.nextButton.isEnabled
                    if (nextButtonEnabled) {
                        disableInput()
                        viewModel.changePassword(
                            args.user,
                            mainViewModel.signUpRequest.email,
                            mainViewModel.signUpRequest.password,
                            args.securityKey
                        )
                    }
                }
                // Returns true for every action ID, so every editor action is consumed here, not
                // only IME next.
                true
            }

            // Password show/hide button
            newPasswordBottomComponentView.binding.inputEditTextLayout.setEndIconOnClickListener {
                // Passes the current cursor position along with the toggle between hidden and
                // shown password.
                newPasswordBottomComponentView.binding.inputEditText.hideOrShowPassword(
                    newPasswordBottomComponentView.binding.inputEditTextLayout.editText?.selectionEnd
                )
            }
        }
    }

    private fun resetViews() {
        // Clears the flag, the screen state and the stored requirement flags that
        // setStrikeAnimations compares against.
        viewModel.areAnimationsRunning = false
        viewModel.clearState()
        viewModel.resetPasswordRequirements()
        with(binding.newPasswordBottomComponentView.binding.inputEditText) {
            showKeyboard()
            // Restores the saved password and moves the cursor to the end of the text.
            setText(mainViewModel.signUpRequest.password)
            text?.length?.let { setSelection(it) }
        }
        (viewModel.passwordState.value as? PasswordScreenViewState.PasswordScreenValidated)?.let { result ->
            handlePasswordValidation(
                validationResult = result,
                animated = false
            )
        }
    }

    private fun handlePasswordValidation(
        validationResult: PasswordScreenViewState.PasswordScreenValidated,
        animated: Boolean = true
    ) {
        // Wait for the bottom component to be laid out before updating it
        with(binding.newPasswordBottomComponentView) {
            // If the component has not been laid out or has a layout pending, the update waits for
            // the next layout pass; otherwise it applies now. Both branches take the same four
            // steps, and the casts throw ClassCastException for any ValidationResult other than
            // PasswordValidationResult.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed first, so the listener fires only once and later layout passes
                        // do not reapply an old result.
                        removeOnLayoutChangeListener(this)
                        val isStateValid = validationResult.validationResult.isValid()
                        setNextButtonEnabled(isStateValid)
                        setButtonValidationProgress(isStateValid, animated)
                        setStrikeAnimations(validationResult.validationResult as ValidationResult.PasswordValidationResult)
                        // The this@ qualifier picks the fragment's
                        // setErrorMessage(PasswordValidationResult) instead of the component's own
                        // setErrorMessage.
                        this@LoginNewPasswordFragment.setErrorMessage(validationResult.validationResult as ValidationResult.PasswordValidationResult)
                    }
                })
            } else {
                val isStateValid = validationResult.validationResult.isValid()
                setNextButtonEnabled(isStateValid)
                setButtonValidationProgress(isStateValid, animated)
                setStrikeAnimations(validationResult.validationResult as ValidationResult.PasswordValidationResult)
                this@LoginNewPasswordFragment.setErrorMessage(validationResult.validationResult as ValidationResult.PasswordValidationResult)
            }
        }
    }

    internal fun setButtonValidationProgress(
        isStateValid: Boolean,
        animated: Boolean = true
    ) {
        // Example: when the last requirement is just met and the bar is not yet at MAX_PROGRESS,
        // the bar fills to the maximum, the button animates only if animated is true, and
        // mainViewModel records the password as valid. A valid state with the bar already full
        // changes nothing. The second branch runs only for an invalid state.
        if (isStateValid && binding.newPasswordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MAX_PROGRESS) {
            // If it wasn't valid and now its valid
            binding.newPasswordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS, animated)
            if (animated) nextButtonStateAnimator.animateEnabledButton()
            mainViewModel.setSignUpPasswordValid(true)
        } else if ((binding.newPasswordBottomComponentView.binding.progressIndicator.progress != AuthenticationProgressMapper.getFragmentProgressLevel(
                R.id.companyFragment
            ) || binding.newPasswordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MIN_PROGRESS) &&
            !isStateValid
        ) {
            // if it was valid and now its not valid
            nextButtonStateAnimator.animateDisabledButton()
            mainViewModel.setSignUpPasswordValid(false)
            // An invalid password drops the bar back to the companyFragment level, the same level
            // an empty screen starts at in setUpViews.
            binding.newPasswordBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(
                    R.id.companyFragment
                ),
                animated
            )
        }
    }

    private fun startAnimations(endAction: () -> Unit) {
        // The flag is set before preparing the views; isStateValid is null when passwordState
        // holds no validation result yet.
        viewModel.areAnimationsRunning = true
        val isStateValid =
            (viewModel.passwordState.value as? PasswordScreenViewState.PasswordScreenValidated)?.validationResult?.isValid()
        loginNewPasswordAnimator.prepareForInitialAnimations(isStateValid = isStateValid)
        loginNewPasswordAnimator.startInitialAnimations {
            endAction.invoke()
        }

    }

    internal fun setStrikeAnimations(validationResult: ValidationResult.PasswordValidationResult) {
        // Each stored flag takes the value returned by the helper, so the next call compares
        // against what is on screen and only real changes animate.
        viewModel.passwordRequirements.containsUpperCase = setOrRemoveStrikeThroughAnimation(
            binding.newPasswordBottomComponentView.binding.requirementUpperCaseTxt,
            validationResult.passwordRequirements.containsUpperCase,
            viewModel.passwordRequirements.containsUpperCase,
            R.string.android_password_requirement_uppercase
        )

        viewModel.passwordRequirements.containsSymbol = setOrRemoveStrikeThroughAnimation(
            binding.newPasswordBottomComponentView.binding.requirementSymbolTxt,
            validationResult.passwordRequirements.containsSymbol,
            viewModel.passwordRequirements.containsSymbol,
            R.string.android_password_requirement_symbol
        )

        viewModel.passwordRequirements.containsNumber = setOrRemoveStrikeThroughAnimation(
            binding.newPasswordBottomComponentView.binding.requirementNumberTxt,
            validationResult.passwordRequirements.containsNumber,
            viewModel.passwordRequirements.containsNumber,
            R.string.android_password_requirement_number
        )

        viewModel.passwordRequirements.containsMinCharacters = setOrRemoveStrikeThroughAnimation(
            binding.newPasswordBottomComponentView.binding.requirementCharactersTxt,
            validationResult.passwordRequirements.containsMinCharacters,
            viewModel.passwordRequirements.containsMinCharacters,
            R.string.android_password_requirement_character
        )
    }

    // Returns the strike-through state after applying the change
    private fun setOrRemoveStrikeThroughAnimation(
        textView: TextView,
        newStrikeThroughState: Boolean,
        previousStrikeThroughState: Boolean,
        @StringRes stringResource: Int
    ): Boolean {
        // Example: new true and previous false strikes the text and returns true; new false and
        // previous true removes the strike, restores the text from stringResource and returns
        // false; equal values run no animation and return the previous value.
        return if (newStrikeThroughState && !previousStrikeThroughState) {
            loginNewPasswordAnimator.setStrikeThroughAnimation(textView)
            true
        } else if (!newStrikeThroughState && previousStrikeThroughState) {
            loginNewPasswordAnimator.removeStrikeThroughAnimation(textView, stringResource)
            false
        } else previousStrikeThroughState
    }

    internal fun setErrorMessage(
        validationResult: ValidationResult.PasswordValidationResult
    ) {
        // Only hasValidCharacters controls the error text; unmet requirements such as a missing
        // uppercase letter appear only as unstruck requirement lines.
        if (validationResult.passwordRequirements.hasValidCharacters) {
            binding.newPasswordBottomComponentView.setErrorMessage(
                valid = true,
                message = null
            )
        } else {
            binding.newPasswordBottomComponentView.setErrorMessage(
                valid = false,
                message = StringHolder(R.string.android_validation_invalid_characters)
            )
        }
    }

    private fun disableInput() {
        // Only the next button is disabled; the text field stays editable.
        binding.newPasswordBottomComponentView.setNextButtonEnabled(false)
    }

}
