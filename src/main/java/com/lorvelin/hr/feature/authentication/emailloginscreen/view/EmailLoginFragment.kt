/*
 * Runs the email step of a login flow: it takes an email address, checks it through a screen-level
 * view model and stores it in an activity-scoped sign-up request that other authentication screens
 * share. Edits in the input field trigger validation, and the resulting state flow, collected
 * while the fragment is started, switches the bottom component between its initial, valid and
 * error displays. Every way off the screen (forward to the password step, back, or to company
 * registration) goes through changeScreen, which sets the progress bar, disables input and runs
 * exit animations before it navigates. The areAnimationsRunning flag blocks repeated navigation
 * during a transition and stops onPause from saving the email then; resetViews clears the flag on
 * each resume and refills the field from the shared request.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.lastDestinationId
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.databinding.FragmentEmailLoginScreenBinding
import com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel.EmailLoginScreenViewModel
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint(AuthenticationBaseFragment::class)
class EmailLoginFragment : Hilt_EmailLoginFragment(R.layout.fragment_email_login_screen) {

    override val backPressedEnabled: Boolean = true
    private var _binding: FragmentEmailLoginScreenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so view access must stay within the view lifecycle.
     */
    private val binding: FragmentEmailLoginScreenBinding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Set when a screen change starts and cleared only in resetViews on the next resume; while
     * true, changeScreen ignores new requests and onPause skips saving the email.
     */
    private var areAnimationsRunning = false
    private lateinit var emailLoginScreenAnimator: EmailLoginScreenAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator
    /**
     * Scoped to the activity, so its signUpRequest carries the email across the authentication
     * fragments.
     */
    private val mainViewModel by activityViewModels<AuthenticationViewModel>()
    private val viewModel by viewModels<EmailLoginScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailLoginScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("loginUsernameScreen"))
        with(binding) {
            emailLoginScreenAnimator = EmailLoginScreenAnimator(
                emailLoginTitleTxt,
                emailLoginBottomComponentView.binding
            )
            nextButtonStateAnimator =
                AuthenticationNextButtonStateAnimator(emailLoginBottomComponentView.binding)
        }

        // The animators are built first because startAnimations and the navigation callbacks
        // registered in setUpViews use them.
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }


    /**
     * Back goes through the same animated changeScreen path as forward navigation, with
     * lastDestinationId choosing the progress level shown while leaving.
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
        // During a transition the request has already been set by the navigation path (trimmed
        // email, or refreshed for registration), so writing the field back here is skipped.
        if (areAnimationsRunning) return
        if (binding.emailLoginBottomComponentView.binding.inputEditText.text != null) {
            mainViewModel.updateSignUpRequest(
                email = binding.emailLoginBottomComponentView.binding.inputEditText.text.toString()
                    .trim()
            )
        }
    }

    /**
     * Runs on every resume, so progress, keyboard, field text and validation state are restored
     * also when the user comes back from a later screen.
     */
    private fun resetViews() {
        areAnimationsRunning = false
        binding.emailLoginBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailLoginFragment),
            animated = false
        )

        val inputEditText = binding.emailLoginBottomComponentView.binding.inputEditText

        // When the hosting activity's intent carries extras, the keyboard is shown after a 500 ms
        // delay inside a coroutine that waits for the started state; otherwise it is shown at
        // once.
        if (activity?.intent != null && activity?.intent?.extras != null) {
            lifecycleScope.launchWhenStarted {
                delay(500)
                inputEditText.showKeyboard()
            }
        } else {
            inputEditText.showKeyboard()
        }

        binding.emailLoginBottomComponentView.binding.inputEditText.setText(mainViewModel.signUpRequest.email)
        // Validation is called directly so the view state matches the restored email without
        // waiting for an edit.
        viewModel.validateInput(mainViewModel.signUpRequest.email)
        binding.emailLoginBottomComponentView.binding.inputEditText.text?.let {
            binding.emailLoginBottomComponentView.binding.inputEditText.setSelection(it.length)
        }
    }

    private fun setUpViews() {
        with(binding) {
            emailLoginTitleTxt.offsetTopByTopSystemInsets()
            emailLoginBottomComponentView.setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            emailLoginBottomComponentView.setEditTextHint(R.string.android_email_address_hint)
            emailLoginBottomComponentView.setEditTextPlaceholder(R.string.android_signup_email_placeholder)
            emailLoginBottomComponentView.setQueryText(R.string.android_email_login_query)
            emailLoginBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailLoginFragment),
                animated = false
            )
            // A stored non-empty email is marked valid without running validation, so the valid
            // display appears right away; resetViews validates it properly on resume.
            if (mainViewModel.signUpRequest.email.isNotEmpty()) {
                viewModel.isValidEmail = true
                setUpValidatedView()
            }
            emailLoginBottomComponentView.onNextButtonClicked {
                navigateToNextDestination()
            }
            // Returning true consumes every editor action, so actions other than IME_ACTION_NEXT
            // have no effect.
            emailLoginBottomComponentView.binding.inputEditText
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        navigateToNextDestination()
                    }
                    true
                }

            emailLoginBottomComponentView.binding.changeFlowQueryTxt.setUpLinks(
                R.string.android_login_your_company_is_not_registered,
                listOf(
                    SpannableLink(
                        resources.getString(R.string.android_register_now),
                        {
                            // The shared request is refreshed before the exit animation starts, so
                            // the company flow begins from a refreshed request.
                            mainViewModel.refreshSignUpRequest()
                            changeScreen(R.id.companyFragment) {
                                navController.safeNavigate(
                                    EmailLoginFragmentDirections.emailLoginFragmentToCompanyFragment()
                                )
                            }
                        }
                    )
                )
            )
        }
    }

    /**
     * If a transition is already running this returns at once, so a double tap or a back press
     * during the animation causes only one navigation.
     */
    private fun changeScreen(@IdRes destinationId: Int?, callbackAction: () -> Unit) {
        if (areAnimationsRunning) return
        areAnimationsRunning = true
        // When going to the password step with a password already valid in the shared request, the
        // button animates to enabled and progress jumps to MAX_PROGRESS; any other destination
        // gets its mapped progress level.
        if (destinationId == R.id.passwordLoginFragment && mainViewModel.isSignInPasswordValid()) {
            nextButtonStateAnimator.animateEnabledButton()
            binding.emailLoginBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS)
        } else {
            binding.emailLoginBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(
                    destinationId
                )
            )
        }
        disableInput()
        // Navigation happens only in this callback, after the exit animations finish, so the
        // screen never leaves mid-animation.
        emailLoginScreenAnimator.startExitAnimations {
            callbackAction()
        }
    }

    private fun disableInput() {
        binding.emailLoginBottomComponentView.setNextButtonEnabled(false)
        binding.emailLoginBottomComponentView.binding.changeFlowQueryTxt.isEnabled = false
    }

    private fun navigateToPreviousDestination() = changeScreen(lastDestinationId) {
        navController.popBackStack()
    }

    private fun navigateToNextDestination() {
        binding.emailLoginBottomComponentView.binding.inputEditText.text.toString().apply {
            viewModel.validateInput(this)
            // Inside the inline apply block this return leaves navigateToNextDestination, so
            // invalid input neither updates the request nor navigates.
            if (!viewModel.isValidEmail) return
            mainViewModel.updateSignUpRequest(email = this.trim())
            changeScreen(R.id.passwordLoginFragment) {
                navController.safeNavigate(
                    EmailLoginFragmentDirections.emailLoginFragmentToPasswordLoginFragment()
                )
            }
        }
    }

    private fun bindToViewModel() {
        // Each edit hides the error through preAction, and validation is passed as the action with
        // the VALIDATION_INTERVAL timer, so errors show only after typing pauses.
        binding.emailLoginBottomComponentView.binding.inputEditText.afterTextChanged(
            shouldAddTimer = true,
            milliseconds = AuthenticationBaseFragment.VALIDATION_INTERVAL,
            action = {
                viewModel.validateInput(it)
            },
            preAction = {
                binding.emailLoginBottomComponentView.setErrorMessage(false)
            }
        )
    }

    private fun bindFromViewModel() {
        lifecycleScope.launchWhenStarted {
            // Collection pauses below STARTED, so view updates never reach a stopped fragment;
            // states other than the three handled here are ignored.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is EmailLoginViewState.EmailValidated -> setUpValidatedView()
                    is EmailLoginViewState.EmailNotValidated -> setUpInvalidInputView(it.errorMessage)
                    is EmailLoginViewState.NoNeedForValidation -> setUpInitialInputView()
                    else -> Unit
                }
            }
        }
    }

    private fun setUpInitialInputView() {
        binding.emailLoginBottomComponentView.setIsValid(false)
        binding.emailLoginBottomComponentView.setErrorMessage(false)
    }

    private fun setUpValidatedView() {
        // Both the valid indicator and the error display take the view model's isValidEmail flag
        // rather than the emitted state.
        binding.emailLoginBottomComponentView.setIsValid(viewModel.isValidEmail)
        binding.emailLoginBottomComponentView.setErrorMessage(viewModel.isValidEmail)
    }

    private fun setUpInvalidInputView(errorMessage: StringHolder?) {
        binding.emailLoginBottomComponentView.setIsValid(viewModel.isValidEmail)
        binding.emailLoginBottomComponentView.setErrorMessage(viewModel.isValidEmail, errorMessage)
    }

    private fun startAnimations() {
        emailLoginScreenAnimator.prepareForInitialAnimations()
        // Arriving from the landing screen adds an extra preparation step for the next button
        // before the entrance animations run.
        if (lastDestinationId == R.id.landingFragment) {
            emailLoginScreenAnimator.prepareNextButtonForAnimation()
        }
        // The completion callback is empty; nothing waits on the entrance animations to finish.
        emailLoginScreenAnimator.startInitialAnimations {}
    }
}
