/*
 * Runs the admin screen that lists company job titles and lets the user search, add, rename and
 * delete them through alert dialogs. The first load starts when the enter animation ends. After
 * that, the view model's state flow drives everything: the progress bar, the list refresh and the
 * error dialogs. The adapter keeps its own mutable copy of `viewModel.filteredJobTitles`, and
 * every change is pushed to it through `updateAdapter`. Deleting goes through one position-based
 * dialog, whether it starts from a long click or a left swipe. Cancelling rebinds that row so it
 * is redrawn in place.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentJobTitlesBinding
import com.lorvelin.hr.admin.jobtitlesscreen.adapter.JobTitlesAdapter
import com.lorvelin.hr.admin.jobtitlesscreen.model.JobTitlesErrorType
import com.lorvelin.hr.admin.jobtitlesscreen.viewmodel.JobTitlesViewModel
import com.lorvelin.hr.admin.jobtitlesscreen.viewstate.JobTitlesViewState
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.alertprompt.AlertInputConfiguration
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.recyclerview.RvItemTouchHelper
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates `Hilt_JobTitlesFragment` on top of `BaseNavFragment`, which is where
 * `navController`, `setUpToolbar` and `toggleToolbarTitleVisibility` used below come from.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class JobTitlesFragment :
    Hilt_JobTitlesFragment(R.layout.fragment_job_titles) {

    companion object {
        /**
         * Position the list scrolls back to after each search filter change, so results start from
         * the top.
         */
        private const val FIRST_ITEM_POSITION = 0
        private const val PRELOAD_OFFSET = 2
    }

    /**
     * Holds views only between `onCreateView` and `onDestroyView`.
     */
    private var _binding: FragmentJobTitlesBinding? = null
    /**
     * Non-null accessor; calling it outside the view lifetime throws, so callbacks that may
     * outlive the view must not reach it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val hasTransparentNavigation: Boolean = false
    override val backPressedEnabled: Boolean = true

    /**
     * Assigned in `setUpRecyclerView`; state handling and the error cancel actions use it, so it
     * must be set before `bindFromViewModel` starts collecting.
     */
    private lateinit var jobTitlesAdapter: JobTitlesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Scoped to this fragment, so the loaded and filtered lists last only as long as the screen.
     */
    private val viewModel: JobTitlesViewModel by viewModels()
    /**
     * Shared with the host activity; this screen asks it to refresh admin panel data, employee
     * info and job titles after changes.
     */
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentJobTitlesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("jobTitlesScreen"))
        // Views are set up before state collection starts, because the state handlers use the
        // adapter and search view created here.
        setUpViews()
        bindFromViewModel()
    }

    // Job titles are loaded once the enter animation has finished
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            runAnimationWithCallback(nextAnim) {
                viewModel.getJobTitles()
            }
        } else {
            // No custom animation for exit, and nothing extra runs on leaving.
            null
        }
    }

    override fun onBackPress() {
        // Hardware back and the toolbar arrow both navigate back but report different sources.
        BackPressedSource.PHYSICAL.navigateBack(navController)
    }

    private fun setUpViews() {
        // Lifts the add button above the bottom system bar.
        binding.addMoreFab.offsetBottomByBottomSystemInsets()
        setUpToolbar(binding.jobTitlesToolbar) {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
        setUpRecyclerView()
        setUpSearchView()
    }

    private fun setUpRecyclerView() {
        // Starts from a copy of the current filtered list. A long click looks up the item's index
        // in the adapter's own list, so it reuses the same position-based delete dialog as a
        // swipe.
        jobTitlesAdapter = JobTitlesAdapter(
            jobTitles = viewModel.filteredJobTitles.toMutableList(),
            onClick = { jobTitle ->
                analyticHelper.track(TrackingScreenEvent("editJobTitleScreen"))
                openEditJobTitleDialog(jobTitle)
            },
            onLongClick = { jobTitle ->
                openDeleteJobTitleDialog(jobTitlesAdapter.jobTitles.indexOf(jobTitle))
            }
        )
        binding.jobTitlesRv.adapter = jobTitlesAdapter
        layoutManager = LinearLayoutManager(context)
        binding.jobTitlesRv.layoutManager = layoutManager
        // Scrolling the list hides the soft keyboard, for example while searching.
        binding.jobTitlesRv.setHideKeyboardOnScrollListener(this)

        setUpRvSwipeListener()
    }

    private fun setUpRvSwipeListener() {
        // Only left swipes are handled; the swiped adapter position goes straight to the delete
        // confirmation.
        val callback: ItemTouchHelper.Callback = RvItemTouchHelper(
            swipeDirs = ItemTouchHelper.LEFT,
            onSwiped = { _, _, pos ->
                openDeleteJobTitleDialog(pos)
            }
        )
        // attaching the touch helper to recycler view
        ItemTouchHelper(callback).attachToRecyclerView(binding.jobTitlesRv)
    }

    private fun bindFromViewModel() {
        // Collection runs only while the lifecycle is at least STARTED and resumes on return, so
        // state changes do not touch views while the screen is stopped.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.loadingPb.isVisible = state is JobTitlesViewState.Loading

                when (state) {
                    is JobTitlesViewState.JobTitlesReceived -> handleJobTitlesReceived()
                    is JobTitlesViewState.JobTitleUpdated -> {
                        // An update refreshes the list first, then asks the activity-scoped model
                        // to reload employee info and job titles.
                        handleJobTitlesReceived()
                        activitySharedViewModel.updateEmployeeInfo()
                        activitySharedViewModel.updateJobTitles()
                    }
                    is JobTitlesViewState.ErrorReceived -> handleErrorReceived(state)
                    else -> Unit
                }
            }
        }
    }

    private fun handleErrorReceived(state: JobTitlesViewState.ErrorReceived) {
        // Both actions are built up front even though the occupied-title case uses only the cancel
        // action.
        val reloadAction = getReloadAction(state)
        val cancelAction = getCancelAction(state)

        // Delete occupied job title error has a custom UI behaviour in error dialog
        if (state.errorType == JobTitlesErrorType.DELETE_OCCUPIED_JOB_TITLE_ERROR) {
            // A single OK dialog with no retry; pressing OK or dismissing rebinds the affected
            // row.
            showError(
                titleResId = state.exception.titleResId,
                descriptionResId = state.exception.descriptionResId,
                action = cancelAction
            )
        } else {
            showError(
                titleResId = state.exception.titleResId,
                descriptionResId = state.exception.descriptionResId,
                reloadAction = reloadAction,
                cancelAction = cancelAction
            )
        }
    }

    /**
     * Retry repeats the failed request with the data stored in the error state. For example, a
     * failed add is retried with `requestData.jobTitle`, and a failed edit or delete with the
     * whole `requestData`. Other error types get a no-op. The `String?` argument is the dialog
     * input value and is ignored.
     */
    private fun getReloadAction(state: JobTitlesViewState.ErrorReceived): (String?) -> Unit {
        return when (state.errorType) {
            JobTitlesErrorType.GET_JOB_TITLE_ERROR -> fun(_: String?) {
                viewModel.getJobTitles()
            }
            JobTitlesErrorType.ADD_JOB_TITLE_ERROR -> fun(_: String?) {
                viewModel.addJobTitle(state.requestData.jobTitle)
            }
            JobTitlesErrorType.EDIT_JOB_TITLE_ERROR -> fun(_: String?) {
                viewModel.updateJobTitle(state.requestData)
            }
            JobTitlesErrorType.DELETE_JOB_TITLE_ERROR -> fun(_: String?) {
                viewModel.deleteJobTitle(state.requestData)
            }
            else -> fun(_: String?) {}
        }
    }

    /**
     * Cancel after a failed load leaves the screen, since there is no list to show. After a failed
     * delete, it rebinds the row currently holding `requestData`, so a row left swiped out is
     * drawn again. Other types do nothing.
     */
    private fun getCancelAction(state: JobTitlesViewState.ErrorReceived): (String?) -> Unit {
        return when (state.errorType) {
            JobTitlesErrorType.GET_JOB_TITLE_ERROR -> fun(_: String?) {
                navController.navigateUp()
            }
            JobTitlesErrorType.DELETE_JOB_TITLE_ERROR -> fun(_: String?) {
                jobTitlesAdapter.notifyItemChanged(jobTitlesAdapter.jobTitles.indexOf(state.requestData))
            }
            JobTitlesErrorType.DELETE_OCCUPIED_JOB_TITLE_ERROR -> fun(_: String?) {
                jobTitlesAdapter.notifyItemChanged(jobTitlesAdapter.jobTitles.indexOf(state.requestData))
            }
            else -> fun(_: String?) {}
        }
    }

    /**
     * Two-button variant: Reload runs `reloadAction`, and both Cancel and dismissing the dialog
     * run `cancelAction`.
     */
    private fun showError(
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        reloadAction: ((String?) -> Unit)? = null,
        cancelAction: ((String?) -> Unit)? = null
    ) {
        showAlert(
            title = resources.getString(titleResId),
            message = resources.getString(descriptionResId),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_reload),
                action = reloadAction
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel),
                action = cancelAction
            ),
            cancelAction = cancelAction
        )
    }

    /**
     * One-button variant where OK and dismissal run the same action.
     */
    private fun showError(
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        action: ((String?) -> Unit)? = null
    ) {
        showAlert(
            title = resources.getString(titleResId),
            message = resources.getString(descriptionResId),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_ok_caps),
                action = action
            ),
            cancelAction = action
        )
    }

    /**
     * Runs on every successful load or update.
     */
    private fun handleJobTitlesReceived() {
        // Clearing the query fires `onQueryTextChange` with an empty string if text was typed,
        // which resets the filter before the list is redrawn.
        closeSearchView()
        // The add button only gets its listener once titles have arrived, so it does nothing
        // before the first successful load.
        binding.addMoreFab.setOnClickListener {
            analyticHelper.track(TrackingScreenEvent("addJobTitleScreen"))
            openAddNewJobTitleDialog()
        }
        activitySharedViewModel.updateAdminPanelData()
        updateAdapter()
        // Search is hidden when the filtered list is empty.
        binding.jobTitlesSearch.isVisible = viewModel.filteredJobTitles.isNotEmpty()
    }

    private fun closeSearchView() {
        binding.jobTitlesSearch.apply {
            // `false` clears the text without submitting it.
            setQuery("", false)
            clearFocus()
            isIconified = true
        }
    }

    private fun updateAdapter() {
        jobTitlesAdapter.update(viewModel.filteredJobTitles)
        // The empty view tracks the filtered list, so it covers both "no titles" and "no search
        // matches".
        binding.noResultsView.isVisible = viewModel.filteredJobTitles.isEmpty()
    }

    private fun setUpSearchView() {
        binding.jobTitlesSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning `false` leaves submit handling to the `SearchView` default.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // The view model filters its list first, then the adapter is refreshed from
                // `filteredJobTitles`.
                viewModel.filterJobTitles(newText)
                updateAdapter()
                binding.jobTitlesRv.scrollToPosition(FIRST_ITEM_POSITION)
                return false
            }
        })

        // Expanding the search widens it to full width and hides the toolbar title; closing
        // reverses both.
        binding.jobTitlesSearch.setOnSearchClickListener {
            showOrHideScreenTitle(false)
        }

        binding.jobTitlesSearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            // Returning `false` lets the `SearchView` run its default close behaviour.
            false
        }

        // Only gaining focus is tracked; losing focus is ignored.
        binding.jobTitlesSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analyticHelper.track(TrackingActionEvent("jobTitlesSearchFieldTapped"))
            }
        }
    }

    private fun showOrHideScreenTitle(showTitle: Boolean) {
        binding.jobTitlesSearch.layoutParams.width =
            if (showTitle) WRAP_CONTENT else MATCH_PARENT
        // The search width and the toolbar title change together, so the expanded field has room.
        toggleToolbarTitleVisibility(showTitle)
    }

    private fun openAddNewJobTitleDialog() {
        // A `null` input is ignored, and the value is trimmed before the view model adds it. Input
        // is checked with `UIValidationService.validateJobTitle`.
        showAlert(
            title = resources.getString(R.string.android_job_title),
            message = resources.getString(R.string.android_dialog_add_job_title_description),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = { inputValue ->
                    inputValue?.let { viewModel.addJobTitle(jobTitle = it.trim()) }
                }
            ),
            negativeButton = AlertButton(title = resources.getString(R.string.android_cancel)),
            inputConfiguration = AlertInputConfiguration(
                inputHint = resources.getString(R.string.android_job_title_hint),
                inputValidation = { input ->
                    UIValidationService.validateJobTitle(input).isValid()
                }
            )
        )
    }

    private fun openEditJobTitleDialog(jobTitle: CompanyJobTitleModel) {
        // The field is prefilled with the current name, and the input check also rejects text
        // equal to that name.
        showAlert(
            title = resources.getString(R.string.android_job_titles_edit_job_title),
            message = resources.getString(
                R.string.android_job_titles_edit_job_title_message,
                jobTitle.jobTitle
            ),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = { inputValue ->
                    inputValue?.let {
                        // `copy` keeps every other field of the model and replaces only the name.
                        viewModel.updateJobTitle(jobTitle.copy(jobTitle = it.trim()))
                    }
                }
            ),
            negativeButton = AlertButton(title = resources.getString(R.string.android_cancel)),
            inputConfiguration = AlertInputConfiguration(
                inputHint = resources.getString(R.string.android_job_title_hint),
                inputText = jobTitle.jobTitle,
                inputValidation = { input ->
                    UIValidationService.validateJobTitle(input).isValid() &&
                            input != jobTitle.jobTitle
                }
            )
        )
    }

    /**
     * Works by adapter position. Confirm reads the item at that position when pressed and asks the
     * view model to delete it. Cancel or dismissal rebinds that position so a swiped row slides
     * back.
     */
    private fun openDeleteJobTitleDialog(jobTitlePosition: Int) {

        showAlert(
            title = "",
            message = resources.getString(R.string.android_job_titles_delete_job_title_inquiry),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = {
                    analyticHelper.track(TrackingActionEvent("jobTitleRemoved"))
                    val selectedItem = jobTitlesAdapter.jobTitles[jobTitlePosition]
                    viewModel.deleteJobTitle(selectedItem)
                }
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel),
                action = { jobTitlesAdapter.notifyItemChanged(jobTitlePosition) }
            ),
            cancelAction = { jobTitlesAdapter.notifyItemChanged(jobTitlePosition) }
        )
    }
}
