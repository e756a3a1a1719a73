/*
 * The flow runs in this order. onViewCreated hands the navigation arguments to the view model and
 * loads the titles only once. The state flow then drives the dropdown menu, the progress bar,
 * errors and the final return. The selection lives in the view model's jobTitleInFocus, and
 * hasChanges compares it with the prefilled title. That comparison gates both the Save button and
 * the leave-without-saving prompt. Saving ends in JobRelatedDataUpdated, which writes the result
 * into the previous back stack entry and pops.
 */
package com.lorvelin.hr.profile.edit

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
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.alertprompt.AlertInputConfiguration
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentEditProfileJobTitleBinding
import com.lorvelin.hr.profile.adapter.JobTitleMenuAdapter
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileJobTitleViewModel
import com.lorvelin.hr.profile.edit.viewstate.EditProfileJobTitleViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Picks the employee's job title from the company's titles, or adds a custom one (which can then
 * be edited), and saves it to the employee's job data. The saved job data goes back to the profile
 * under EDIT_PROFILE_JOB_TITLE_MODEL_KEY.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class EditProfileJobTitleFragment :
    Hilt_EditProfileJobTitleFragment(R.layout.fragment_edit_profile_job_title) {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and binding throws if
     * read outside that span.
     */
    private var _binding: FragmentEditProfileJobTitleBinding? = null
    private val binding: FragmentEditProfileJobTitleBinding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Back presses arrive in onBackPress below, where they go through the same unsaved-changes
     * check as the toolbar's back button.
     */
    override val backPressedEnabled: Boolean = true
    override val hasTransparentNavigation = false

    /**
     * viewModels() scopes the view model to this fragment, so the selection and loaded titles
     * outlive the view being recreated.
     */
    private val viewModel: EditProfileJobTitleViewModel by viewModels()
    private val args: EditProfileJobTitleFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditProfileJobTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("editJobTitleScreen"))
        // Missing values in the arguments become empty strings, so the view model always gets
        // non-null text.
        viewModel.companyEmployeeUuid = args.model.companyEmployeeUuid.orEmpty()
        viewModel.employeeUuid = args.model.employeeUuid.orEmpty()
        viewModel.prefilledJobTitle = args.model.jobTitle.orEmpty()
        setUpUi()
        bindFromViewModel()
        // Titles are fetched only from the Initial state. After the view is recreated, the
        // existing state is collected again instead of loading a second time.
        if (viewModel.state.value is EditProfileJobTitleViewState.Initial) viewModel.getJobTitles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy.
        _binding = null
    }

    override fun onBackPress() {
        checkForChanges(BackPressedSource.PHYSICAL)
    }

    private fun setUpUi() {
        binding.editJobTitleToolbar.setUpToolbar { checkForChanges(BackPressedSource.SCREEN) }
        // false stops the AutoCompleteTextView from filtering, so setting the text does not pop up
        // the dropdown. A restored selection wins over the prefilled title.
        binding.editJobTitle.autoCompleteTextView.setText(
            viewModel.jobTitleInFocus.jobTitle.ifEmpty { viewModel.prefilledJobTitle }, false
        )
        // A tap opens the full list, since the field is a picker rather than free text.
        binding.editJobTitle.autoCompleteTextView.setOnClickListener {
            binding.editJobTitle.autoCompleteTextView.showDropDown()
        }
        binding.editJobTitleSaveBtn.setOnClickListener { viewModel.saveJobRelatedData() }
        // The button starts in whatever state the current selection gives, normally disabled until
        // something changes.
        updateSaveButton()
    }

    private fun bindFromViewModel() {
        // Collection runs only while the view is started, so binding is never touched after
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.editContactProgressBar.isVisible = state is EditProfileJobTitleViewState.Loading
                    when (state) {
                        is EditProfileJobTitleViewState.JobTitlesReceived -> setUpMenu(state.allJobTitles)
                        is EditProfileJobTitleViewState.JobTitleAdded -> {
                            // The added (or edited) title becomes the selection.
                            selectJobTitle(state.model)
                            // The menu is rebuilt from the view model's list so that the new or
                            // renamed title shows in it.
                            setUpMenu(viewModel.allJobTitles)
                        }
                        is EditProfileJobTitleViewState.JobRelatedDataUpdated -> {
                            // The result is placed in the previous entry's SavedStateHandle before
                            // popping, so the profile can read it under the key. With no previous
                            // entry nothing is stored, but the screen still pops.
                            navController.previousBackStackEntry?.savedStateHandle
                                ?.set(EDIT_PROFILE_JOB_TITLE_MODEL_KEY, state.model)
                            navController.popBackStack()
                        }
                        is EditProfileJobTitleViewState.Error -> showError(state.exception)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Each call installs a new adapter. Both callbacks close the dropdown before acting, so no
     * menu stays open over the dialog or the new text.
     */
    private fun setUpMenu(jobTitles: List<CompanyJobTitleModel>) {
        binding.editJobTitle.autoCompleteTextView.setAdapter(
            JobTitleMenuAdapter(
                requireContext(),
                R.layout.item_list_popup_window,
                jobTitles,
                onAddNewTitlePressed = {
                    binding.editJobTitle.autoCompleteTextView.dismissDropDown()
                    openAddJobTitleDialog()
                },
                onExistingTitleSelected = {
                    binding.editJobTitle.autoCompleteTextView.dismissDropDown()
                    selectJobTitle(it)
                }
            )
        )
    }

    /**
     * The view model holds the selection, so it survives view recreation and feeds hasChanges.
     */
    private fun selectJobTitle(model: CompanyJobTitleModel) {
        viewModel.jobTitleInFocus = model
        binding.editJobTitle.autoCompleteTextView.setText(model.jobTitle, false)
        updateSaveButton()
    }

    private fun updateSaveButton() {
        binding.editJobTitleSaveBtn.isEnabled = hasChanges()
    }

    /**
     * Both parts must hold: a title with a valid id, and text different from the prefilled one.
     * For example, with "Designer" prefilled, choosing "Designer" again leaves Save disabled, and
     * choosing "Developer" enables it.
     */
    private fun hasChanges() =
        viewModel.jobTitleInFocus.companyJobTitleId != EditProfileJobTitleViewModel.INVALID_ID &&
            viewModel.jobTitleInFocus.jobTitle != viewModel.prefilledJobTitle

    /**
     * Adds a custom title, or once one was added, renames it; the typed text is kept in
     * potentialJobTitle, by which the view model finds the title in the answer.
     */
    private fun openAddJobTitleDialog() {
        // This is read when the dialog opens and picks both the dialog's title and its starting
        // text.
        val isEdit = viewModel.isNewJobTitleAdded
        showAlert(
            title = getString(if (isEdit) R.string.android_job_titles_edit_job_title else R.string.android_add_custom_job_title),
            message = getString(R.string.android_dialog_add_job_title_description),
            positiveButton = AlertButton(
                title = getString(R.string.android_confirm),
                action = { input ->
                    input?.trim()?.takeIf { it.isNotEmpty() }?.let {
                        // The input is trimmed first, and an input that is empty after trimming
                        // changes nothing. For example, "  QA  " is stored as "QA".
                        viewModel.potentialJobTitle = it
                        // The name is applied to a copy of newJobTitle, so the view model's own
                        // model changes only through updateJobTitleList.
                        viewModel.updateJobTitleList(viewModel.newJobTitle.copy(jobTitle = it))
                    }
                }
            ),
            negativeButton = AlertButton(title = getString(R.string.android_cancel)),
            inputConfiguration = AlertInputConfiguration(
                inputHint = getString(R.string.android_job_title_hint),
                inputText = if (isEdit) viewModel.newJobTitle.jobTitle else "",
                inputValidation = { UIValidationService.validateJobTitle(it).isValid() }
            )
        )
    }

    /**
     * The prompt appears only when hasChanges is true. "Yes" and the no-changes path leave the
     * same way, by the given source.
     */
    private fun checkForChanges(backPressedSource: BackPressedSource) {
        if (hasChanges()) {
            showAlert(
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(getString(R.string.android_alert_yes), action = {
                    backPressedSource.navigateBack(navController)
                }),
                negativeButton = AlertButton(getString(R.string.android_alert_no))
            )
        } else {
            backPressedSource.navigateBack(navController)
        }
    }

    /**
     * The alert's title and text both come from the exception's resource ids.
     */
    private fun showError(exception: HRException) {
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(getString(R.string.android_ok_caps))
        )
    }

    companion object {
        /**
         * The profile screen reads the result under this key, so both sides must use the same
         * value.
         */
        const val EDIT_PROFILE_JOB_TITLE_MODEL_KEY = "EDIT_PROFILE_JOB_TITLE_MODEL_KEY"
    }
}
