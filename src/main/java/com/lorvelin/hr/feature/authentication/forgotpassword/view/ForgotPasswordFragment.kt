/*
 * Shows the screen that follows a password-reset request. It displays the address from the
 * navigation arguments, plays intro animations, and lets the user open a mail app, return to email
 * login by tapping the address, or ask for the email again. The view model's state drives the
 * rest: Success starts a countdown that keeps the resend link showing a timer, and ErrorReceived
 * shows a full-screen error. The view model flag areAnimationsRunning is shared by the intro, the
 * exit animations and every screen change, so a transition is accepted only when no animation is
 * playing.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.openEmailApp
import com.lorvelin.hr.core.ui.extensions.setUnderline
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.databinding.FragmentForgotPasswordBinding
import com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(AuthenticationBaseFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {

    override val backPressedEnabled = true

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!

    private val mainViewModel: AuthenticationViewModel by activityViewModels()
    private val viewModel: ForgotPasswordViewModel by viewModels()

    private val args: ForgotPasswordFragmentArgs by navArgs()

    private lateinit var forgotPasswordAnimator: ForgotPasswordAnimator

    /**
     * Stops a repeated Success from restarting the countdown. It is cleared when the timer
     * finishes or is cancelled.
     */
    private var timerIsRunning = false
    private val timer = object :
        CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) = setUpTimerOnTick(millisUntilFinished)
        override fun onFinish() = setUpTimerOnFinish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("loginPasswordResetEmailSentScreen"))

        forgotPasswordAnimator =
            ForgotPasswordAnimator(
                imageView = binding.mailboxImage,
                titleTextView = binding.titleTxt,
                subtitleTextView = binding.subtitleTxt,
                subtitleEmailTextView = binding.subtitleEmailTxt,
                openMailboxButton = binding.openMailboxButton,
                sendAgainTextView = binding.sendAgainTextView
            )

        bindFromViewModel()

        setUpView()

        // Set before the intro starts so taps on back or the address are ignored until the
        // completion callback clears it.
        viewModel.areAnimationsRunning = true
        forgotPasswordAnimator.prepareForInitialAnimations()
        forgotPasswordAnimator.startInitialAnimations {
            viewModel.areAnimationsRunning = false
        }
    }

    override fun onBackPress() {
        // Back plays the exit animation before popping, and does nothing while another animation
        // is running.
        changeScreen { navController.popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, because tick and finish callbacks write to
        // binding views.
        cancelTimer()
        _binding = null
    }

    private fun setUpView() {
        // Written to the activity-scoped view model, so the value outlives this fragment.
        mainViewModel.signUpRequest.email = args.email
        binding.apply {
            titleTxt.text = getString(R.string.android_login_forgot_password_title)
            subtitleEmailTxt.text = args.email
            subtitleEmailTxt.setUnderline()
            subtitleTxt.text = getString(R.string.android_forgot_password_subtitle_description)
            openMailboxButton.setOnClickListener { openEmailApp() }
            subtitleEmailTxt.setOnClickListener {
                changeScreen {
                    navController.safeNavigate(
                        ForgotPasswordFragmentDirections.forgotPasswordFragmentToEmailLoginFragment()
                    )
                }
            }
        }
        setUpResendLink(R.string.android_send_again_link)
    }

    private fun bindFromViewModel() {
        // Collects only while at least STARTED. Any state other than Success and ErrorReceived is
        // ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is ForgotPasswordViewState.Success -> startTimer()
                        is ForgotPasswordViewState.ErrorReceived -> handleError(it.error)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * A request made while an animation is playing is dropped, not queued. Clickability of the
     * resend text is passed so the exit animation can treat it as enabled or dimmed.
     */
    private fun changeScreen(callbackAction: () -> Unit) {
        if (!viewModel.areAnimationsRunning) {
            viewModel.areAnimationsRunning = true
            forgotPasswordAnimator.startExitAnimations(
                isSendAgainButtonClickable = binding.sendAgainTextView.isClickable
            ) {
                viewModel.areAnimationsRunning = false
                callbackAction()
            }
        }
    }

    private fun startTimer() {
        if (!timerIsRunning) {
            timerIsRunning = true
            // Resets the view model state as soon as a Success is taken, before counting begins.
            viewModel.resetState()
            timer.start()
        }
    }

    private fun cancelTimer() {
        timerIsRunning = false
        timer.cancel()
    }

    /**
     * toSeconds truncates, so the first tick at 9999 ms shows 9+1 = 10, 8999 ms shows 9, and a
     * tick near 999 ms shows 1. The label therefore never reads 0.
     */
    private fun setUpTimerOnTick(millisUntilFinished: Long) {
        binding.sendAgainTextView.text = resources.getString(
            R.string.android_forgot_password_send_again_in,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).plus(1).toString()
        )
    }

    /**
     * The ticks replaced the link text with the countdown string, so the link is rebuilt and the
     * view restored to full opacity and clickable.
     */
    private fun setUpTimerOnFinish() {
        timerIsRunning = false
        binding.sendAgainTextView.apply {
            isClickable = true
            alpha = ALPHA_VISIBLE
        }
        setUpResendLink(R.string.android_send_again_link)
    }

    /**
     * Tapping the link dims and disables the text and requests a new email. A later Success
     * restarts the countdown, and an error goes to handleError.
     */
    private fun setUpResendLink(@StringRes stringResource: Int) {
        binding.sendAgainTextView.setUpLinks(
            stringResource,
            arrayListOf(
                SpannableLink(
                    resources.getString(R.string.android_login_forgot_password_send_again)
                ) {
                    binding.sendAgainTextView.apply {
                        isClickable = false
                        alpha = ALPHA_TRANSPARENT
                    }
                    viewModel.forgotPassword(args.email)
                }
            )
        )
    }

    /**
     * When the status code is UserWithEmailDoesNotExist, two buttons appear: check email
     * (positive) and go back (negative). Any other code gives one go-back button. For a
     * non-specified error, the positive button retries the request. Otherwise it pops back to
     * loginResetPasswordFragment and keeps that screen. The negative button opens the landing
     * screen only for specified errors.
     */
    private fun handleError(exception: HRException) {
        showError(
            ErrorAlertType.FULL_SCREEN,
            exception.toErrorModel().copy(
                positiveBtnResId = if (ErrorCode.UserWithEmailDoesNotExist
                        .code == exception.statusCode
                ) R.string.android_check_email else R.string.android_go_back,
                negativeBtnResId = R.string.android_go_back,
                btnCount = if (ErrorCode.UserWithEmailDoesNotExist
                        .code == exception.statusCode
                ) 2 else 1
            ),
            positiveBtn = {
                if (exception.isNonSpecifiedError) {
                    viewModel.forgotPassword(args.email)
                } else {
                    navController.popBackStack(R.id.loginResetPasswordFragment, false)
                }
            },
            negativeBtn = {
                if (!exception.isNonSpecifiedError) {
                    navController.safeNavigate(ForgotPasswordFragmentDirections.toLanding())
                }
            }
        )
    }

    companion object {
        /**
         * Countdown length, just under ten seconds, shown as 10 down to 1 by setUpTimerOnTick.
         */
        private const val MILLIS_IN_FUTURE = 9999L
        private const val ALPHA_VISIBLE = 1.0f
        /**
         * Alpha of the resend text while it is disabled after a tap.
         */
        private const val ALPHA_TRANSPARENT = 0.5f
        /**
         * One tick per second, so the label changes once a second.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}
