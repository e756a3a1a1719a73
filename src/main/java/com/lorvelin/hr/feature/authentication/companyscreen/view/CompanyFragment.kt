/*
 * Runs the sign-up step where the user types a company name. The activity-scoped
 * AuthenticationViewModel's sign-up request holds the name, and the screen-scoped
 * CompanyScreenViewModel validates it. onViewCreated builds the animators, configures the input,
 * subscribes to validation states, hooks text changes and starts the entry animations; onResume
 * then refills the field from the sign-up request. Every navigation runs through changeScreen,
 * which sets areAnimationsRunning, stores a valid name, plays the exit animation and then runs the
 * given navigation callback. While that flag is set, onPause skips saving, so it cannot overwrite
 * what changeScreen stored.
 */
package com.lorvelin.hr.feature.authentication.companyscreen.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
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
import com.lorvelin.hr.feature.authentication.companyscreen.viewmodel.CompanyScreenViewModel
import com.lorvelin.hr.feature.authentication.databinding.FragmentCompanyScreenBinding
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AuthenticationBaseFragment::class)
class CompanyFragment : Hilt_CompanyFragment(R.layout.fragment_company_screen) {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !! below.
     */
    private var _binding: FragmentCompanyScreenBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var companyScreenAnimator: CompanyScreenAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private val mainViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: CompanyScreenViewModel by viewModels()
    /**
     * Set by changeScreen to block a second navigation and to stop onPause from saving input; only
     * resetViews in onResume clears it.
     */
    private var areAnimationsRunning = false
    override val backPressedEnabled: Boolean
        get() = true

