/*
 * Runs the password step of an invitation sign-up. It copies email, company name, security key and
 * employee uuid from the navigation arguments into the view model, lets the user type a password,
 * and passes all of it as an InvitationSignUpRequest to the terms-and-conditions screen. Each edit
 * is validated through the view model, and its state flow drives the next button, the progress
 * level, the requirement strike-throughs and the invalid-character error. The password is kept in
 * the view model across pause and resume, and areAnimationsRunning blocks a second screen change
 * until onResume clears it.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.extensions.plusToWhitespace
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideOrShowPassword
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.validation.ValidationResult.PasswordValidationResult
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationNextButtonStateAnimator
import com.lorvelin.hr.feature.authentication.databinding.FragmentPasswordScreenBinding
import com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel.InvitationCreatePasswordViewModel
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenAnimator
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordScreenViewState
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_InvitationCreatePasswordFragment over AuthenticationBaseFragment, which is
 * where navController, the back-press hooks and the progress constants used below are reached
 * from.
 */
@AndroidEntryPoint(AuthenticationBaseFragment::class)
class InvitationCreatePasswordFragment :
    Hilt_InvitationCreatePasswordFragment(R.layout.fragment_password_screen) {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, because of the !! below.
     */
    private var _binding: FragmentPasswordScreenBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var log: Logger

    private val viewModel: InvitationCreatePasswordViewModel by viewModels()

    /**
     * Both animators wrap views from the binding, so they are built in onViewCreated; calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var animator: PasswordScreenAnimator
    private lateinit var nextButtonStateAnimator: AuthenticationNextButtonStateAnimator
    /**
     * Set by changeScreen and cleared only in resetViews, so it stays true from the start of an
     * exit animation until the fragment resumes again.
     */
    private var areAnimationsRunning = false

    private val args: InvitationCreatePasswordFragmentArgs by navArgs()

    override val backPressedEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("invitationCreatePasswordScreen"))

        animator = PasswordScreenAnimator(
            binding.passwordCompanyName,
            binding.passwordTitleTxt,
            binding.passwordBottomComponentView.binding
        )
        nextButtonStateAnimator =
            AuthenticationNextButtonStateAnimator(binding.passwordBottomComponentView.binding)

        // The arguments must reach the view model before setUpViews, which puts the email into the
        // title, and before navigation builds the sign-up request from these fields.
        viewModel.email = args.email
        viewModel.companyName = args.companyName.plusToWhitespace()
        viewModel.securityKey = args.securityKey
        viewModel.uuid = args.selfEmployeeUuid

        // Order matters: setUpViews validates and draws the current state first, then the
        // collector starts, and startAnimations reads the state to choose its starting look.
        setUpViews()
        bindPasswordStateFromViewModel()
        bindToViewModel()
        startAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after popping back from terms, so the
        // guard flag is cleared and the saved password is restored.
        resetViews()
    }

    override fun onBackPress() {
        navigateToPreviousDestination()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // During an exit animation changeScreen has already copied the password, so the text is
        // not read again.
        if (areAnimationsRunning) return
        binding.passwordBottomComponentView.binding.inputEditText.text?.let {
            viewModel.password = it.toString()
        }
    }

    /**
     * Runs at most once until onResume: a second back press while animating returns at once. It
     * disables the button, drops progress to MIN, stores the password, then runs the callback
     * after the exit animation.
     */
    private fun changeScreen(callbackAction: () -> Unit) {
        if (areAnimationsRunning) return

        areAnimationsRunning = true
        nextButtonStateAnimator.animateDisabledButton()
        binding.passwordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MIN_PROGRESS)
        disableInput()
        viewModel.password =
            binding.passwordBottomComponentView.binding.inputEditText.text.toString()

        animator.startExitAnimations(callbackAction)
    }

    private fun navigateToPreviousDestination() = changeScreen {
        navController.popBackStack()
    }

    private fun setUpViews() {
        binding.passwordCompanyName.offsetTopByTopSystemInsets()

        // Re-validates the password the view model already holds, so the state read below matches
        // the restored text.
        viewModel.validatePassword(viewModel.password)

        binding.passwordTitleTxt.text = resources.getString(
            R.string.android_signup_password_title,
            viewModel.email
        )

        with(binding.passwordCompanyName) {
            setTextAppearance(R.style.TextAppearance_HR_TitleMedium_Inverse)
        }

        with(binding.passwordBottomComponentView) {
            setEditTextHint(R.string.android_password_hint)
            setEditTextPlaceholder(R.string.android_signup_password_placeholder)
            setPasswordRequirementsVisibility(isInvisible = false)
            setQueryText(R.string.android_invitation_create_password_query)
            removeErrorIconDrawable()
        }

        // Applied without animation, so a rebuilt view shows its last result at once instead of
        // replaying it.
        val passwordState = viewModel.state.value
        if (passwordState is PasswordScreenViewState.PasswordScreenValidated)
            handlePasswordValidation(passwordState, animate = false)

        if (viewModel.state.value is PasswordScreenViewState.Empty) {
            binding.passwordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MIN_PROGRESS, animated = false)
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        // The button is disabled before navigating, so a quick second tap does not fire again.
        binding.passwordBottomComponentView.onNextButtonClicked {
            disableInput()
            navigateToTermsAndConditionsScreen()
        }

        // The keyboard's next action follows the same gate as the button. It returns true for
        // every action id, so all editor actions are consumed here.
        binding.passwordBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val canProceed = binding.passwordBottomComponentView.binding.nextButton.isEnabled
                if (canProceed) navigateToTermsAndConditionsScreen()
            }
            true
        }

        // Passes the edit text's current selection end, which is null if the layout has no edit
        // text attached.
        binding.passwordBottomComponentView.binding.inputEditTextLayout.setEndIconOnClickListener {
            binding.passwordBottomComponentView.binding.inputEditText.hideOrShowPassword(
                binding.passwordBottomComponentView.binding.inputEditTextLayout.editText?.selectionEnd
            )
        }
    }

    private fun navigateToTermsAndConditionsScreen() {
        // The password comes from viewModel.password, which the text watcher keeps current on each
        // edit.
        navController.safeNavigate(
            InvitationCreatePasswordFragmentDirections
                .invitationCreatePasswordFragmentToTermsAndConditionsFragment(
                    navigationSource = NavigationSource.InvitationCreatePasswordFragment(
                        InvitationSignUpRequest(
                            email = viewModel.email,
                            password = viewModel.password,
                            securityKey = viewModel.securityKey,
                            employeeUuid = viewModel.uuid
                        )
                    )
                )
        )
    }

    private fun resetViews() {
        areAnimationsRunning = false
        // Resets the view model's requirement flags, which setStrikeAnimations uses as the
        // previous state when the validated state is drawn again below.
        viewModel.resetPasswordRequirements()
        binding.passwordCompanyName.text = viewModel.companyName

        binding.passwordBottomComponentView.binding.inputEditText.showKeyboard()
        with(binding.passwordBottomComponentView.binding.inputEditText) {
            // After the text is restored the cursor goes to its end; for an 8-character password,
            // the selection is 8.
            setText(viewModel.password)
            binding.passwordBottomComponentView.binding.inputEditText.text?.length?.let {
                setSelection(it)
            }
        }

        val passwordState = viewModel.state.value
        if (passwordState is PasswordScreenViewState.PasswordScreenValidated)
            handlePasswordValidation(passwordState, animate = false)
    }

    private fun bindToViewModel() {
        // The error is cleared before each change, then the raw text is stored and validated.
        // Since shouldTrimText is false, leading and trailing spaces count toward the password.
        binding.passwordBottomComponentView.binding.inputEditText.afterTextChanged(
            action = {
                viewModel.password = it
                viewModel.validatePassword(it)
            },
            preAction = {
                binding.passwordBottomComponentView.setErrorMessage(valid = true)
            },
            shouldTrimText = false
        )
    }

    private fun bindPasswordStateFromViewModel() {
        // Only PasswordScreenValidated states are drawn; other states pass through without
        // changing the views.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                if (state is PasswordScreenViewState.PasswordScreenValidated)
                    handlePasswordValidation(state)
            }
        }
    }

    private fun handlePasswordValidation(
        state: PasswordScreenViewState.PasswordScreenValidated,
        animate: Boolean = true,
    ) {
        // A measured view gets the update at once; otherwise the same steps wait for doOnLayout,
        // so progress and animations run on laid-out views.
        if (binding.passwordBottomComponentView.isLaidOut &&
            !binding.passwordBottomComponentView.isLayoutRequested
        ) {
            val isStateValid = state.validationResult.isValid()

            binding.passwordBottomComponentView.setNextButtonEnabled(isStateValid)

            setButtonValidationProgress(isStateValid, animate)
            // The cast throws ClassCastException if the state carries a different ValidationResult
            // subtype.
            setStrikeAnimations(state.validationResult as PasswordValidationResult)
            setErrorMessage(state.validationResult as PasswordValidationResult)
        } else {
            binding.passwordBottomComponentView.doOnLayout {
                val isStateValid = state.validationResult.isValid()

                binding.passwordBottomComponentView.setNextButtonEnabled(isStateValid)

                setButtonValidationProgress(isStateValid, animate)
                setStrikeAnimations(state.validationResult as PasswordValidationResult)
                setErrorMessage(state.validationResult as PasswordValidationResult)
            }
        }
    }

    private fun setButtonValidationProgress(
        isStateValid: Boolean,
        animate: Boolean = true
    ) {
        // Moves to MAX only when not already there, so repeated valid states do nothing. Example:
        // progress at MIN and a valid state gives MAX; the next valid keystroke finds MAX and
        // skips.
        if (isStateValid && binding.passwordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MAX_PROGRESS) {
            binding.passwordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MAX_PROGRESS, animate)
            if (animate) nextButtonStateAnimator.animateEnabledButton()
            viewModel.isPasswordValid = true
        } else if ((binding.passwordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MIN_PROGRESS ||
                    binding.passwordBottomComponentView.binding.progressIndicator.progress != AuthenticationBaseFragment.MIN_PROGRESS) &&
            !isStateValid
        ) {
            nextButtonStateAnimator.animateDisabledButton()
            viewModel.isPasswordValid = false
            binding.passwordBottomComponentView.setProgressLevel(AuthenticationBaseFragment.MIN_PROGRESS)
        }
    }

    private fun setStrikeAnimations(
        validationResult: PasswordValidationResult,
    ) = with(validationResult.passwordRequirements) {
        // Each requirement's return value is stored as its new previous state, which the next
        // validation compares against.
        viewModel.passwordRequirements.containsUpperCase = setOrRemoveStrikeThroughAnimation(
            binding.passwordBottomComponentView.binding.requirementUpperCaseTxt,
            containsUpperCase,
            viewModel.passwordRequirements.containsUpperCase,
            R.string.android_password_requirement_uppercase
        )
        viewModel.passwordRequirements.containsSymbol = setOrRemoveStrikeThroughAnimation(
            binding.passwordBottomComponentView.binding.requirementSymbolTxt,
            containsSymbol,
            viewModel.passwordRequirements.containsSymbol,
            R.string.android_password_requirement_symbol
        )
        viewModel.passwordRequirements.containsNumber = setOrRemoveStrikeThroughAnimation(
            binding.passwordBottomComponentView.binding.requirementNumberTxt,
            containsNumber,
            viewModel.passwordRequirements.containsNumber,
            R.string.android_password_requirement_number
        )
        viewModel.passwordRequirements.containsMinCharacters = setOrRemoveStrikeThroughAnimation(
            binding.passwordBottomComponentView.binding.requirementCharactersTxt,
            containsMinCharacters,
            viewModel.passwordRequirements.containsMinCharacters,
            R.string.android_password_requirement_character
        )
    }

    /**
     * Animates only on a change and returns the state to store. Example: new true and previous
     * false applies the strike-through and returns true. New false and previous true removes it,
     * using stringResource, and returns false. Equal values return the previous value with no
     * animation.
     */
    private fun setOrRemoveStrikeThroughAnimation(
        textView: TextView,
        newStrikeThroughState: Boolean,
        previousStrikeThroughState: Boolean,
        stringResource: Int
    ): Boolean {
        if (newStrikeThroughState && !previousStrikeThroughState) {
            animator.setStrikeThroughAnimation(textView)
            return true
        } else if (!newStrikeThroughState && previousStrikeThroughState) {
            animator.removeStrikeThroughAnimation(textView, stringResource)
            return false
        }

        return previousStrikeThroughState
    }

    private fun setErrorMessage(validationResult: PasswordValidationResult) {
        // A passing character check clears any error with a null message; a failing one shows the
        // invalid-characters text.
        if (validationResult.passwordRequirements.hasValidCharacters)
            binding.passwordBottomComponentView.setErrorMessage(valid = true, message = null)
        else {
            binding.passwordBottomComponentView.setErrorMessage(
                valid = false,
                message = StringHolder(R.string.android_validation_invalid_characters),
            )
        }
    }

    /**
     * Only the next button is disabled; the edit text stays editable.
     */
    private fun disableInput() {
        binding.passwordBottomComponentView.setNextButtonEnabled(false)
    }

    private fun startAnimations() {
        // The safe cast yields null for states that are not validated, so
        // prepareForInitialAnimations receives null rather than true or false.
        val state = viewModel.state.value as? PasswordScreenViewState.PasswordScreenValidated
        animator.prepareForInitialAnimations(state?.validationResult?.isValid())
        animator.startInitialAnimations {
        }
    }
}
