package com.lorvelin.hr.profile.edit

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.consumeOnlyBottomWindowInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.extensions.updateText
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentEditProfileContactInfoBinding
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.tracking.EditProfileScreenShownEvent
import com.lorvelin.hr.profile.edit.tracking.EditSectionType
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileContactInfoViewModel
import com.lorvelin.hr.profile.edit.viewstate.EditProfileContactInfoViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class EditProfileContactInfoFragment :
    Hilt_EditProfileContactInfoFragment(R.layout.fragment_edit_profile_contact_info) {

    private var _binding: FragmentEditProfileContactInfoBinding? = null

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val backPressedEnabled: Boolean = true
    override val hasTransparentNavigation = false
    private val binding: FragmentEditProfileContactInfoBinding
        get() = _binding!!
    private val viewModel: EditProfileContactInfoViewModel by viewModels()
    private val args: EditProfileContactInfoFragmentArgs by navArgs()
    /**
     * Assigned in setUpUi, so reading it before onViewCreated throws.
     */
    private lateinit var fields: Map<EditProfileContactInfoField, HrTextInputIconLayout>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditProfileContactInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(EditProfileScreenShownEvent(EditSectionType.CONTACT_INFO))
        setUpUi()

        // Wait until the fields are laid out before focusing and binding
        fields[EditProfileContactInfoField.MOBILE_PHONE]?.doOnLayout {
            showSoftInputForPreselectedField()
            bindFromViewModel()
            setUpListeners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The window is shared with the activity, so leaving this screen sets the soft input mode
        // back to pan. This runs on every API level, including those where setUpUi never changed
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setUpUi() {
        fields = mapOf(
            EditProfileContactInfoField.MOBILE_PHONE to binding.editContactMobilePhone,
            EditProfileContactInfoField.HOME_PHONE to binding.editContactHomePhone,
            EditProfileContactInfoField.WORK_PHONE to binding.editContactWorkPhone,
            EditProfileContactInfoField.PRIVATE_EMAIL to binding.editContactPrivateEmail,
            EditProfileContactInfoField.WORK_EMAIL to binding.editContactWorkEmail
        )
        // Below Android 11 the window is resized for the keyboard, so the scroll view shrinks
        // instead of being covered. From Android 11 on, the window mode is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.editContactScrollView.consumeOnlyBottomWindowInsets()
        binding.editContactToolbar.setUpToolbar {
            checkForChanges(BackPressedSource.SCREEN)
        }
    }

    override fun onBackPress() {
        checkForChanges(BackPressedSource.PHYSICAL)
    }

    private fun setUpListeners() {
        binding.editContactSaveBtn.setOnClickListener {
            viewModel.saveContactInfo()
        }
        // Only the private email field handles the Done action. The other fields keep their
        // default editor behaviour.
        binding.editContactPrivateEmail.textInputEditTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleImeActionDone()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        fields.forEach {
            it.value.textInputEditTextView.afterTextChanged(
                stillWriting = true,
                afterTextChanged = { text -> viewModel.validateField(it.key, text) },
                beforeTextChanged = { text ->
                    viewModel.notifyFieldUpdated(
                        it.key,
                        text,
                        ValidationResult.Empty()
                    )
                    it.value.inputLayoutView.setError(false)
                },
                triggerImmediately = false
            )
        }
    }

    private fun handleImeActionDone() {
        val state = viewModel.state.value
        val fieldUiModel = state.uiModel

        if (!fieldUiModel.areFieldsValid) {
            // Takes the first child of inputLinearLayout, in layout order, that shows an error.
            // Children that are not HrTextInputIconLayout are skipped.
            val firstInvalidField = binding.inputLinearLayout.children
                .firstOrNull { (it as? HrTextInputIconLayout)?.inputLayoutView?.error != null } as? HrTextInputIconLayout

            firstInvalidField?.requestFocus()
        } else {
            // The fields are valid but there is nothing to save, so the screen just closes.
            if (viewModel.shouldEnableSave()) {
                viewModel.saveContactInfo()
                requireActivity().hideSoftInput()
            } else {
                navController.popBackStack()
            }
        }
    }

    private fun bindFromViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state ->
                    handleState(state)
                }
        }
    }

    private fun checkForChanges(backPressedSource: BackPressedSource) {
        if (viewModel.hasChanges()) {
            // Unsaved changes need confirmation. "No" only dismisses the alert and the screen
            // stays open.
            showAlert(
                descriptionRes = getString(R.string.android_alert_are_you_sure),
                buttonPrimary = AlertButton(getString(R.string.android_alert_yes), action = {
                    activity?.hideSoftInput()
                    backPressedSource.navigateBack(navController)
                }),
                buttonSecondary = AlertButton(getString(R.string.android_alert_no))
            )
        } else {
            activity?.hideSoftInput()
            backPressedSource.navigateBack(navController)
        }
    }

    private fun handleState(state: EditProfileContactInfoViewState) {
        // getValue throws if the state holds a field type that setUpUi did not map, so every field
        // the view model emits needs an entry in fields.
        state.uiModel.fieldModels.forEach { (type, uiModel) ->
            fields.getValue(type).setModel(uiModel)
        }
        when (state) {
            is EditProfileContactInfoViewState.Initial -> {
                showSoftInputForPreselectedField()
            }
            is EditProfileContactInfoViewState.Error -> {
                showError(state.exception)
            }
            else -> {}
        }

        binding.editContactProgressBar.isVisible = state is EditProfileContactInfoViewState.Loading
        // While Typing, taps on save are ignored, but the button keeps its last enabled state
        // until a non-Typing state recalculates it.
        binding.editContactSaveBtn.isClickable = state !is EditProfileContactInfoViewState.Typing
        if (state !is EditProfileContactInfoViewState.Typing) {
            binding.editContactSaveBtn.isEnabled = viewModel.shouldEnableSave()
        }

        // Navigation happens only when get() yields a destination.
        state.destination?.get()?.let {
            navigate(it)
        }
    }

    private fun showSoftInputForPreselectedField() {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // preselectField must be one of the mapped fields, or getValue throws inside the
            // delayed runnable.
            showKeyboard(fields.getValue(args.preselectField).textInputEditTextView)
        }, 50)
    }

    private fun showError(exception: HRException) {
        activity?.hideSoftInput()
        // Any load or save error ends in closing the screen once the user taps OK.
        showAlert(
            titleRes = getString(exception.titleResId),
            descriptionRes = getString(exception.descriptionResId),
            buttonPrimary = AlertButton(getString(R.string.android_ok_caps), action = {
                navController.popBackStack()
            })
        )
    }

    private fun navigate(destination: EditProfileContactInfoDestination) {
        when (destination) {
            is EditProfileContactInfoDestination.Profile -> {
                // The updated profile goes to the previous screen under "profile_model_key", and
                // that screen must read the same key. With no previous entry nothing is stored,
                // but the screen still pops.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "profile_model_key",
                    destination.newProfileModel
                )
            }
        }

        navController.popBackStack()
    }

    private fun HrTextInputIconLayout.setModel(model: TextFieldUiModel) {
        textInputEditTextView.updateText(model.text, model.isEnabled)
        textInputEditTextView.isEnabled = model.isEnabled
        inputLayoutView.setError(model.validation.isFailed, model.validation.message?.getValue(context))
    }
}
