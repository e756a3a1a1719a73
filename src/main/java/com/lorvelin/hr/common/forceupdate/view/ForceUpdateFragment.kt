/*
 * Shows a blocking update screen that offers an update button only when the fragment arguments
 * carry a non-empty link. After the view is created, it logs a screen-view event, switches the
 * system bars to dark icons, configures the button, and then animates the content in. Tapping the
 * button logs a second event and opens the link with an ACTION_VIEW intent. If no app can handle
 * the link, a toast is shown instead.
 */
package com.lorvelin.hr.common.forceupdate.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentForceUpdateBinding
import com.lorvelin.hr.common.forceupdate.animator.ForceUpdateAnimator
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.extensions.setHasLightStatusBars

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ForceUpdateFragment : Hilt_ForceUpdateFragment(R.layout.fragment_force_update) {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * views past their lifecycle.
     */
    private var _binding: FragmentForceUpdateBinding? = null
    @Inject
    lateinit var analyticHelper: AnalyticHelper
    /**
     * Throws if read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var animator: ForceUpdateAnimator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * setUpView must run before setUpAnimations, because the animator reads the button's
     * visibility to pick its final alpha.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingActionEvent("forceUpdateScreen"))
        setUpWindow()
        setUpView()
        setUpAnimations()
    }

    private fun setUpWindow() {
        activity?.window?.setHasLightNavigationBars(false)
        activity?.window?.setHasLightStatusBars(false)
    }

    private fun setUpView() {
        // A missing argument or an empty string skips button setup, so the button keeps its layout
        // visibility and gets no click listener.
        val link = arguments?.getString("force_update_key")
        link?.let { setUpUpdateButton(it) }
    }

    private fun setUpUpdateButton(link: String) {
        if (link.isNotEmpty()) {
            with(binding) {
                updateButton.visibility = View.VISIBLE
            }
            setUpListeners(link)
        }
    }

    private fun setUpListeners(link: String) {
        binding.updateButton.setOnClickListener {
            analyticHelper.track(TrackingActionEvent("forceUpdateScreenUpdateTapped"))
            tryProceedToLink(link)
        }
    }

    /**
     * Opens the link in whichever app handles it; if none does, ActivityNotFoundException is
     * caught and a generic error toast is shown.
     */
    private fun tryProceedToLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.android_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUpAnimations() {
        animator = ForceUpdateAnimator(binding.titleTxt, binding.subtitleTxt, binding.updateButton).apply {
            prepareForAnimation()
            startAnimations(binding.updateButton.visibility == View.VISIBLE)
        }
    }
}
