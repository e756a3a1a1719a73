/*
 * Shows a full-screen error page whose text, picture and buttons are chosen from the navigation
 * arguments, then sends the user on when a button or Back is pressed. onViewCreated runs one setup
 * branch. Two string flags, for an expired invitation or an expired password change, are checked
 * first. Otherwise the error bundle fills the title and description, and the navigation source
 * decides how the buttons are wired. For the sign-up sources, retry buttons call the view model,
 * and its state flow drives a progress bar and, on success, navigation to the success screen.
 */
package com.lorvelin.hr.common.defaulterror.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentDefaultErrorBinding
import com.lorvelin.hr.common.defaulterror.viewmodel.DefaultErrorViewModel
import com.lorvelin.hr.common.navigationsource.NavigationSource.AddNewEmployeeDataFragment
import com.lorvelin.hr.common.navigationsource.NavigationSource.InvitationTypePasswordFragment
import com.lorvelin.hr.common.navigationsource.NavigationSource.LoginResetPasswordFragment
import com.lorvelin.hr.common.navigationsource.NavigationSource.TermsAndConditionsFragment
import com.lorvelin.hr.core.extensions.getTimeZone
import com.lorvelin.hr.core.extensions.isDarkMode
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.openEmailAppPrefilled
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class DefaultErrorFragment : Hilt_DefaultErrorFragment(R.layout.fragment_default_error) {

    /**
     * Set only between onCreateView and onDestroyView; nulling it in onDestroyView lets the
     * fragment drop its views while the fragment itself stays alive on the back stack.
     */
    private var _binding: FragmentDefaultErrorBinding? = null
    /**
     * Throws IllegalStateException when read outside that window, instead of acting on views that
     * are gone.
     */
    private val binding get() = checkNotNull(_binding)

    private val args: DefaultErrorFragmentArgs by navArgs()
    private val viewModel: DefaultErrorViewModel by viewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val backPressedEnabled: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDefaultErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turned off while this screen is shown and turned back on in onDestroyView; the
        // account-limit branch may override it again during setUpViews.
        activity?.window?.setHasLightNavigationBars(false)
        setUpViews()
        bindFromViewModel()
    }

    override fun onBackPress() {
        setGoBackAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setHasLightNavigationBars(true)
        _binding = null
    }

    private fun setUpViews() {
        // The flags arrive as strings, so only the exact text "true" selects a branch. If both are
        // set, the invitation branch wins, and neither branch reads errorBundle or
        // navigationSource.
        if (args.invitationExpired == "true") {
            setUpInvitationExpiredDeepLinkView()
        } else if (args.changePasswordExpired == "true") {
            setUpPasswordExpiredDeepLinkView()
        } else {
            // Runs before the source-specific setup, so those branches only restyle or rewire the
            // views it has filled.
            setTitleAndDescription()
            // Any source not listed here gets a single button that just pops back.
            when (args.navigationSource) {
                is LoginResetPasswordFragment -> setUpResetPasswordErrorView()
                is AddNewEmployeeDataFragment -> setUpAccountLimitReachedErrorView()
                is TermsAndConditionsFragment -> setUpSignUpErrorView()
                is InvitationTypePasswordFragment -> setTypePasswordErrorView()
                else -> binding.fullWidthButton.setOnClickListener { navController.popBackStack() }
            }
        }
    }

    /**
     * Uses the fixed UserInvitationExpired code for tracking, text and picture rather than
     * errorBundle, so it works without any bundle.
     */
    private fun setUpInvitationExpiredDeepLinkView() {
        analyticHelper.track(
            TrackingErrorEvent(
                "defaultErrorScreen",
                HRException.APIError(hrCode = ErrorCode.UserInvitationExpired)
            )
        )
        binding.apply {
            fullWidthButton.text = getString(R.string.android_go_back)
            descriptionTxt.text = getString(ErrorCode.UserInvitationExpired.descriptionResId)
            titleTxt.text = getString(ErrorCode.UserInvitationExpired.titleResId)
            // The illustration is optional; when it is null, the picture from the layout stays.
            ErrorCode.UserInvitationExpired.inverseIllustrationId?.let {
                errorImage.setImageResource(it)
            }
            fullWidthButton.setOnClickListener { navController.popBackStack() }
        }
    }

    /**
     * Same shape as the invitation branch, but the button leads to login instead of popping back.
     */
    private fun setUpPasswordExpiredDeepLinkView() {
        analyticHelper.track(
            TrackingErrorEvent(
                "defaultErrorScreen",
                HRException.APIError(hrCode = ErrorCode.UserWithUuidDoesNotExist)
            )
        )
        binding.apply {
            fullWidthButton.text = getString(R.string.android_login_button)
            descriptionTxt.text = getString(ErrorCode.UserWithUuidDoesNotExist.descriptionResId)
            titleTxt.text = getString(ErrorCode.UserWithUuidDoesNotExist.titleResId)
            ErrorCode.UserWithUuidDoesNotExist.inverseIllustrationId?.let {
                errorImage.setImageResource(it)
            }
            fullWidthButton.setOnClickListener {
                navController.safeNavigate(DefaultErrorFragmentDirections.toLogin())
            }
        }
    }

    /**
     * Back mirrors the button wiring. For these two sources an expired-invitation error leads to
     * the landing screen; every other case pops one entry.
     */
    private fun setGoBackAction() {
        when (args.navigationSource) {
            is TermsAndConditionsFragment -> handleTermsAndConditionsBackAction()
            is InvitationTypePasswordFragment -> handleInvitationTypePasswordBackAction()
            else -> navController.popBackStack()
        }
    }

    private fun handleTermsAndConditionsBackAction() {
        // isInvitationFlow is only copied into the view model by setUpSignUpErrorView, so this
        // check depends on setUpViews having taken the terms-and-conditions branch.
        if (viewModel.isInvitationFlow && isUserInvitationExpiredError()) {
            navController.safeNavigate(DefaultErrorFragmentDirections.errorFragmentToLandingFragment())
        } else {
            navController.popBackStack()
        }
    }

    private fun handleInvitationTypePasswordBackAction() {
        if (isUserInvitationExpiredError()) {
            navController.safeNavigate(DefaultErrorFragmentDirections.errorFragmentToLandingFragment())
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Compares by code value, so any bundle carrying the expired-invitation code matches.
     */
    private fun isUserInvitationExpiredError() = args.errorBundle?.code == ErrorCode.UserInvitationExpired.code

    private fun setTitleAndDescription() {
        // With no errorBundle, the title and description keep the text from the layout.
        args.errorBundle?.apply {
            binding.apply {
                titleTxt.text = requireContext().getString(titleResId)
                // Without a link string the description is plain text; with one, part of it
                // becomes a tappable span that opens the email app prefilled with SUPPORT_EMAIL.
                if (descriptionResLinkId == null) {
                    descriptionTxt.text = getString(descriptionResId)
                } else {
                    setDescriptionLink(descriptionResLinkId) { openEmailAppPrefilled(SUPPORT_EMAIL) }
                }
            }
        }
    }

    /**
     * The span label is the linkStringId text, placed inside the bundle's description text; the
     * tap runs the given action.
     */
    private fun setDescriptionLink(linkStringId: Int, action: () -> Unit) {
        args.errorBundle?.apply {
            binding.descriptionTxt.setUpLinks(
                descriptionResId,
                listOf(SpannableLink(getString(linkStringId), action)),
                false
            )
        }
    }

    private fun setTypePasswordErrorView() {
        if (isUserInvitationExpiredError()) {
            setGoBackToLandingFlow()
        } else {
            binding.fullWidthButton.setOnClickListener { navController.popBackStack() }
        }
    }

    private fun setGoBackToLandingFlow() {
        binding.fullWidthButton.apply {
            text = getString(R.string.android_go_back)
            setOnClickListener { navController.safeNavigate(DefaultErrorFragmentDirections.errorFragmentToLandingFragment()) }
        }
    }

    private fun setUpSignUpErrorView() {
        // The unchecked cast holds because setUpViews calls this only in the
        // TermsAndConditionsFragment branch.
        val navigationSource = args.navigationSource as TermsAndConditionsFragment
        // Stored in the view model so that back handling and navigateToSuccessFragment can read it
        // after setup.
        viewModel.isInvitationFlow = navigationSource.isInvitationFlow
        if (viewModel.isInvitationFlow) {
            setUpInvitationSignUpFlowError()
        } else {
            setUpSignUpFlowError()
        }
    }

    /**
     * Negative goes to the password screen; positive, relabelled as checking email, pops back to
     * the previous screen.
     */
    private fun setUpResetPasswordErrorView() {
        setNegativeAndPositiveButtonsVisible()
        binding.positiveButton.text = getString(R.string.android_check_email)
        binding.apply {
            negativeButton.setOnClickListener {
                navController.safeNavigate(DefaultErrorFragmentDirections.errorFragmentToPasswordFragment())
            }
            positiveButton.setOnClickListener { navController.popBackStack() }
        }
    }

    private fun setNegativeAndPositiveButtonsVisible() {
        binding.apply {
            negativeButton.visibility = View.VISIBLE
            positiveButton.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout while the two
            // buttons are shown.
            fullWidthButton.visibility = View.INVISIBLE
        }
    }

    private fun setUpAccountLimitReachedErrorView() {
        analyticHelper.track(TrackingScreenEvent("accountLimitReachedScreen"))
        // Here the bar style follows dark mode, replacing the value set in onViewCreated to suit
        // the themed background below.
        activity?.window?.setHasLightNavigationBars(requireContext().isDarkMode())
        binding.apply {
            rootView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_to_primary_900
                )
            )
            errorImage.setImageResource(R.drawable.ic_error_illustration)
            titleTxt.setTextAppearance(R.style.TextAppearance_HR_HeadlineMedium)
            descriptionTxt.setTextAppearance(R.style.TextAppearance_HR_TitleLarge)
            fullWidthButton.setOnClickListener { navController.popBackStack() }
        }
    }

    /**
     * An expired invitation leaves the flow for the landing screen; any other error offers a retry
     * of the stored invitation sign-up.
     */
    private fun setUpInvitationSignUpFlowError() {
        if (isUserInvitationExpiredError()) {
            setGoBackToLandingFlow()
        } else {
            binding.fullWidthButton.apply {
                text = getString(R.string.android_retry)
                setOnClickListener {
                    (args.navigationSource as? TermsAndConditionsFragment)?.let {
                        // If the source carries no request, the tap does nothing.
                        it.invitationSignUpRequest?.let {
                            viewModel.invitationSignUp(it)

                        }
                    }
                }
            }
        }
    }

    /**
     * Negative just pops back; positive resends the stored sign-up request.
     */
    private fun setUpSignUpFlowError() {
        setNegativeAndPositiveButtonsVisible()
        binding.apply {
            negativeButton.setOnClickListener { navController.popBackStack() }
            positiveButton.setOnClickListener {
                (args.navigationSource as? TermsAndConditionsFragment)?.let {
                    it.signUpRequest?.let {
                        // The time zone is read at tap time and replaces the stored one; every
                        // other field of the request is sent unchanged.
                        viewModel.signUp(it.copy(timeZone = getTimeZone()))
                    }
                }
            }
        }
    }

    private fun bindFromViewModel() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and no
        // event reaches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.defaultErrorViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The spinner shows only during Processing; every other state hides it.
                    binding.defaultErrorProgressBar.isVisible = it is DefaultErrorViewState.Processing

                    // Only Success acts; Error and any other state just hide the spinner and leave
                    // the buttons available for another try.
                    when (it) {
                        is DefaultErrorViewState.Success -> navigateToSuccessFragment()
                        is DefaultErrorViewState.Error -> {}
                        else -> {}
                    }
                }
        }
    }

    /**
     * Passes a new source holding only the invitation flag, so the success screen knows which flow
     * finished; no sign-up request is sent with it.
     */
    private fun navigateToSuccessFragment() {
        navController.safeNavigate(
            DefaultErrorFragmentDirections.errorFragmentToSuccessFragment(
                TermsAndConditionsFragment(isInvitationFlow = viewModel.isInvitationFlow)
            )
        )
    }

    companion object {
        /**
         * Prefilled as the recipient when the description link is tapped.
         */
        const val SUPPORT_EMAIL = "support@hrapp.example"
    }
}
