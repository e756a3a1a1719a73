/*
 * Runs the email step of sign-up: it collects an address, checks it through EmailScreenViewModel
 * as the user types, and keeps it on the activity-scoped AuthenticationViewModel shared with the
 * other sign-up steps. onViewCreated builds the animators, configures the input component, wires
 * state collection and the text watcher, then plays the entry animations, while onResume refills
 * the views from the shared sign-up request. Every navigation, whether Next, back, a name or
 * company link, or the login link, goes through changeScreen. changeScreen sets
 * areAnimationsRunning, which blocks repeat navigation and stops onPause from saving text until
 * resetViews clears the flag again.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.lorvelin.hr.core.ui.extensions.setUnderline
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.base.SignUpNameAndEmailAnimator
import com.lorvelin.hr.feature.authentication.databinding.FragmentEmailScreenBinding
import com.lorvelin.hr.feature.authentication.emailscreen.viewmodel.EmailScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
internal class EmailFragment :
    Hilt_EmailFragment(R.layout.fragment_email_screen) {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val backPressedEnabled: Boolean = true
    /**
     * Scoped to the activity, so the same signUpRequest is read and written by each sign-up
     * fragment as the user moves between steps.
     */
    private val mainViewModel: AuthenticationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds the email check result in isEmailValid and exposes the state
     * flow collected in bindFromViewModel.
     */
    private val viewModel: EmailScreenViewModel by viewModels()
    private var _binding: FragmentEmailScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set by changeScreen when an exit starts and cleared only in resetViews, so a second tap
     * during the exit animation does nothing.
     */
    private var areAnimationsRunning = false
    private lateinit var emailScreenAnimator: SignUpNameAndEmailAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held while the fragment
        // itself stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("signUpEmailScreen"))
        emailScreenAnimator =
            SignUpNameAndEmailAnimator(
                binding.emailCompanyName,
                binding.emailTitleTxt,
                binding.emailBottomComponentView.binding
            )
        nextButtonStateAnimator =
            AuthenticationNextButtonStateAnimator(binding.emailBottomComponentView.binding)
        // setUpViews can already mark the field valid from a stored email, before state collection
        // and the debounced watcher are attached.
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on each return from another step, re-enabling navigation and
        // refilling the input from the shared request.
        resetViews()
    }

    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    override fun onPause() {
        super.onPause()
        // During an exit, changeScreen has already decided whether to save. Returning here keeps
        // the login path's refreshed request from being overwritten with the typed text.
        if (areAnimationsRunning) return
        if (binding.emailBottomComponentView.binding.inputEditText.text != null) {
            mainViewModel.updateSignUpRequest(
                email = binding.emailBottomComponentView.binding.inputEditText.text.toString()
                    .trim()
            )
        }
    }

    private fun resetViews() {
        areAnimationsRunning = false
        binding.emailCompanyName.text = mainViewModel.signUpRequest.companyName
        binding.emailCompanyName.setUnderline()
        // changeScreen may have moved the bar to the destination's level before leaving, so it is
        // put back to this screen's level without animation.
        binding.emailBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailFragment),
            false
        )
        binding.emailBottomComponentView.binding.inputEditText.showKeyboard()
        binding.emailBottomComponentView.binding.inputEditText.setText(
            mainViewModel.signUpRequest.email
        )
        setClickableTitle()
        // setText above feeds the stored email back in, and this call checks it at once rather
        // than waiting for the debounced watcher.
        viewModel.validateEmail(mainViewModel.signUpRequest.email)
        binding.emailBottomComponentView.binding.inputEditText.text?.let { editable ->
            binding.emailBottomComponentView.binding.inputEditText.setSelection(editable.length)
        }
    }

    private fun setUpViews() {
        binding.emailCompanyName.offsetTopByTopSystemInsets()
        binding.emailBottomComponentView.setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.emailBottomComponentView.setEditTextHint(R.string.android_email_address_hint)
        binding.emailBottomComponentView.setEditTextPlaceholder(R.string.android_signup_email_placeholder)
        binding.emailBottomComponentView.setQueryText(R.string.android_signup_email_query)
        binding.emailBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(R.id.emailFragment),
            false
        )
        binding.emailBottomComponentView.onNextButtonClicked {
            goToNextScreen()
        }
        // Consumes every editor action by returning true, but only IME_ACTION_NEXT triggers
        // navigation.
        binding.emailBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                goToNextScreen()
            }
            true
        }
        // A non-empty stored email is marked valid here without calling validateEmail; resetViews
        // in onResume re-checks it afterwards.
        if (mainViewModel.signUpRequest.email.isNotEmpty()) {
            viewModel.isEmailValid = true
            setUpValidatedView()
        }
        binding.emailCompanyName.setOnClickListener {
            changeScreen(R.id.companyFragment) {
                navController.safeNavigate(EmailFragmentDirections.emailFragmentToCompanyFragment())
            }
        }
        binding.emailBottomComponentView.binding.changeFlowQueryTxt.setUpLinks(
            R.string.android_already_have_an_account,
            listOf(
                SpannableLink(
                    resources.getString(R.string.android_login_now),
                    {
                        // The sign-up request is cleared before switching to login, and
                        // shouldSaveEmail is false so the typed email is not written back into it.
                        mainViewModel.refreshSignUpRequest()
                        changeScreen(R.id.emailLoginFragment, false) {
                            navController.safeNavigate(
                                EmailFragmentDirections.emailFragmentToEmailLoginFragment()
                            )
                        }
                    }
                )
            )
        )
    }

    private fun changeScreen(
        destinationId: Int?,
        shouldSaveEmail: Boolean = true,
        callbackAction: () -> Unit
    ) {
        // Guard plus flag make the first navigation win; taps until the next onResume are ignored.
        if (areAnimationsRunning) return
        areAnimationsRunning = true
        // A valid password already entered lets the progress bar jump straight to full.
        if (destinationId == R.id.passwordFragment && mainViewModel.isSignUpPasswordValid()) {
            nextButtonStateAnimator.animateEnabledButton()
            binding.emailBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS)
        } else {
            // Otherwise the bar moves to the level mapped for the target; for back navigation that
            // target is lastDestinationId, which may be null.
            binding.emailBottomComponentView.setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(destinationId)
            )
        }
        // Stops Next and the login link from firing again while the exit animation plays.
        disableInput()
        val email = binding.emailBottomComponentView.binding.inputEditText.text.toString()
        viewModel.validateEmail(email)
        // An invalid address is not saved, so the request keeps its previous email; a valid one is
        // stored trimmed.
        if (viewModel.isEmailValid && shouldSaveEmail) {
            mainViewModel.updateSignUpRequest(email = email.trim())
        }
        // Navigation waits until the exit animation ends, so the destination opens only after the
        // views have animated out.
        emailScreenAnimator.startExitAnimations {
            callbackAction()
        }
    }

    private fun goToNextScreen() {
        // isEmailValid is read right after this call, so the check uses the current text rather
        // than the debounced result.
        viewModel.validateEmail(binding.emailBottomComponentView.binding.inputEditText.text.toString())
        if (!viewModel.isEmailValid) {
            return
        }
        navigateToNextDestination()
    }

    private fun setClickableTitle() {
        // Makes the first and last names inside the title tappable, each leading back to the step
        // that edits it via changeScreen.
        binding.emailTitleTxt.setUpLinks(
            R.string.android_signup_email_title,
            listOf(
                SpannableLink(
                    mainViewModel.signUpRequest.firstName,
                    {
                        changeScreen(R.id.firstNameFragment) {
                            navController.safeNavigate(
                                EmailFragmentDirections.emailFragmentToFirstNameFragment()
                            )
                        }
                    }
                ),
                SpannableLink(
                    mainViewModel.signUpRequest.lastName,
                    {
                        changeScreen(R.id.lastNameFragment) {
                            navController.safeNavigate(
                                EmailFragmentDirections.emailFragmentToLastNameFragment()
                            )
                        }
                    }
                )
            ),
            false
        )
    }

    private fun bindToViewModel() {
        // Validation runs only after VALIDATION_INTERVAL, while preAction hides the error at once
        // on each edit so stale errors vanish while typing.
        binding.emailBottomComponentView.binding.inputEditText.afterTextChanged(
            shouldAddTimer = true,
            milliseconds = AuthenticationBaseFragment.VALIDATION_INTERVAL,
            action = { viewModel.validateEmail(it) },
            preAction = { binding.emailBottomComponentView.setErrorMessage(false) })
    }

    private fun bindFromViewModel() {
        // flowWithLifecycle stops collection below STARTED and restarts it when the fragment is
        // started again.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is EmailViewState.EmailValidated) {
                        setUpValidatedView()
                    } else if (state is EmailViewState.EmailNotValidated) {
                        setUpInvalidInputView(state.errorMessage)
                    } else if (state is EmailViewState.NoNeedForValidation) {
                        setUpInitialInputView()
                    }
                }
        }
    }

    private fun navigateToPreviousDestination() {
        // The progress bar goes to the previous destination's level, then that entry is popped
        // once the exit animation finishes.
        changeScreen(lastDestinationId) {
            navController.popBackStack()
        }
    }

    private fun navigateToNextDestination() {
        // Passing passwordFragment lets changeScreen fill the bar completely when a valid password
        // was already entered.
        changeScreen(R.id.passwordFragment) {
            navController.safeNavigate(EmailFragmentDirections.emailFragmentToPasswordFragment())
        }
    }

    private fun disableInput() {
        binding.emailBottomComponentView.setNextButtonEnabled(false)
        binding.emailBottomComponentView.binding.changeFlowQueryTxt.isEnabled = false
    }

    /**
     * Used when no check is needed: the field shows neither valid nor error.
     */
    private fun setUpInitialInputView() {
        binding.emailBottomComponentView.setIsValid(false)
        binding.emailBottomComponentView.setErrorMessage(false)
    }

    private fun setUpValidatedView() {
        // Both calls take the current isEmailValid flag rather than a value carried by the state.
        binding.emailBottomComponentView.setIsValid(viewModel.isEmailValid)
        binding.emailBottomComponentView.setErrorMessage(
            viewModel.isEmailValid
        )
    }

    private fun setUpInvalidInputView(errorMessage: StringHolder?) {
        binding.emailBottomComponentView.setIsValid(viewModel.isEmailValid)
        // Same as setUpValidatedView, but also passes the message carried by EmailNotValidated,
        // which may be null.
        binding.emailBottomComponentView.setErrorMessage(
            viewModel.isEmailValid,
            errorMessage
        )
    }

    private fun startAnimations() {
        // Prepares the views before the entry animation starts; the completion callback is empty,
        // so nothing follows it.
        emailScreenAnimator.prepareForInitialAnimations()
        emailScreenAnimator.startInitialAnimations {
        }
    }
}
