/*
 * Shows an admin screen that lists departments in a RecyclerView and lets the user add, rename,
 * delete and search them through alert dialogs. User actions are forwarded to
 * DepartmentsViewModel. Its state flow is collected in bindFromViewModel, and each state type is
 * routed to a list helper or to handleError. Those helpers submit the list to the adapter and
 * choose what the empty-state view shows. The first load starts only after the enter animation
 * finishes. Error dialogs rebuild retry and revert actions from the failed request data that the
 * error state carries.
 */
package com.lorvelin.hr.admin.departments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.lorvelin.hr.admin.databinding.FragmentDepartmentsBinding
import com.lorvelin.hr.admin.departments.adapter.DepartmentsAdapter
import com.lorvelin.hr.admin.departments.model.DepartmentsErrorType
import com.lorvelin.hr.admin.departments.viewmodel.DepartmentsViewModel
import com.lorvelin.hr.admin.departments.viewstate.DepartmentsViewState
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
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
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class DepartmentsFragment :
    Hilt_DepartmentsFragment(R.layout.fragment_departments) {

    /**
     * Scoped to this fragment, so the department list state lives only as long as this screen's
     * back stack entry.
     */
    private val viewModel: DepartmentsViewModel by viewModels()
    /**
     * Shared with the host activity; it is told to refresh admin panel data after a department is
     * added or updated.
     */
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    override val hasTransparentNavigation: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView avoids
     * holding the destroyed view hierarchy.
     */
    private var _binding: FragmentDepartmentsBinding? = null
    private lateinit var adapter: DepartmentsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * The !! makes any binding access outside the view's lifetime throw, for example from a late
     * dialog callback.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepartmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("departmentsScreen"))
        // The state collector is registered before the views are set up, and its first states
        // arrive only once the lifecycle reaches STARTED.
        bindFromViewModel()
        setUpViews()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Departments are loaded once the enter animation has finished
        return if (enter) {
            // getDepartments is passed as the callback of runAnimationWithCallback. Exit
            // transitions get no custom animation and trigger no load.
            runAnimationWithCallback(nextAnim) { viewModel.getDepartments() }
        } else {
            null
        }
    }

    private fun setUpViews() {
        // Lifts the add button above the bottom system inset so it is not covered by the
        // navigation bar.
        binding.addMoreDepartmentsFab.offsetBottomByBottomSystemInsets()

        // Toolbar back goes through navigateBack, so an open search is collapsed before the screen
        // is left.
        setUpToolbar(binding.departmentsToolbar) {
            navigateBack()
        }

        initRecyclerView()
        setUpSearchView()
    }

    private fun initRecyclerView() {

        layoutManager = LinearLayoutManager(context)
        binding.departmentsRv.layoutManager = layoutManager
        // A long hold passes no position to openDeleteDialog, so cancelling that dialog redraws
        // nothing. Only swipes need their row restored.
        adapter = DepartmentsAdapter(
            onTapped = {
                openEditDialog(it)
            },
            onLongHold = {
                openDeleteDialog(model = it)
            }
        )
        binding.departmentsRv.adapter = adapter
        setUpRvSwipeListener()
    }

    /**
     * The swipe callback supplies the adapter position, and openDeleteDialog uses it to redraw the
     * swiped row if the deletion is cancelled.
     */
    private fun setUpRvSwipeListener() {
        // Swiping an item to the left asks for its deletion
        val touchHelper = ItemTouchHelper(RvItemTouchHelper(swipeDirs = ItemTouchHelper.LEFT) { _, _, adapterPosition ->
            openDeleteDialog(adapterPosition, adapter.currentList[adapterPosition])
        })
        touchHelper.attachToRecyclerView(binding.departmentsRv)
        // Scrolling the list hides the soft keyboard opened by the search field.
        binding.departmentsRv.setHideKeyboardOnScrollListener(this)
    }

    private fun openAddDialog() {
        val title = resources.getString(R.string.android_departments_addDepartment)
        val description = resources.getString(R.string.android_departments_addDepartment_description)

        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = {
                    it?.let {
                        // A null input is ignored. Otherwise the name is trimmed before it is
                        // sent, so "  Sales " is added as "Sales".
                        viewModel.addDepartment(it.trim())
                    }
                }
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel)
            ),
            inputConfiguration = AlertInputConfiguration(
                inputHint = resources.getString(R.string.android_departments_addDepartment),
                inputValidation = { UIValidationService.validateDepartments(it).isValid() }
            )
        )
    }

    /**
     * itemPosition is set only by the swipe path; model is always the department to delete.
     */
    private fun openDeleteDialog(itemPosition: Int? = null, model: DepartmentModel) {
        val title = ""
        val description = resources.getString(R.string.android_departments_deleteDepartment)

        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = {
                    viewModel.deleteDepartment(model)
                }
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel),
                action = {
                    itemPosition?.let {
                        // Rebinding the row at that position redraws it, undoing the swipe that
                        // left it displaced.
                        adapter.notifyItemChanged(it)
                    }
                }
            ),
            cancelAction = {
                itemPosition?.let {
                    // Dismissing the dialog without pressing a button restores the swiped row in
                    // the same way.
                    adapter.notifyItemChanged(it)
                }
            }
        )
    }

    private fun openEditDialog(model: DepartmentModel) {
        analyticHelper.track(TrackingScreenEvent("editDepartmentScreen"))
        val title = resources.getString(R.string.android_departments_editDepartment)
        // The message is formatted with the current name so the user sees which department is
        // being renamed.
        val description = resources.getString(R.string.android_departments_editDepartment_description, model.departmentName)

        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                action = {
                    it?.let {
                        // copy keeps every other field of the model and replaces only the name
                        // with the trimmed input.
                        viewModel.editDepartment(model.copy(departmentName = it.trim()))
                    }
                }
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel)
            ),
            inputConfiguration = AlertInputConfiguration(
                inputHint = resources.getString(R.string.android_departments_addDepartment),
                inputText = model.departmentName,
                inputValidation = { UIValidationService.validateDepartments(it).isValid() && it != model.departmentName }
            )
        )
    }

    private fun bindFromViewModel() {
        // Collection runs while the view lifecycle is at least STARTED and is cancelled when the
        // view is destroyed.
        this.viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // The progress bar is shown only for Loading; every other state, including errors,
                // hides it.
                binding.loadingPb.isVisible = it is DepartmentsViewState.Loading
                when (it) {
                    is DepartmentsViewState.DepartmentsReceived -> setInitialList(it.departments)
                    is DepartmentsViewState.DepartmentUpdated -> setUpdatedList(it.departments)
                    is DepartmentsViewState.DepartmentsFiltered -> setFilteredList(it.departments)
                    is DepartmentsViewState.DepartmentAdded -> {
                        // A successful add replaces the whole list, and the shared view model is
                        // then asked to refresh its admin panel data.
                        setInitialList(it.departments)
                        activitySharedViewModel.updateAdminPanelData()
                    }
                    is DepartmentsViewState.ErrorReceived -> handleError(it)
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the search field and (re)binds the add button's click listener every time a full list
     * arrives.
     */
    private fun setInitialList(departments: List<DepartmentModel>) {
        binding.departmentsSearch.isVisible = true
        updateRvList(departments)
        setNoDepartmentsView(departments)
        binding.addMoreDepartmentsFab.setOnClickListener {
            analyticHelper.track(TrackingScreenEvent("addDepartmentScreen"))
            openAddDialog()
        }
    }

    /**
     * An empty filter result keeps the search field visible and only swaps the empty-state text to
     * "not found".
     */
    private fun setFilteredList(departments: List<DepartmentModel>) {
        updateRvList(departments)
        setNoFilterResultsView(departments)
    }

    /**
     * After an edit or delete the admin panel is refreshed and the search is closed, so the full
     * updated list is not left under a stale query.
     */
    private fun setUpdatedList(departments: List<DepartmentModel>) {
        activitySharedViewModel.updateAdminPanelData()
        updateRvList(departments)
        setNoDepartmentsView(departments)
        closeSearch()
    }

    private fun updateRvList(departments: List<DepartmentModel>) {
        // The empty-state view is visible exactly when the list is empty. The setNo* helpers that
        // follow only choose its text and image.
        binding.noResultsView.isVisible = departments.isEmpty()
        adapter.submitList(departments)
    }

    private fun setNoFilterResultsView(departments: List<DepartmentModel>) {
        if (departments.isEmpty()) {
            binding.noResultsView.apply {
                setNoResultsTxt(getString(R.string.android_departments_noDepartmentsFound))
                setAdditionalTextVisibility(false)
                setImage(R.drawable.ic_no_results)
            }
        }
    }

    /**
     * With no departments at all there is nothing to search, so the search field is hidden as
     * well.
     */
    private fun setNoDepartmentsView(departments: List<DepartmentModel>) {
        if (departments.isEmpty()) {
            binding.departmentsSearch.isVisible = false

            binding.noResultsView.apply {
                setNoResultsTxt(getString(R.string.android_departments_noDepartmentsAdded))
                setAdditionalTextVisibility(true)
                setAdditionalText(getString(R.string.android_departments_noDepartmentsAdded_description))
                setImage(R.drawable.ic_puzzle)
            }
        }
    }

    private fun setUpSearchView() {
        binding.departmentsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to SearchView's default handling; filtering
            // happens on each text change instead.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke triggers a filter request, and results come back as
                // DepartmentsFiltered states.
                viewModel.filterDepartments(newText)
                return false
            }
        })

        // Expanding the search hides the title and the add button so the field can take the
        // toolbar width.
        binding.departmentsSearch.setOnSearchClickListener {
            showOrHideScreenTitle(show = false)
            binding.addMoreDepartmentsFab.isVisible = false
        }

        binding.departmentsSearch.setOnCloseListener {
            showOrHideScreenTitle(show = true)
            binding.addMoreDepartmentsFab.isVisible = true
            // Returning false lets SearchView perform its own collapse after the title and button
            // are restored.
            false
        }
    }

    private fun showOrHideScreenTitle(show: Boolean) {
        // MATCH_PARENT lets the expanded search fill the toolbar. WRAP_CONTENT shrinks it back to
        // an icon beside the title.
        binding.departmentsSearch.layoutParams.width =
            if (show) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(show)
    }

    private fun handleError(state: DepartmentsViewState.ErrorReceived) {
        val reloadAction = getReloadAction(state)
        val cancelAction = getCancelAction(state)

        // Deleting an occupied department or adding a duplicate name cannot succeed on retry, so
        // those errors get a single OK button instead of Reload.
        if(state.errorType != DepartmentsErrorType.DELETE_OCCUPIED_DEPARTMENT_ERROR && state.errorType != DepartmentsErrorType.ADD_DEPARTMENT_ALREADY_EXISTS){
            showReloadErrorAlert(
                title = state.exception.titleResId,
                desc = state.exception.descriptionResId,
                reloadAction = reloadAction,
                cancelAction = cancelAction
            )
        } else {
            showErrorAlert(
                title = state.exception.titleResId,
                desc = state.exception.descriptionResId,
                action = cancelAction
            )
        }

    }

    /**
     * GET_DEPARTMENTS_ERROR leaves the screen with nothing to show, so cancelling navigates up.
     * The delete errors redraw the affected row, found by the index of requestData in the current
     * list.
     */
    private fun getCancelAction(state: DepartmentsViewState.ErrorReceived): ((String?) -> Unit) {
        return when (state.errorType) {
            DepartmentsErrorType.GET_DEPARTMENTS_ERROR -> {
                {
                    navController.navigateUp()
                }
            }
            DepartmentsErrorType.DELETE_DEPARTMENT_ERROR -> {
                {
                    adapter.notifyItemChanged(adapter.currentList.indexOf(state.requestData))
                }
            }
            DepartmentsErrorType.DELETE_OCCUPIED_DEPARTMENT_ERROR -> {
                {
                    adapter.notifyItemChanged(adapter.currentList.indexOf(state.requestData))
                }
            }
            else -> {
                {}
            }
        }
    }

    /**
     * Reload repeats the failed request with the data stored in the error state. For an add, only
     * the department name is resent.
     */
    private fun getReloadAction(state: DepartmentsViewState.ErrorReceived): ((String?) -> Unit) {
        return when (state.errorType) {
            DepartmentsErrorType.GET_DEPARTMENTS_ERROR -> {
                {
                    viewModel.getDepartments()
                }
            }
            DepartmentsErrorType.DELETE_DEPARTMENT_ERROR -> {
                {
                    viewModel.deleteDepartment(state.requestData)
                }
            }
            DepartmentsErrorType.ADD_DEPARTMENTS_ERROR -> {
                {
                    viewModel.addDepartment(state.requestData.departmentName)
                }
            }
            DepartmentsErrorType.EDIT_DEPARTMENTS_ERROR -> {
                {
                    viewModel.editDepartment(state.requestData)
                }
            }
            else -> {
                {}
            }
        }
    }

    /**
     * The OK button and dismissing the dialog both run the same action, so the revert happens
     * however the alert is closed.
     */
    private fun showErrorAlert(@StringRes title: Int, @StringRes desc: Int, action: ((String?) -> Unit)? = null) {
        showAlert(
            title = resources.getString(title),
            message = resources.getString(desc),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_ok_caps),
                action = action
            ),
            cancelAction = action
        )
    }

    /**
     * Cancel and dismissing both run cancelAction; only the Reload button retries.
     */
    private fun showReloadErrorAlert(
        @StringRes title: Int,
        @StringRes desc: Int,
        reloadAction: ((String?) -> Unit)? = null,
        cancelAction: ((String?) -> Unit)? = null
    ) {
        showAlert(
            title = resources.getString(title),
            message = resources.getString(desc),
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

    private fun navigateBack() {
        // isIconified is false while the search field is expanded, so the first back press only
        // collapses the search.
        if(!binding.departmentsSearch.isIconified){
            closeSearch()
        } else {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
    }

    private fun closeSearch() {
        // The query is cleared without submitting, focus is dropped to hide the keyboard, and then
        // the field is collapsed back to its icon.
        binding.departmentsSearch.setQuery("", false)
        binding.departmentsSearch.clearFocus()
        binding.departmentsSearch.isIconified = true
    }
}
