/*
 * Shows a screen asking for the notification permission, tracks its display and taps, and hands
 * the user's choice back to the screen that opened it. The choice goes into the previous back
 * stack entry's saved state under "notification_permission_key": null after a grant, false after a
 * denial or a tap on the decline text. The permission launcher is registered in onCreate, before
 * the view exists. After the view is created, the subtitle is chosen from the isRequestFlow
 * argument, the click listeners are attached, and an entry animation runs.
 */
package com.lorvelin.hr.common.notificationpermission.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentNotificationPermissionBinding
import com.lorvelin.hr.common.notificationpermission.animator.NotificationPermissionAnimator
import com.lorvelin.hr.common.notificationpermission.tracking.NotificationPermissionEventNames.NOTIFICATION_PERMISSION_CONTINUE_TAPPED
import com.lorvelin.hr.common.notificationpermission.tracking.NotificationPermissionEventNames.NOTIFICATION_PERMISSION_NO_TAPPED
import com.lorvelin.hr.common.notificationpermission.viewModel.NotificationPermissionViewModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class NotificationPermissionFragment :
    Hilt_NotificationPermissionFragment(R.layout.fragment_notification_permission) {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * views after its view is destroyed.
     */
    private var _binding: FragmentNotificationPermissionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only from
     * view-lifecycle callbacks and listeners.
     */
    private val binding: FragmentNotificationPermissionBinding
        get() = _binding!!

    private val args: NotificationPermissionFragmentArgs by navArgs()
    private val viewModel: NotificationPermissionViewModel by viewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    override val backPressedEnabled: Boolean = true

    /**
     * Set to true just before the entry animation starts and back to false in its completion
     * callback; nothing in this class reads it.
     */
    var areAnimationsRunning: Boolean = false
    private lateinit var notificationPermissionAnimator: NotificationPermissionAnimator

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpRequestPermissionLauncher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(
            TrackingScreenEvent(eventName = "notificationPermissionScreen")
        )

        setUpView()
        setUpListeners()
        startAnimator()
    }

    /**
     * Clears the stored result on the current entry, not the previous one, then leaves: the
     * request flow pops this screen and other flows navigate up.
     */
    override fun onBackPress() {
        super.onBackPress()
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "notification_permission_key",
            null
        )
        if (args.isRequestFlow) {
            navController.popBackStack()
        } else {
            navController.navigateUp()

        }
    }

    /**
     * Registering in onCreate means the launcher already exists when the continue button launches
     * it.
     */
    private fun setUpRequestPermissionLauncher() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            // A granted permission is reported back as null, a denied one as false
            if (isGranted) {
                navigateBack(liveDataValue = null)
            } else {
                navigateBack(liveDataValue = false)
            }
        }
    }

    private fun setUpView() {
        binding.apply {
            subtitleTxt.setText(
                resources.getString(
                    if (args.isRequestFlow) {
                        R.string.android_allow_notifications_employee_message
                    } else {
                        R.string.android_allow_notifications_adminAO_message
                    }
                )
            )
        }
    }

    private fun startAnimator() {
        binding.apply {
            val notificationPermissionAnimator = NotificationPermissionAnimator(
                illustrationView = notificationPermissionImage,
                titleTextView = titleTxt,
                descriptionTextView = subtitleTxt,
                continueButton = continueButton,
                dontAllowTextView = dontAllowTextView
            )
            // The local val shadows the lateinit property, so the qualified this is needed to
            // store the animator in the field.
            this@NotificationPermissionFragment.notificationPermissionAnimator =
                notificationPermissionAnimator
            areAnimationsRunning = true
            // Views are set to their starting state before the animations begin.
            notificationPermissionAnimator.prepareForInitialAnimations()
            // The callback runs once the initial animations finish and clears the running flag.
            notificationPermissionAnimator.startInitialAnimations {
                areAnimationsRunning = false
            }
        }
    }

    private fun setUpListeners() {
        binding.apply {
            continueButton.setOnClickListener {
                analyticHelper.track(
                    TrackingActionEvent(
                        eventName = NOTIFICATION_PERMISSION_CONTINUE_TAPPED
                    )
                )
                // The launcher reports the outcome to the callback in
                // setUpRequestPermissionLauncher, which then navigates back.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            dontAllowTextView.setOnClickListener {
                // The decline is recorded in the view model before tracking, and false is returned
                // to the opening screen.
                viewModel.updateNotificationPermissionState()
                analyticHelper.track(
                    TrackingActionEvent(
                        eventName = NOTIFICATION_PERMISSION_NO_TAPPED
                    )
                )
                navigateBack(false)
            }
        }
    }

    /**
     * Writes the result to the previous entry's saved state, where the opening screen can observe
     * it, and then pops this screen; the default null matches the granted case.
     */
    private fun navigateBack(liveDataValue: Boolean? = null) {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "notification_permission_key",
            liveDataValue
        )
        navController.popBackStack()
    }
}
