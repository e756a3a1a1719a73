package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentCropImageBinding
import com.lorvelin.hr.profile.view.viewmodel.CropImageViewModel
import com.lorvelin.hr.profile.view.viewstates.CropImageViewState
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop

@AndroidEntryPoint(BaseNavFragment::class)
internal class CropImageFragment : Hilt_CropImageFragment(R.layout.fragment_crop_image) {
    private val binding get() = _binding!!
    private var _binding: FragmentCropImageBinding? = null
    private val viewModel by viewModels<CropImageViewModel>()
    private val args: CropImageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment creation, not
        // each time the view is recreated.
        viewModel.setUri(args.temporaryUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cropView.setImageUriAsync(args.temporaryUri)
        setUpToolbar()
        setUpCropView()
        setUpListeners()
        bindFromViewModel()
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // drop(1) skips the first value the flow delivers on collection, so only later states
            // reach the handlers below.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).drop(1)
                .collect { state ->
                    binding.cropImageProgressBar.isVisible = state is CropImageViewState.Loading
                    when (state) {
                        is CropImageViewState.Success -> handleResponse(state.model)
                        is CropImageViewState.Error -> handleError()
                        is CropImageViewState.ImageProcessed -> binding.cropView.setImageUriAsync(
                            args.temporaryUri
                        )
                        else -> Unit
                    }
                }
        }
    }

    private fun setUpToolbar() {
        binding.cropImageToolbar.run {
            setUpToolbar(this) {
                BackPressedSource.SCREEN.navigateBack(navController)
            }
        }
    }

    private fun setUpCropView() {
        binding.linearLayoutView.offsetBottomByBottomSystemInsets()
    }

    private fun setUpListeners() {
        binding.cropImageSaveBtn.setOnClickListener {
            uploadImage()
        }
        binding.cropImageResetBtn.setOnClickListener {
            binding.cropView.scaleType = CropImageView.ScaleType.FIT_CENTER
            binding.cropView.resetCropRect()
        }
    }

    private fun uploadImage() {
        // croppedImage is null when the view has no image to crop, and that case shows the error
        // alert instead of uploading.
        binding.cropView.croppedImage?.let { croppedImage ->
            viewModel.uploadImage(requireContext(), args.employeeUuid, croppedImage)
        } ?: run {
            handleError()
        }
    }

    private fun handleResponse(model: PictureModel) {
        // The result goes to the previous back-stack entry under "crop_image_key", and that screen
        // must read the same key. It is set before popping so the value is waiting when that
        // screen resumes. With no previous entry nothing is delivered, but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set("crop_image_key", model)
        navController.popBackStack()
    }

    private fun handleError() {
        // Confirming the alert navigates up and leaves the crop screen.
        showAlert(
            getString(R.string.android_alert_oops),
            getString(R.string.android_error_failed_to_edit_profile),
            AlertButton(
                getString(R.string.android_ok_caps),
            ) { navController.navigateUp() }
        )
    }
}
