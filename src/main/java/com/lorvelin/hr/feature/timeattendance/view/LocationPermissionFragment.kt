/*
 * Shows a screen that asks the user for location access before time attendance continues. The
 * button starts a system request for coarse and fine location. When that request returns, whatever
 * the answer, the screen pops itself off the navigation back stack. The skip text first calls the
 * view model's updateUserSkippedLocationPermission inside a lifecycle-scoped coroutine, and only
 * then pops. The view binding is valid only between onCreateView and onDestroyView, and all view
 * setup in onViewCreated relies on that window.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.feature.timeattendance.R
import com.lorvelin.hr.feature.timeattendance.databinding.FragmentLocationPermissionBinding
import com.lorvelin.hr.feature.timeattendance.viewmodel.LocationPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.lorvelin.hr.core.ui.view.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class LocationPermissionFragment :
    Hilt_LocationPermissionFragment(R.layout.fragment_location_permission) {

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment's back stack
     * entry.
     */
    private val viewModel: LocationPermissionViewModel by viewModels()
    /**
     * This is non-null only between onCreateView and onDestroyView; reading binding outside that
     * window throws NullPointerException because of the !! in the getter.
     */
    private var _binding: FragmentLocationPermissionBinding? = null
    private val binding get() = _binding!!

    override val backPressedEnabled: Boolean = true

    /**
     * The launcher is registered as a field initializer because AndroidX requires registration
     * before the fragment is created; registering later, for example in a click listener, throws
     * IllegalStateException.
     */
    private val requestFineLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The result is not inspected; the screen is simply closed.
            findNavController().popBackStack()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment object itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.locationPermissionSkipText.offsetBottomByBottomSystemInsets()
        setUpViews()
        setUpListeners()
    }

    private fun setUpViews() {
        // The underline is set through the TextView's paint flag, so no styled text resource is
        // needed.
        binding.locationPermissionSkipText.paint.isUnderlineText = true
    }

    private fun setUpListeners() {
        binding.locationPermissionButton.setOnClickListener {
            requestFineLocationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
        binding.locationPermissionSkipText.setOnClickListener {
            // The pop runs only after the view model call returns, so leaving the screen follows
            // the skip being recorded; if the lifecycle is destroyed first, lifecycleScope cancels
            // the coroutine.
            lifecycleScope.launch {
                viewModel.updateUserSkippedLocationPermission()
                findNavController().popBackStack()
            }
        }
    }
}
