/*
 * Shows an "account does not exist" error screen whose background colour, text styles, image and
 * button label depend on the isAuthorized navigation argument. The button and a back press both
 * run logoutUser. That method first clears the host activity's error state. It then either
 * restarts the auth flow through IClearNavigation (not authorized) or broadcasts LoggedOut through
 * the injected UserStateObserver (authorized). The host activity must implement IClearNavigation,
 * and the view binding is only valid between onCreateView and onDestroyView.
 */
package com.lorvelin.hr.common.defaulterror.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentDefaultErrorBinding
import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseNavFragment::class)
class InactiveUserErrorFragment :
    Hilt_InactiveUserErrorFragment(R.layout.fragment_default_error) {

    companion object {
        /**
         * Same key that InactiveUserErrorFragmentArgs reads, so a caller building the arguments
         * bundle by hand must use it.
         */
        const val IS_AUTHORIZED_ARG_KEY = "isAuthorized"
    }

    /**
     * Built lazily from the fragment's arguments; fromBundle throws IllegalArgumentException if
     * isAuthorized is absent.
     */
    private val args: InactiveUserErrorFragmentArgs by navArgs()

    @Inject
    lateinit var stateObserver: UserStateObserver

    override val backPressedEnabled: Boolean = true

    private var _binding: FragmentDefaultErrorBinding? = null
    /**
     * Throws NullPointerException if touched before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefaultErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListeners()
    }

    private fun setUpView() {
        with(binding) {
            // For example, isAuthorized true gives white_to_primary_900, while false gives
            // primary_500_to_900.
            rootView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (args.isAuthorized) R.color.white_to_primary_900
                    else R.color.primary_500_to_900
                )
            )

            // Only the authorized case overrides the text appearances; otherwise the layout's own
            // styles stay.
            if (args.isAuthorized) {
                titleTxt.setTextAppearance(R.style.TextAppearance_HR_HeadlineMedium)
                descriptionTxt.setTextAppearance(R.style.TextAppearance_HR_TitleLarge)
            }

            // Title and description text are the same in both cases; only styling, image and
            // button label differ.
            titleTxt.text = getString(R.string.error_thisAccountDoesNotExist_title)
            descriptionTxt.text = getString(R.string.error_thisAccountDoesNotExist_description)
            errorImage.setImageResource(
                if (args.isAuthorized) R.drawable.ic_error_moon
                else R.drawable.ic_error_moon_inverse
            )
            fullWidthButton.text =
                getString(
                    if (args.isAuthorized) R.string.android_login_button
                    else R.string.android_go_back
                )
        }
    }

    override fun onBackPress() {
        logoutUser()
    }

    private fun setUpListeners() {
        binding.fullWidthButton.setOnClickListener {
            logoutUser()
        }
    }

    private fun logoutUser() {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Error state is cleared before leaving, in both branches.
            clearErrorState()
            if (!args.isAuthorized) {
                (requireActivity() as IClearNavigation).clearNavigationAndStartAuthFlow()
            } else {
                stateObserver.broadcast(UserState.LoggedOut)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Also resets the host's error state when the user leaves the screen without the button or
        // back, so after logoutUser it may be cleared twice.
        clearErrorState()
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws ClassCastException
     * if the host does not implement IClearNavigation.
     */
    private fun clearErrorState() {
        (requireActivity() as IClearNavigation).clearErrorState()
    }
}
