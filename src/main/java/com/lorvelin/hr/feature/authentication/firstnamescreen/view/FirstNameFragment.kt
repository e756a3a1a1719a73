/*
 * Sign-up screen that collects the user's first name, validates it as it is typed and stores it in
 * the sign-up request shared with the activity. Edits go through a timed text listener into
 * FirstNameScreenViewModel, and its state flow switches the bottom component between the valid,
 * invalid and initial looks. Every navigation from this screen goes through changeScreen, which
 * sets areAnimationsRunning, saves the trimmed name if it is valid, and navigates only when the
 * exit animation ends. onResume clears that flag and refills the views from the shared request,
 * and onPause writes the text back unless an exit has started.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.view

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
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.base.SignUpNameAndEmailAnimator
import com.lorvelin.hr.feature.authentication.databinding.FragmentFirstNameScreenBinding
import com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel.FirstNameScreenViewModel
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AuthenticationBaseFragment::class)
class FirstNameFragment : Hilt_FirstNameFragment(R.layout.fragment_first_name_screen) {

    override val backPressedEnabled = true
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws if it
     * is read outside that window.
     */
    private var _binding: FragmentFirstNameScreenBinding? = null
    private val binding get() = _binding!!
    private lateinit var firstNameScreenAnimator: SignUpNameAndEmailAnimator
    /**
     * Set when an exit animation starts and cleared in onResume; it blocks a second navigation and
     * the save in onPause during an exit.
     */
    private var areAnimationsRunning = false
    private val viewModel: FirstNameScreenViewModel by viewModels()
    /**
     * Scoped to the activity, so the signUpRequest it holds lives across all the sign-up screens.
     */
    private val mainViewModel: AuthenticationViewModel by activityViewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstNameScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("signUpFirstNameScreen"))
        // Built before setUpViews because the click handlers set up there call changeScreen, which
        // uses this animator.
        firstNameScreenAnimator = SignUpNameAndEmailAnimator(
            binding.firstNameCompanyName,
            binding.firstNameTitleTxt,
            binding.firstNameBottomComponentView.binding
        )
        setUpViews()
        bindFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    override fun onResume() {
        super.onResume()
        resetViews()
    }

    override fun onPause() {
        super.onPause()
        // During an exit, changeScreen has already saved the name only if it was valid, so saving
        // here would store unvalidated text.
        if (areAnimationsRunning) return
        // A null text saves nothing; any other text is stored trimmed, even if invalid.
        binding.firstNameBottomComponentView.binding.inputEditText.text?.let {
            mainViewModel.updateSignUpRequest(it.toString().trim())
        }
    }

    private fun setUpViews() {
        binding.firstNameCompanyName.offsetTopByTopSystemInsets()
        binding.firstNameBottomComponentView.apply {
            setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            setEditTextHint(R.string.android_first_name)
            setQueryText(R.string.android_first_name_screen_query)
            setProgressLevel(
                AuthenticationProgressMapper.getFragmentProgressLevel(R.id.firstNameFragment),
                false
            )
            onNextButtonClicked { goToNextScreen() }
            // Returning true consumes every editor action, not only IME_ACTION_NEXT, so other
            // actions are swallowed.
            binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) goToNextScreen()
                true
            }
        }
        // A name kept from an earlier visit is marked valid at once, so the user can continue
        // without retyping it.
        if (mainViewModel.signUpRequest.firstName.isNotEmpty()) {
            viewModel.setFirstNameValid(true)
            setUpValidatedView()
        }
        // Tapping the company name goes back to the company screen through the same exit path as
        // the next button.
        binding.firstNameCompanyName.setOnClickListener {
            changeScreen(R.id.companyFragment) {
                val action =
                    FirstNameFragmentDirections.firstNameFragmentToCompanyFragment()
                navController.safeNavigate(action)
            }
        }
        binding.firstNameBottomComponentView.binding.changeFlowQueryTxt.setUpLinks(
            R.string.android_already_have_an_account,
            listOf(
                SpannableLink(resources.getString(R.string.android_login_now)) {
                    // refreshSignUpRequest runs before changeScreen, so the valid-name save inside
                    // changeScreen writes into the refreshed request.
                    mainViewModel.refreshSignUpRequest()
                    changeScreen(R.id.emailLoginFragment) {
                        val action =
                            FirstNameFragmentDirections.firstNameFragmentToEmailLoginFragment()
                        navController.safeNavigate(action)
                    }
                }
            )
        )
    }

    private fun resetViews() {
        // Clearing the flag lets the screen navigate again after returning from another screen.
        areAnimationsRunning = false
        binding.firstNameCompanyName.apply {
            setText(mainViewModel.signUpRequest.companyName)
            setUnderline()
        }
        binding.firstNameBottomComponentView.setProgressLevel(
            AuthenticationProgressMapper.getFragmentProgressLevel(R.id.firstNameFragment),
            false
        )
        binding.firstNameBottomComponentView.binding.inputEditText.apply {
            showKeyboard()
            setText(mainViewModel.signUpRequest.firstName)
            // Validates directly, so the view state matches the restored text without waiting for
            // the timed listener.
            viewModel.validateFirstName(mainViewModel.signUpRequest.firstName)
            // Puts the cursor after the restored text, for example at index 3 for "Ana".
            text?.let { setSelection(it.length) }
        }
    }

    private fun bindToViewModel() {
        // Each edit first hides the error through preAction, and validation runs through action
        // with the VALIDATION_INTERVAL timer.
        binding.firstNameBottomComponentView.binding.inputEditText.afterTextChanged(
            shouldAddTimer = true,
            AuthenticationBaseFragment.VALIDATION_INTERVAL,
            action = { inputText ->
                viewModel.validateFirstName(inputText)
            },
            preAction = {
                binding.firstNameBottomComponentView.setErrorMessage(false)
            }
        )
    }

    private fun bindFromViewModel() {
        // flowWithLifecycle stops collection below STARTED and restarts it when the fragment is
        // started again.
        lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { nextState ->
                    when (nextState) {
                        is FirstNameViewState.FirstNameValidated -> setUpValidatedView()
                        is FirstNameViewState.FirstNameNotValidated -> setUpInvalidInputView(
                            nextState.errorMessage
                        )
                        is FirstNameViewState.NoNeedForValidation -> setUpInitialInputView()
                    }
                }
        }
    }

    /**
     * destinationId may be null, and its progress level is shown at once. Validation runs
     * synchronously so isFirstNameValid reflects the current text; for "  Ana " the request gets
     * "Ana". callbackAction runs only after the exit animation completes.
     */
    private fun changeScreen(destinationId: Int?, callbackAction: () -> Unit) {
        // Ignores repeated taps while an exit is in progress.
        if (areAnimationsRunning) return
        areAnimationsRunning = true
        binding.firstNameBottomComponentView.apply {
            setProgressLevel(AuthenticationProgressMapper.getFragmentProgressLevel(destinationId))
            disableInput()
        }
        binding.firstNameBottomComponentView.binding.inputEditText.text.toString().also {
            viewModel.validateFirstName(it)
            if (viewModel.isFirstNameValid()) {
                mainViewModel.updateSignUpRequest(it.trim())
            }
        }
        firstNameScreenAnimator.startExitAnimations {
            callbackAction.invoke()
        }
    }

    private fun goToNextScreen() {
        // The raw text is validated; trimming happens only when it is saved.
        binding.firstNameBottomComponentView.binding.inputEditText.text.toString()
            .also { viewModel.validateFirstName(it) }
        if (!viewModel.isFirstNameValid()) return

        // Coming from the company screen continues the flow; otherwise return to the caller
        when (lastDestinationId) {
            R.id.companyFragment -> navigateToNextDestination()
            else -> navigateToPreviousDestination()
        }
    }

    private fun navigateToPreviousDestination() {
        // Shows the progress of the previous destination, then pops the back stack after the
        // animation.
        changeScreen(lastDestinationId) {
            navController.popBackStack()
        }
    }

    private fun navigateToNextDestination() {
        changeScreen(R.id.lastNameFragment) {
            val action = FirstNameFragmentDirections.firstNameFragmentToLastNameFragment()
            navController.safeNavigate(action)
        }
    }

    /**
     * Disables the next button and the login link while the exit runs; the text field itself is
     * left as it is.
     */
    private fun disableInput() {
        binding.firstNameBottomComponentView.apply {
            setNextButtonEnabled(false)
            binding.changeFlowQueryTxt.isEnabled = false
        }
    }

    /**
     * Reads validity from the view model's current flag, so the prefilled path sets the flag to
     * true before calling this.
     */
    internal fun setUpValidatedView() {
        binding.firstNameBottomComponentView.apply {
            setIsValid(viewModel.isFirstNameValid())
            setErrorMessage(viewModel.isFirstNameValid())
        }
    }

    /**
     * The same validity flag drives both the valid mark and whether the given error message is
     * shown.
     */
    internal fun setUpInvalidInputView(errorMessage: StringHolder) {
        binding.firstNameBottomComponentView.apply {
            setIsValid(viewModel.isFirstNameValid())
            setErrorMessage(viewModel.isFirstNameValid(), errorMessage)
        }
    }

    /**
     * Neither the valid mark nor the error is shown, whatever the view model's flag holds.
     */
    internal fun setUpInitialInputView() {
        binding.firstNameBottomComponentView.apply {
            setIsValid(false)
            setErrorMessage(false)
        }
    }

    /**
     * The animator is prepared before the entry animation starts, and nothing runs when that
     * animation finishes.
     */
    private fun startAnimations() {
        firstNameScreenAnimator.prepareForInitialAnimations()
        firstNameScreenAnimator.startInitialAnimations {}
    }
}
