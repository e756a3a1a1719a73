/*
 * Shows the terms-acceptance step of sign-up for two flows chosen by the navigation source:
 * account-owner registration and employee invitation. The choice decides which checkboxes appear,
 * the button label and which view model call the button makes. Checkbox state lives in the view
 * model, and the register button is enabled only when the required boxes are ticked. Results come
 * back through signUpState, collected by SignUpStateCollector, which calls this fragment's
 * internal navigate and error-handling methods. onViewCreated must store the navigation source
 * before setUpViews runs, because every setup branch reads it.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.common.webview.WebViewScreenType
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.data.LinkConfiguration
import com.lorvelin.hr.core.ui.extensions.animateTransitionFromRight
import com.lorvelin.hr.core.ui.extensions.openEmailApp
import com.lorvelin.hr.core.ui.extensions.openEmailAppPrefilled
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.databinding.FragmentTermsAndConditionsBinding
import com.lorvelin.hr.feature.authentication.termsandconditions.tracking.TermsAndConditionsScreenShownEvent
import com.lorvelin.hr.feature.authentication.termsandconditions.viewmodel.TermsAndConditionsViewModel
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below before they are used; the annotation argument makes
 * the Hilt_ superclass extend AuthenticationBaseFragment, which supplies navController and
 * showError.
 */
@AndroidEntryPoint(AuthenticationBaseFragment::class)
internal class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment(R.layout.fragment_terms_and_conditions) {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a callback that runs after the view is gone.
     */
    private var _binding: FragmentTermsAndConditionsBinding? = null
    private val binding: FragmentTermsAndConditionsBinding
        get() = _binding!!

    /**
     * Scoped to the fragment, so checkbox flags outlive the view; onResume copies them back into
     * freshly inflated checkboxes.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels()
    private val args: TermsAndConditionsFragmentArgs by navArgs()
    @Inject
    lateinit var analyticHelper: AnalyticHelper
    @Inject
    lateinit var userStorageManager: UserStorageManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: setUpViews and setUpAcceptButtonListeners both branch on this value.
        viewModel.navigationSource = args.navigationSource
        setUpViews()
        bindFromViewModel()
    }

    override fun onResume() {
        super.onResume()
        // A view rebuilt after returning from a web view page starts unchecked, so the saved flags
        // are pushed back. The button state is then recomputed after the click listeners were set
        // in onViewCreated, because setOnClickListener makes a view clickable again.
        binding.termsAndPrivacyView.setChecked(viewModel.areTermsOfUseChecked)
        binding.dataProcessingView.setChecked(viewModel.isDataProcessingChecked)
        updateButtonState()
    }

    private fun setUpViews() {
        viewModel.clearState()
        // Any other source leaves the screen unconfigured: no linked text, no button listener and
        // the button keeps its layout text.
        when (viewModel.navigationSource) {
            is NavigationSource.PasswordFragment -> setUpAcceptScreenForAccountOwner()
            is NavigationSource.InvitationCreatePasswordFragment -> setUpAcceptScreenForEmployee()
            else -> { }
        }
        // Slide the screen in from the right once its width is known
        binding.rootView.run {
            // A width is only reliable after layout. If no layout pass has happened yet, or one is
            // pending, the animation waits for the next pass so it does not start from a width of
            // 0.
            if (this.isLaidOut && this.isLayoutRequested.not()) {
                animateTransitionFromRight(width)
            } else doOnNextLayout {
                it.animateTransitionFromRight(it.width)
            }
        }
    }

    private fun bindFromViewModel() {
        // flowWithLifecycle cancels collection below STARTED and restarts it on return. The
        // collector gets this fragment so it can call the internal handlers below.
        lifecycleScope.launchWhenStarted {
            viewModel.signUpState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
                SignUpStateCollector(this@TermsAndConditionsFragment)
            )
        }
    }

    /**
     * Passes isInvitationFlow so the success screen can tell which of the two flows finished.
     */
    internal fun navigateToSuccessFragment() {
        navController.safeNavigate(
            TermsAndConditionsFragmentDirections.termsAndConditionsFragmentToGenericSuccessFragment(
                NavigationSource.TermsAndConditionsFragment(viewModel.isInvitationFlow),
            ),
        )
    }

    private fun setUpAcceptScreenForEmployee() {
        analyticHelper.track(
            TermsAndConditionsScreenShownEvent("invitationCreatePasswordScreen"),
        )
        // Set only on this path; the owner path never assigns it and leaves the view model's own
        // value.
        viewModel.isInvitationFlow = true
        // The safe cast gives null for any other source, but this method is reached only from the
        // invitation branch.
        viewModel.invitationSignUpRequest =
            (viewModel.navigationSource as? NavigationSource.InvitationCreatePasswordFragment)
                ?.invitationSignUpRequest
        setUpTermsAndPrivacyView()
        binding.registerButton.text =
            getString(R.string.android_accept)
    }

