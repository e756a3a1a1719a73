/*
 * Shows the outcome of verifying an email address whose details arrive as navigation arguments. On
 * view creation it starts collecting the view model's state, copies the email, security key and
 * employee uuid into the view model, and then asks it to verify. Loading shows the progress bar.
 * Success shows the success texts and image, hides the buttons and navigates back after
 * SUCCESS_DURATION. Error shows the failure texts with a retry button and a dismiss button. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.lorvelin.hr.common.verifyemail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentVerifyEmailBinding
import com.lorvelin.hr.common.verifyemail.viewmodel.VerifyEmailViewModel
import com.lorvelin.hr.common.verifyemail.viewstates.VerifyEmailViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.animateTransitionFromLeft
import com.lorvelin.hr.core.ui.extensions.animateTransitionFromRight
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class VerifyEmailFragment : Hilt_VerifyEmailFragment(R.layout.fragment_verify_email) {
	private var _binding: FragmentVerifyEmailBinding? = null
	/**
	 * Throws a NullPointerException if used before onCreateView or after onDestroyView.
	 */
	private val binding get() = _binding!!

	@Inject
	lateinit var analyticHelper: AnalyticHelper
	private val viewModel: VerifyEmailViewModel by viewModels()
	private val args by navArgs<VerifyEmailFragmentArgs>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		_binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		analyticHelper.track(TrackingScreenEvent("emailVerificationSuccessScreen"))

		bindFromViewModel()
		// Arguments are copied before verifyEmail so the view model already holds them when
		// verification starts.
		getDeepLinkArguments()
		viewModel.verifyEmail()

		setUpListeners()

		binding.buttonsWrapper.offsetBottomByBottomSystemInsets()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references once the view is gone, so the binding getter fails fast
		// instead of touching a stale view.
		_binding = null
	}

	override val backPressedEnabled: Boolean
		get() = true

	override fun onBackPress() {
		super.onBackPress()
		// Slides the root view in from the left by its own width after the base back handling
		// runs.
		binding.rootView.animateTransitionFromLeft(binding.rootView.width)
	}

	private fun getDeepLinkArguments() {
		viewModel.email = args.email
		viewModel.securityKey = args.securityKey
		viewModel.employeeUuid = args.selfEmployeeUuid
	}

	private fun bindFromViewModel() {
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			// With CREATED as the minimum state, collection stops only when the view lifecycle is
			// destroyed.
			viewModel.state.flowWithLifecycle(
				viewLifecycleOwner.lifecycle,
				Lifecycle.State.CREATED
			).collect { handleStateChanged(it) }
		}
	}

	private fun handleStateChanged(state: VerifyEmailViewState) {
		// Every state except Loading hides the progress bar, including any state other than
		// Success or Error.
		binding.progressBar.visibility =
			if (state is VerifyEmailViewState.Loading) View.VISIBLE else View.GONE
		if (state is VerifyEmailViewState.Success) {
			setUpSuccessUi()
		} else if (state is VerifyEmailViewState.Error) {
			setUpErrorUi()
		}
	}

	private fun setUpSuccessUi() {
		with(binding) {
			verifyEmailImageView.setImageResource(R.drawable.ic_email_verified_success)
			title.text = getString(R.string.android_congratulations)
			subtitle.text = getString(R.string.android_verification_success)
			// INVISIBLE rather than GONE keeps the buttons' space in the layout.
			buttonsWrapper.visibility = View.INVISIBLE
			rootView.animateTransitionFromRight(rootView.width)
		}
		showHomeAfterThreeSeconds()
	}

	private fun setUpErrorUi() {
		with(binding) {
			verifyEmailImageView.setImageResource(R.drawable.ic_email_verified_failed)
			title.text = getString(R.string.android_alert_oops)
			subtitle.text = getString(R.string.android_verification_error)
			buttonsWrapper.visibility = View.VISIBLE
			rootView.animateTransitionFromRight(rootView.width)
		}
	}

	private fun setUpListeners() {
		binding.negativeButton.setOnClickListener {
			navController.popBackStack()
			binding.rootView.animateTransitionFromLeft(binding.rootView.width)
		}
		binding.positiveButton.setOnClickListener {
			// Retries with the values already stored in the view model from the navigation
			// arguments.
			viewModel.verifyEmail()
		}
	}

	/**
	 * launchWhenResumed suspends the coroutine while the view is not resumed, so navigating back
	 * waits until the screen is resumed again.
	 */
	private fun showHomeAfterThreeSeconds(): Job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
		delay(SUCCESS_DURATION)
		onBackPress()
	}

	companion object {
		/**
		 * In milliseconds, so 3000 gives the three seconds the success screen stays visible.
		 */
		const val SUCCESS_DURATION: Long = 3000
	}
}
