/*
 * Runs the authentication entry screen, where the user chooses to register or log in. The logo,
 * description, bottom card and buttons animate in when the view is created, and they animate out
 * before any navigation. The binding exists only between onCreateView and onDestroyView. The
 * animator is built from that binding in onViewCreated, so the click handlers depend on both. A
 * back press closes the host activity, and each resume refreshes the sign-up request in the shared
 * view model.
 */
package com.lorvelin.hr.feature.authentication.landing

import android.os.Bundle
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.consumeOnlyBottomWindowInsets
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.databinding.FragmentLandingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class LandingFragment : Hilt_LandingFragment(R.layout.fragment_landing) {

    private var _binding: FragmentLandingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Scoped to the host activity, so this instance is shared with the other authentication
     * screens rather than recreated per fragment.
     */
    private val mainViewModel: AuthenticationViewModel by activityViewModels()
    private lateinit var landingFragmentAnimator: LandingFragmentAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views while the fragment instance can still outlive
        // its view.
        _binding = null
    }

    override val backPressedEnabled: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("chooseAuthScreen"))

        landingFragmentAnimator = LandingFragmentAnimator(
            binding.landingLogoImg,
            binding.landingLogoDescription,
            binding.bottomCard,
            binding.bottomContainerDescriptionTxt,
            binding.logInButton,
            binding.registerButton
        )

        // Prepare runs before start, and both run again each time the view is recreated.
        landingFragmentAnimator.prepareForInitialAnimations()
        landingFragmentAnimator.startInitialAnimations()

        setUpView()
    }

    override fun onBackPress() {
        // Back on this screen finishes the whole host activity.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns here from the register or log-in
        // flows.
        mainViewModel.refreshSignUpRequest()
    }

    private fun setUpView() {
        binding.bottomCard.consumeOnlyBottomWindowInsets()

        binding.registerButton.setOnClickListener {
            // Navigation happens only in the exit animation's completion callback, so the
            // destination opens after the views have animated out.
            landingFragmentAnimator.startExitAnimations {
                navController.safeNavigate(
                    LandingFragmentDirections.landingFragmentToCompanyFragment()
                )
            }
        }

        binding.logInButton.setOnClickListener {
            landingFragmentAnimator.startExitAnimations {
                navController.safeNavigate(
                    LandingFragmentDirections.landingFragmentToEmailLoginFragment()
                )
            }
        }
    }
}
