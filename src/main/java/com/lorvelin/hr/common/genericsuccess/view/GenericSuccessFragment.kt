/*
 * Shows a short-lived success screen whose text, styling, tracking event and next destination
 * depend on the NavigationSource passed in the navigation arguments. onViewCreated darkens the
 * system bars, builds one of several layout variants from that source, records a registration time
 * for invitation-related sources, and then animates the illustration, title and subtitle in. Each
 * variant schedules a coroutine that, after SUCCESS_SCREEN_DURATION, either clears navigation into
 * the home flow or moves on through the notification-permission check. onBackPress sends the user
 * to matching destinations right away. onDestroyView restores light bars and releases the binding.
 */
package com.lorvelin.hr.common.genericsuccess.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentGenericSuccessBinding
import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.common.genericsuccess.viewmodel.GenericSuccessViewModel
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.extensions.isDarkMode
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.extensions.setHasLightStatusBars
import com.lorvelin.hr.core.ui.view.animation.GenericScreenAnimator
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseNavFragment::class)
class GenericSuccessFragment :
    Hilt_GenericSuccessFragment(R.layout.fragment_generic_success) {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentGenericSuccessBinding? = null
    private val binding get() = _binding!!

    private val args by navArgs<GenericSuccessFragmentArgs>()
    private val viewModel by viewModels<GenericSuccessViewModel>()
    private val animator = GenericScreenAnimator()

    companion object {
        const val NAVIGATION_SOURCE_ARG_KEY = "navigationSource"
        // Delay in milliseconds used by both scheduled jobs, so every variant stays on screen for
        // three seconds of resumed time.
        const val SUCCESS_SCREEN_DURATION = 3000L
    }

    override val backPressedEnabled: Boolean = true

    /**
     * Hilt fills this by field injection before the view is created, so the setUp methods can
     * track events safely.
     */
    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenericSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: the setUp methods change texts and visibility before the animator starts
     * on those views, and each variant schedules its own exit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusAndNavigationBars(false)
        // A null source leaves the layout's default content and schedules no automatic exit, so
        // only back navigation leaves the screen.
        args.navigationSource?.let { navigatedFromSource ->
            setUpAppropriateNavigationSourceView(navigatedFromSource)
        }
        setRegistrationTime()
        animator.animateViewsFromLeft(
            binding.successIllustrationImg,
            binding.successTitleTxt,
            binding.subtitleLayout
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverts the dark-content bars set in onViewCreated so the next screen does not keep this
        // screen's bar appearance.
        setLightStatusAndNavigationBars(true)
        _binding = null
    }

    override fun onBackPress() {
        // Sources not named here fall through to the home flow, including
        // InvitationCreatePasswordFragment. AddNewEmployeeDataFragment takes the same permission
        // path as its timed exit, and ProfileFragment simply returns to the previous screen.
        args.navigationSource?.let { navigatedFromSource ->
            when (navigatedFromSource) {
                is NavigationSource.TermsAndConditionsFragment -> startHomeFlow()
                is NavigationSource.InvitationTypePasswordFragment -> startHomeFlow()
                is NavigationSource.AddNewEmployeeDataFragment -> proceedToNotificationPermissionFragment()
                is NavigationSource.ProfileFragment -> navController.popBackStack()
                else -> startHomeFlow()
            }
        } ?: startHomeFlow()
    }

    /**
     * The cast throws if the host activity does not implement IClearNavigation, or if the fragment
     * is detached and activity is null.
     */
    private fun startHomeFlow() {
        (activity as IClearNavigation).clearNavigationAndStartHomeFlow()
    }

    private fun setLightStatusAndNavigationBars(lightMode: Boolean) {
        activity?.window?.setHasLightNavigationBars(lightMode)
        activity?.window?.setHasLightStatusBars(lightMode)
    }

    /**
     * Only sources that carry their own data pass it on. TermsAndConditionsFragment splits on
     * isInvitationFlow, and unknown sources leave the layout unchanged.
     */
    private fun setUpAppropriateNavigationSourceView(navigatedFromSource: NavigationSource) {
        when (navigatedFromSource) {
            is NavigationSource.TermsAndConditionsFragment -> {
                if (navigatedFromSource.isInvitationFlow) {
                    setUpInvitationSignUpView()
                } else {
                    setUpSignedUpView()
                }
            }

            is NavigationSource.InvitationCreatePasswordFragment -> setUpInvitationSignUpView()
            is NavigationSource.InvitationTypePasswordFragment -> setUpInvitationLoggedOutView(
                companyName = navigatedFromSource.companyName
            )

            is NavigationSource.DeepLinkSwitchCompany -> setUpInvitationLoggedOutView(
                companyName = navigatedFromSource.companyName
            )

            is NavigationSource.AddNewEmployeeDataFragment -> setUpEmployeeAddedView(
                navigatedFromSource.invitationResent
            )

            is NavigationSource.ProfileFragment -> setUpInvitationUpdatedFromProfile(navigatedFromSource.invitationType)
            else -> Unit
        }
    }

    /**
     * With invitationResent null, the "addNewEmployeeDataSuccessScreen" event is tracked and the
     * first subtitle keeps its layout text. Only true switches both the event and the message to
     * the resent variant.
     */
    private fun setUpEmployeeAddedView(invitationResent: Boolean?) {
        analyticHelper.track(
            TrackingScreenEvent(
                if (invitationResent == true) "invitationResentSuccessScreen" else "addNewEmployeeDataSuccessScreen"
            )
        )
        // Bars use dark content only in light mode, matching the white_to_primary_900 background
        // set next, which adapts to the theme.
        activity?.window?.setHasLightStatusBars(requireContext().isDarkMode())
        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_to_primary_900
            )
        )
        with(binding.successTitleTxt) {
            text = getString(R.string.android_congratulations)
            setTextAppearance(R.style.TextAppearance_HR_HeadlineMedium)
        }
        with(binding.successSubtitleFirstPartTxt) {
            invitationResent?.let { resent ->
                text =
                    getString(if (resent) R.string.android_invitation_resent_success_message else R.string.android_employee_added_success_message)
            }
            setTextAppearance(R.style.TextAppearance_HR_TitleLarge)
        }
        // Only the first subtitle part is used in this variant, so the image and the third text
        // part are hidden.
        with(binding.successSubtitleSecondPartImg) {
            isVisible = false
        }
        with(binding.successSubtitleThirdPartTxt) {
            isVisible = false
        }
        with(binding.successIllustrationImg) {
            setImageResource(R.drawable.ic_success_illustration)
        }
        // Unlike the sign-up variants, this flow ends by popping back or asking for notification
        // permission, not by restarting at home.
        popFragmentAfterThreeSeconds()
    }

    private fun setUpInvitationUpdatedFromProfile(inviteType: ProfileInviteUpdatedType) {
        // Only DELETED and CANCELED have an event name. Any other type is shown with its own title
        // and subtitle resources but is not tracked.
        val trackingTitle = when (inviteType) {
            ProfileInviteUpdatedType.DELETED -> "invitationDeletedSuccessScreen"
            ProfileInviteUpdatedType.CANCELED -> "invitationCanceledSuccessScreen"
            else -> null
        }
        trackingTitle?.let {
            analyticHelper.track(TrackingScreenEvent(it))
        }
        activity?.window?.setHasLightStatusBars(requireContext().isDarkMode())
        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_to_primary_900
            )
        )
        with(binding.successTitleTxt) {
            text = getString(inviteType.title)
            setTextAppearance(R.style.TextAppearance_HR_HeadlineMedium)
        }
        with(binding.successSubtitleFirstPartTxt) {
            text = getString(inviteType.subtitle)
            setTextAppearance(R.style.TextAppearance_HR_TitleLarge)
        }
        with(binding.successSubtitleSecondPartImg) {
            isVisible = false
        }
        with(binding.successSubtitleThirdPartTxt) {
            isVisible = false
        }
        with(binding.successIllustrationImg) {
            setImageResource(R.drawable.ic_success_illustration)
        }
        popFragmentAfterThreeSeconds()
    }

    /**
     * Same texts as setUpInvitationSignUpView. The two differ only in the tracked event name.
     */
    private fun setUpSignedUpView() {
        analyticHelper.track(TrackingScreenEvent("signUpSuccessScreen"))
        binding.successTitleTxt.text = getString(R.string.android_congratulations)
        // The resource is trimmed so stray leading or trailing whitespace in the string does not
        // shift the subtitle text.
        binding.successSubtitleFirstPartTxt.text =
            getString(R.string.android_signup_success_message).trim()
        binding.successSubtitleThirdPartTxt.text =
            getString(R.string.android_signup_success_message2)
        showHomeAfterThreeSeconds()
    }

    private fun setUpInvitationSignUpView() {
        analyticHelper.track(TrackingScreenEvent("invitationNewUserSuccessScreen"))
        binding.successTitleTxt.text = getString(R.string.android_congratulations)
        binding.successSubtitleFirstPartTxt.text =
            getString(R.string.android_signup_success_message).trim()
        binding.successSubtitleThirdPartTxt.text =
            getString(R.string.android_signup_success_message2)
        showHomeAfterThreeSeconds()
    }

    /**
     * The only variant that fills and shows the fourth subtitle part, which formats companyName
     * into its message.
     */
    private fun setUpInvitationLoggedOutView(companyName: String?) {
        analyticHelper.track(TrackingScreenEvent("invitationSuccessScreen"))
        binding.successTitleTxt.text =
            getString(R.string.android_invitation_logged_out_greeting)
        binding.successSubtitleFirstPartTxt.text =
            getString(R.string.android_invitation_logged_out_success_message)
        binding.successSubtitleThirdPartTxt.text =
            getString(R.string.android_invitation_logged_out_success_message2)
        binding.successSubtitleFourthPartTxt.text =
            getString(R.string.android_invitation_logged_out_success_message3, companyName)
        binding.successSubtitleFourthPartTxt.isVisible = true
        showHomeAfterThreeSeconds()
    }

    private fun showHomeAfterThreeSeconds(): Job {
        // launchWhenResumed holds the coroutine while the view lifecycle is below RESUMED, so the
        // three seconds only advance while the screen is visible. The job is cancelled when the
        // view is destroyed, so no navigation happens after leaving.
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(SUCCESS_SCREEN_DURATION)
            startHomeFlow()
        }
    }

    private fun popFragmentAfterThreeSeconds(): Job {
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(SUCCESS_SCREEN_DURATION)
            proceedToNotificationPermissionFragment()
        }
    }

    private fun proceedToNotificationPermissionFragment() {
        // A remembered skip wins over every other check, and the user just returns to the previous
        // screen.
        val isSkippedBefore = viewModel.isUserSkippedNotificationsPermission()
        if (isSkippedBefore == true) {
            navController.popBackStack()
            return
        }
        // Worked case: on API 33 with permission not granted and no rationale to show, the check
        // returns false and the user is sent to the permission screen with argument false. If
        // permission is granted, or on API 32 and below, the screen just pops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !shouldNotificationPermission()) {
            navController.safeNavigate(
                GenericSuccessFragmentDirections.genericSuccessFragmentToNotificationPermissionFragment(
                    false
                )
            )
        } else navController.popBackStack()
    }

    /**
     * Returns true if POST_NOTIFICATIONS is already granted or the system reports that a rationale
     * should be shown. Either case skips the permission screen above.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun shouldNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Only the three invitation-related sources record a registration time.
     * TermsAndConditionsFragment sign-ups, including its invitation flow, do not.
     */
    private fun setRegistrationTime() {
        args.navigationSource?.let { navigationSource ->
            if (navigationSource is NavigationSource.InvitationCreatePasswordFragment ||
                navigationSource is NavigationSource.InvitationTypePasswordFragment ||
                navigationSource is NavigationSource.DeepLinkSwitchCompany
            ) {
                viewModel.setRegistrationTime()
            }
        }
    }
}