    private fun setUpAcceptScreenForAccountOwner() {
        analyticHelper.track(
            TermsAndConditionsScreenShownEvent("signUpPasswordScreen"),
        )
        // A hard cast, valid because this method is called only when the source is
        // PasswordFragment.
        viewModel.signUpRequest = ((viewModel.navigationSource) as NavigationSource.PasswordFragment).signUpRequest
        setUpTermsAndPrivacyView()
        // Only the owner flow shows the data-processing box; updateButtonState requires it only
        // while it is visible.
        setUpDataProcessingView()
        binding.registerButton.text =
            getString(R.string.android_register)
    }

    private fun setUpTermsAndPrivacyView() {
        val linkTextColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.accent,
            )
        // A two-slot array filled at indexes 0 and 1, then filterNotNull turns it into a list of
        // both link configurations.
        binding.termsAndPrivacyView.setLinkedText(
            stringResource = R.string.android_terms_and_conditions_terms_and_policy,
            links =
                arrayOfNulls<LinkConfiguration>(
                    2,
                ).apply {
                    this[0] =
                        LinkConfiguration(
                            stringResource =
                                R.string.android_terms_and_conditions_terms_and_policy_terms,
                            linkColor = linkTextColor,
                            onClick = { navigateToWebViewFragment(WebViewScreenType.TERMS_AND_CONDITIONS) },
                        )
                    this[1] =
                        LinkConfiguration(
                            stringResource = R.string.android_terms_and_conditions_terms_and_policy_policy,
                            linkColor = linkTextColor,
                            onClick = { navigateToWebViewFragment(WebViewScreenType.PRIVACY_POLICY) },
                        )
                }.filterNotNull(),
        )
        // Each toggle stores the flag in the view model and re-evaluates the button immediately.
        binding.termsAndPrivacyView.setOnCheckedListener { isChecked ->
            viewModel.areTermsOfUseChecked = isChecked
            updateButtonState()
        }
        // Called from the shared terms setup, so both flows get a button listener.
        setUpAcceptButtonListeners()
    }

    private fun setUpDataProcessingView() {
        val linkTextColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.accent,
            )
        binding.dataProcessingView.run {
            // Made visible here only; this visibility is what updateButtonState checks to decide
            // whether a second box is required.
            isVisible = true
            setLinkedText(
                stringResource = R.string.android_terms_and_conditions_data_processing,
                listOf(
                    LinkConfiguration(
                        stringResource =
                            R.string.android_terms_and_conditions_data_processing_agreement,
                        linkColor = linkTextColor,
                        onClick = { navigateToWebViewFragment(WebViewScreenType.DPA) },
                    ),
                ),
            )
            setOnCheckedListener { isChecked ->
                viewModel.isDataProcessingChecked = isChecked
                updateButtonState()
            }
        }
    }

    private fun setUpAcceptButtonListeners() {
        // The owner source triggers signUp and the invitation source triggers invitationSignUp;
        // any other source attaches no listener.
        when (viewModel.navigationSource) {
            is NavigationSource.PasswordFragment ->
                binding.registerButton.setOnClickListener {
                    viewModel.signUp()
                }

            is NavigationSource.InvitationCreatePasswordFragment ->
                binding.registerButton.setOnClickListener {
                    viewModel.invitationSignUp()
                }

            else -> {}
        }
    }

    private fun updateButtonState() {
        // Owner flow with terms ticked but data processing unticked gives false, so alpha is 0.35
        // and clicks are ignored. Invitation flow with terms ticked gives true.
        val buttonEnabled =
            if (binding.dataProcessingView.isVisible) {
                viewModel.areTermsOfUseChecked && viewModel.isDataProcessingChecked
            } else {
                viewModel.areTermsOfUseChecked
            }
        binding.registerButton.alpha = if (buttonEnabled) 1.0f else 0.35f
        binding.registerButton.isClickable = buttonEnabled
    }

    private fun navigateToWebViewFragment(screenType: WebViewScreenType) {
        navController.safeNavigate(
            TermsAndConditionsFragmentDirections.termsAndConditionsFragmentToWebViewFragment(
                screenType,
            ),
        )
    }

    /**
     * The positive button is labelled go back. For unspecified errors it retries invitationSignUp.
     * For a missing company, a blocked, pending or cancelled company, or an expired invitation, it
     * goes to landing. Any other code pops back to the create-password screen and keeps it.
     */
    internal fun handleInvitationSignupError(error: HRException) {
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error =
                error.toErrorModel().copy(
                    positiveBtnResId = R.string.android_go_back,
                ),
            positiveBtn = {
                if (error.isNonSpecifiedError) {
                    viewModel.invitationSignUp()
                } else {
                    when (error.statusCode) {
                        ErrorCode.CompanyDoesNotExist.code,
                        ErrorCode.CompanyHasBlockedPendingOrCancelledStatus.code,
                        ErrorCode.UserInvitationExpired.code,
                        -> {
                            navController.safeNavigate(TermsAndConditionsFragmentDirections.toLanding())
                        }

                        else -> {
                            navController.popBackStack(R.id.invitationCreatePasswordFragment, false)
                        }
                    }
                }
            },
            negativeBtn = {
                if (error.isNonSpecifiedError) {
                    // Unspecified errors do nothing further on the negative button; the user stays
                    // on this screen.
                    return@showError
                } else {
                    navController.popBackStack(R.id.invitationCreatePasswordFragment, false)
                }
            },
        )
    }

    /**
     * For owner sign-up errors, the description comes from the exception's own resource. The
     * positive button retries signUp only for unspecified errors and otherwise does nothing. The
     * negative button goes to landing except for unspecified errors.
     */
    internal fun handleErrorReceivedState(error: HRException) =
        showError(
            ErrorAlertType.FULL_SCREEN,
            error =
                error.toErrorModel().copy(
                    descriptionId = error.descriptionResId,
                ),
            positiveBtn = {
                if (error.isNonSpecifiedError) viewModel.signUp()
            },
            negativeBtn = {
                when {
                    error.isNonSpecifiedError -> {
                        return@showError
                    }
                    else -> {
                        navController.safeNavigate(TermsAndConditionsFragmentDirections.toLanding())
                    }
                }
            },
        )

    internal fun handleExistingAccountError(exception: HRException) {
        var positiveBtnResId: Int? = null
        var negativeBtnResId: Int? = null
        var isDismissable = true
        // Chooses button labels by status code. For example, DispatchUserAlreadyExists shows login
        // and register. An unmatched code leaves both labels null, and the copy below sets them to
        // null.
        when (exception.statusCode) {
            ErrorCode.DispatchUserAlreadyExists.code,
            -> {
                positiveBtnResId = R.string.android_login_button
                negativeBtnResId = R.string.android_register
            }
            ErrorCode.DispatchUserHasPendingInvitations.code,
            -> {
                positiveBtnResId = R.string.android_open_mail_app
                negativeBtnResId = R.string.android_register
                isDismissable = false
            }
            ErrorCode.UserInvitationDeepLinkUserAlreadyExists.code,
            -> {
                // Only a positive label is set here; handleErrorNegativeBtnNavigation has no case
                // for this code, so the negative action does nothing.
                positiveBtnResId = R.string.android_login_button
            }
        }
        showError(
            ErrorAlertType.FULL_SCREEN,
            error =
                exception.toErrorModel().copy(
                    positiveBtnResId = positiveBtnResId,
                    negativeBtnResId = negativeBtnResId,
                ),
            positiveBtn = {
                handleErrorPositiveBtnNavigation(exception.statusCode)
            },
            negativeBtn = {
                handleErrorNegativeBtnNavigation(exception.statusCode)
            },
        )
    }

    /**
     * The positive button opens the mail app prefilled with the support address. The negative
     * button pops the back stack up to and including this screen.
     */
    internal fun handleErrorUndeterminedState(error: HRException) =
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error =
                error.toErrorModel().copy(
                    positiveBtnResId = R.string.android_component_support,
                    negativeBtnResId = R.string.android_go_back,
                ),
            positiveBtn = {
                openEmailAppPrefilled(
                    email = "support@hrcompany.example",
                )
            },
            negativeBtn = {
                navController.popBackStack(R.id.termsAndConditionsFragment, true)
            },
        )

    private fun handleErrorPositiveBtnNavigation(code: Int) {
        // Both already-exists codes lead to login and pending invitations open the mail app; any
        // other code does nothing.
        when (code) {
            ErrorCode.DispatchUserAlreadyExists.code,
            ErrorCode.UserInvitationDeepLinkUserAlreadyExists.code,
            ->
                navController.safeNavigate(
                    TermsAndConditionsFragmentDirections.toLogin(),
                )

            ErrorCode.DispatchUserHasPendingInvitations.code,
            -> openEmailApp()
        }
    }

    private fun handleErrorNegativeBtnNavigation(code: Int) {
        // Only the two dispatch codes lead to sign-up; every other code, including the deep-link
        // already-exists case, does nothing.
        when (code) {
            ErrorCode.DispatchUserAlreadyExists.code,
            ErrorCode.DispatchUserHasPendingInvitations.code,
            ->
                navController.safeNavigate(
                    TermsAndConditionsFragmentDirections.toSignup(),
                )
        }
    }
}