    /**
     * Back press goes through changeScreen like any other exit, so it also plays the exit
     * animation and saves a valid name first.
     */
    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompanyScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; later use of binding fails fast instead
        // of touching a dead view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(
            TrackingScreenEvent("signUpCompanyScreen")
        )
        // Both animators are lateinit and must exist before startAnimations and any changeScreen
        // callback reads them.
        companyScreenAnimator = CompanyScreenAnimator(
            binding.companyTitleTxt,
            binding.companyBottomComponentView.binding
        )
        nextButtonStateAnimator = AuthenticationNextButtonStateAnimator(
            binding.companyBottomComponentView.binding
        )
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onResume() {
        super.onResume()
        resetViews()
    }

    /**
     * Saves the trimmed text, e.g. "  Acme " becomes "Acme", even when it has not been validated.
     */
    override fun onPause() {
        super.onPause()
        // If we clicked on change screen button then prevent updating the input
        if (areAnimationsRunning) return
        // Keep the current input in the sign-up request
        binding.companyBottomComponentView.binding.inputEditText.text?.let {
            mainViewModel.updateSignUpRequest(
                companyName = binding.companyBottomComponentView.binding.inputEditText.text.toString()
                    .trim()
            )
        }
    }

    /**
     * Clears areAnimationsRunning so a screen that is shown again accepts navigation. It refills
     * the field from the sign-up request and revalidates it so the state flow updates the UI.
     * Finally it moves the cursor to the end, e.g. index 4 for "Acme".
     */
    private fun resetViews() {
        areAnimationsRunning = false
        binding.companyBottomComponentView.setProgressLevel(AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailLoginFragment),false)
        binding.companyBottomComponentView.binding.inputEditText.showKeyboard()
        binding.companyBottomComponentView.binding.inputEditText.setText(mainViewModel.signUpRequest.companyName)
        viewModel.validateInput(mainViewModel.signUpRequest.companyName)
        binding.companyBottomComponentView.binding.inputEditText.text?.let {
            binding.companyBottomComponentView.binding.inputEditText.setSelection(it.length)
        }
    }

    private fun setUpViews() {
        binding.apply {
            companyTitleTxt.offsetTopByTopSystemInsets()
            // Asks the keyboard to capitalise the first letter of each word.
            companyBottomComponentView.setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            companyBottomComponentView.setEditTextHint(R.string.android_signup_company_hint)
            companyBottomComponentView.setQueryText(R.string.android_signup_company_name_query)
            companyBottomComponentView.setProgressLevel(AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailLoginFragment),false)
            // A stored non-empty name is marked valid and shown as validated at once, without
            // waiting for a validation state.
            if (mainViewModel.signUpRequest.companyName.isNotEmpty()) {
                viewModel.isCompanyNameValid = true
                setUpValidatedView()
            }
            companyBottomComponentView.onNextButtonClicked {
                goToNextScreen()
            }
            // Returns true for every editor action, so all of them are consumed, but only
            // IME_ACTION_NEXT navigates.
            companyBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    goToNextScreen()
                }
                true
            }

            companyBottomComponentView.binding.changeFlowQueryTxt.setUpLinks(
                R.string.android_already_have_an_account,
                listOf(
                    SpannableLink(
                        resources.getString(R.string.android_login_now),
                        {
                            // Calls refreshSignUpRequest on the shared view model before leaving
                            // toward the login screen through changeScreen.
                            mainViewModel.refreshSignUpRequest()
                            changeScreen(R.id.emailLoginFragment) {
                                navController.safeNavigate(
                                    CompanyFragmentDirections.companyFragmentToEmailLoginFragment()
                                )
                            }
                        }
                    )
                )
            )
        }
    }

    /**
     * Re-entry is ignored while the flag is set. For passwordFragment with a valid stored
     * password, the next button animates enabled and progress jumps to MAX_PROGRESS. Otherwise
     * progress takes the mapper's level for the destination, which may be null. The input is then
     * disabled, and the current text is validated and stored trimmed only if valid. Navigation
     * runs only after the exit animation ends.
     */
    private fun changeScreen(
        destinationId: Int?,
        callbackAction: () -> Unit
    ) {
        if (areAnimationsRunning) return
        areAnimationsRunning = true
        if (destinationId != null && destinationId == R.id.passwordFragment && mainViewModel.isSignUpPasswordValid()) {
            nextButtonStateAnimator.animateEnabledButton()
            binding.companyBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS)
        } else {
            binding.companyBottomComponentView.setProgressLevel(AuthenticationProgressMapper.getFragmentProgressLevel(destinationId))
        }
        disableInput()

        binding.companyBottomComponentView.binding.inputEditText.text.toString().also {
            viewModel.validateInput(it)
            if (viewModel.isCompanyNameValid) {
                mainViewModel.updateSignUpRequest(companyName = it.trim())
            }
        }

        companyScreenAnimator.startExitAnimations {
            callbackAction()
        }
    }

    /**
     * Disables both the next button and the login link so no second navigation can start during
     * the exit animation.
     */
    private fun disableInput() {
        binding.companyBottomComponentView.setNextButtonEnabled(false)
        binding.companyBottomComponentView.binding.changeFlowQueryTxt.isEnabled = false
    }

    /**
     * Reads isCompanyNameValid right after validateInput, so it depends on that call updating the
     * flag before returning.
     */
    private fun goToNextScreen() {
        // Validate the current input before navigating
        viewModel.validateInput(
            binding.companyBottomComponentView.binding.inputEditText.text.toString()
        )
        if (viewModel.isCompanyNameValid.not()) return
        // Arriving from landing, email login or forgot password means the forward sign-up path,
        // which continues to the first-name screen. Any other previous screen is popped back to.
        when (lastDestinationId) {
            R.id.landingFragment,
            R.id.emailLoginFragment,
            R.id.forgotPasswordFragment -> {
                navigateToNextDestination()
            }
            else -> {
                navigateToPreviousDestination()
            }
        }
    }

    /**
     * Passes lastDestinationId so the progress bar shows the level of the screen being returned
     * to.
     */
    private fun navigateToPreviousDestination() {
        changeScreen(lastDestinationId) {
            navController.popBackStack()
        }
    }

    private fun navigateToNextDestination() {
        changeScreen(R.id.firstNameFragment) {
            navController.safeNavigate(CompanyFragmentDirections.companyFragmentToFirstNameFragment())
        }
    }

    private fun bindToViewModel() {
        // preAction hides the error message on each change. Validation runs through the extension
        // with its timer enabled and VALIDATION_INTERVAL milliseconds.
        binding.companyBottomComponentView.binding.inputEditText.afterTextChanged(
            shouldAddTimer = true,
            milliseconds = AuthenticationBaseFragment.VALIDATION_INTERVAL,
            action = {
                viewModel.validateInput(it)
            },
            preAction = {
                binding.companyBottomComponentView.setErrorMessage(false)
            }
        )
    }

    private fun bindFromViewModel() {
        // flowWithLifecycle stops collection below STARTED and restarts it on return. Only the
        // three listed states change the UI; any other state is ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is CompanyViewState.CompanyValidated -> setUpValidatedView()
                        is CompanyViewState.CompanyNotValidated -> setUpInvalidInputView(
                            state.errorMessage
                        )
                        is CompanyViewState.NoNeedForValidation -> setUpInitialInputView()
                        else -> Unit
                    }
                }
        }
    }

    @VisibleForTesting
    internal fun setUpInitialInputView() {
        // Shows the input as not valid and hides any error, whatever the flag holds.
        binding.companyBottomComponentView.setIsValid(false)
        binding.companyBottomComponentView.setErrorMessage(
            false
        )
    }

    @VisibleForTesting
    internal fun setUpValidatedView() {
        // Both calls take isCompanyNameValid, so the UI follows the flag rather than the state
        // type; setUpViews also calls this for a stored name.
        binding.companyBottomComponentView.setIsValid(
            viewModel.isCompanyNameValid
        )
        binding.companyBottomComponentView.setErrorMessage(
            viewModel.isCompanyNameValid
        )
    }

    @VisibleForTesting
    internal fun setUpInvalidInputView(errorMessage: StringHolder?) {
        // Same as the validated view, but it also passes the error message, which may be null.
        binding.companyBottomComponentView.setIsValid(viewModel.isCompanyNameValid)
        binding.companyBottomComponentView.setErrorMessage(
            viewModel.isCompanyNameValid, errorMessage
        )
    }

    private fun startAnimations() {
        // The entry animation is prepared before it starts. The next button is prepared as well
        // only when arriving from the landing screen, and no completion action is needed.
        companyScreenAnimator.prepareForInitialAnimations()
        if (lastDestinationId == R.id.landingFragment) {
            companyScreenAnimator.prepareNextButtonForAnimation()
        }
        companyScreenAnimator.startInitialAnimations { }
    }
}
