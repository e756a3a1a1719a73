/*
 * Shows a full-screen error page described by an ErrorModel read from the "errorModel" argument.
 * onCreate stores the model, and onViewCreated fills the texts and button visibility, then picks
 * the illustration and colours in a coroutine based on whether the user is authorized. The buttons
 * run the model's actions, popping this screen first when the model asks for it. The light
 * navigation-bar appearance is switched off while the view exists and restored in onDestroyView.
 */
package com.lorvelin.hr.common.defaulterror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentBaseErrorBinding
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.model.ErrorModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseNavFragment::class)
class BaseErrorFragment : Hilt_BaseErrorFragment(R.layout.fragment_base_error) {

    private var _binding: FragmentBaseErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreate only when the argument is present.
     */
    private lateinit var model: ErrorModel

    @Inject
    lateinit var userStorageManager: UserStorageManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBaseErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val backPressedEnabled: Boolean get() {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ErrorModel>("errorModel")?.let {
            model = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setHasLightNavigationBars(false)
        setupView()
        initListeners()
    }

    override fun onBackPress() {
        super.onBackPress()
        // Base back handling runs first, then the model's optional callback.
        model.systemBackBtnAction?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setHasLightNavigationBars(true)
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    private fun setupView() {
        if (!::model.isInitialized) return

        binding.titleTxt.text = getString(model.titleId)
        binding.descriptionTxt.text = getString(model.descriptionId)
        // The negative button shows if btnCount exceeds 1 or both labels are given. For example,
        // btnCount 1 with both ids set shows it, and btnCount 2 with no ids shows it with the
        // layout's own text.
        binding.negativeButton.isVisible = model.btnCount > 1 || (model.positiveBtnResId != null && model.negativeBtnResId != null)
        model.positiveBtnResId?.let { binding.positiveButton.text = getString(it) }
        model.negativeBtnResId?.let { binding.negativeButton.text = getString(it) }

        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed,
        // before the binding is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            if (userStorageManager.isAuthorized()) {
                // If the model gives no illustration for the current state, the default error
                // illustration is shown.
                drawIllustration(model.illustration ?: R.drawable.ic_error_illustration)
            } else {
                drawIllustration(model.inverseIllustration ?: R.drawable.ic_error_illustration)
            }
            // Authorized users get a white_to_primary_900 background with primary_500_to_white
            // text. Otherwise the background is primary_500_to_900 and the text is white.
            binding.baseErrorRootView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (userStorageManager.isAuthorized()) R.color.white_to_primary_900 else R.color.primary_500_to_900
                )
            )
            ContextCompat.getColor(
                requireContext(),
                if (userStorageManager.isAuthorized()) R.color.primary_500_to_white else R.color.white
            ).also {
                binding.titleTxt.setTextColor(it)
                binding.descriptionTxt.setTextColor(it)
            }
        }
    }

    private fun drawIllustration(resId: Int) {
        binding.errorImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                resId,
                requireContext().theme
            )
        )
    }

    private fun initListeners() {
        binding.positiveButton.setOnClickListener {
            // Popping is requested before the action runs, so the action executes with this screen
            // already leaving the back stack.
            if (model.firstBtnShouldPopFragment) navController.popBackStack()
            model.firstBtnAction()
        }
        binding.negativeButton.setOnClickListener {
            if (model.secondBtnShouldPopFragment) navController.popBackStack()
            model.secondBtnAction?.invoke()
        }
    }
}
