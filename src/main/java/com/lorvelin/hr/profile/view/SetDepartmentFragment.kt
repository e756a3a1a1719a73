package com.lorvelin.hr.profile.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.navArgs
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
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentSetDepartmentBinding
import com.lorvelin.hr.profile.adapter.SetDepartmentAdapter
import com.lorvelin.hr.profile.model.SetDepartmentUiModel
import com.lorvelin.hr.profile.view.viewmodel.SetDepartmentsViewModel
import com.lorvelin.hr.profile.view.viewstates.SetDepartmentViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class SetDepartmentFragment : Hilt_SetDepartmentFragment(R.layout.fragment_set_department) {

    private lateinit var adapter: SetDepartmentAdapter

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val hasTransparentNavigation: Boolean
        get() = false

    private var _binding: FragmentSetDepartmentBinding? = null
    /**
     * This throws if accessed before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!

    private val viewModel: SetDepartmentsViewModel by viewModels()

    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    private val args: SetDepartmentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetDepartmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticHelper.track(TrackingScreenEvent("setDepartmentScreen"))

        // This must run before setUpViews, because initRecyclerView reads initialDepartmentName. A
        // null department name becomes an empty string.
        viewModel.initialDepartmentName = args.model.departmentName ?: ""

        bindFromViewModel()
        setUpViews()
    }

    /**
     * Departments are requested only once the enter animation finishes. Exit transitions return
     * null and fall back to the default behaviour.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            runAnimationWithCallback(nextAnim) {
                viewModel.getDepartments()
            }
        } else null
    }

    override fun onBackPress() {
        navigateBack()
    }

    private fun setUpViews() {
        // The add button is lifted above the bottom system inset, since this screen does not use
        // transparent navigation.
        binding.addMoreDepartmentsFab.offsetBottomByBottomSystemInsets()

        binding.setDepartmentsToolbar.setUpToolbar { navigateBack() }

        initRecyclerView()
        setUpSearchView()
    }

    private fun bindFromViewModel() {
        // State is collected only while STARTED. Collection stops on stop and resumes on restart.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The progress bar shows only in the Loading state. Every other state hides
                    // it.
                    binding.loadingPb.visibility = if (it is SetDepartmentViewState.Loading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    when (it) {
                        is SetDepartmentViewState.DepartmentsReceived -> {
                            handleDepartmentsReceived(it.models)
                        }

                        is SetDepartmentViewState.DepartmentAdded -> {
                            // After adding, the list is refreshed and the shared activity data is
                            // updated as well.
                            handleDepartmentsReceived(it.models)
                            activitySharedViewModel.updateAdminPanelData()
                        }

                        is SetDepartmentViewState.DepartmentSaved -> {
                            handleNewDepartmentSaved(it.model)
                        }

                        is SetDepartmentViewState.DepartmentsFiltered -> {
                            handleDepartmentsFiltered(it.model)
                        }

                        is SetDepartmentViewState.ErrorReceived -> {
                            handleError(it.error)
                        }

                        is SetDepartmentViewState.AddDepartmentException -> {
                            handleAddDepartmentError(it)
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun openAddDialog() {
        showAlert(
            title = resources.getString(R.string.android_departments_addDepartment),
            description = resources.getString(R.string.android_departments_addDepartment_description),
            positiveButton = AlertButton(
                title = resources.getString(R.string.android_confirm),
                callBack = { input ->
                    if (null != input) {
                        // A null input is ignored, and surrounding whitespace is trimmed before
                        // the department is added.
                        viewModel.addDepartment(input.trim())
                    }
                }
            ),
            negativeButton = AlertButton(
                title = resources.getString(R.string.android_cancel)
            ),
            alertInputConfiguration = AlertInputConfiguration(
                title = resources.getString(R.string.android_departments_addDepartment),
                customValidator = {
                    UIValidationService.validateDepartments(it).isValid()
                }
            )
        )
    }

    private fun handleAddDepartmentError(state: SetDepartmentViewState.AddDepartmentException) {
        val title = getString(state.error.titleResId)
        val description = getString(state.error.descriptionResId)

        // A duplicate name only offers OK. Any other add failure offers a retry with the same
        // requested name.
        if (state.isDepartmentExistError) {
            showAlert(
                title = title,
                description = description,
                positiveButton = AlertButton(title = resources.getString(R.string.android_ok_caps))
            )
        } else {
            showAlert(
                title = title,
                description = description,
                positiveButton = AlertButton(
                    title = resources.getString(R.string.android_reload),
                    callBack = {
                        viewModel.addDepartment(state.requestData.departmentName)
                    }
                ),
                negativeButton = AlertButton(title = resources.getString(R.string.android_cancel))
            )
        }
    }

    // Hands the saved department back to the previous screen.
    private fun handleNewDepartmentSaved(model: EmployeeJobRelatedDataModel) {
        // The result is stored on the previous entry before popping, so that screen can read it
        // under SET_DEPARTMENT_MODEL_KEY. With no previous entry the model is dropped.
        navController.previousBackStackEntry?.savedStateHandle?.set(SET_DEPARTMENT_MODEL_KEY, model)
        navController.popBackStack()
    }

    private fun handleDepartmentsReceived(models: List<SetDepartmentUiModel>) {
        binding.setDepartmentsSearch.visibility = View.VISIBLE

        // The add button only gets its listener once a list has arrived, so the add dialog cannot
        // open before departments load. Each new list replaces the listener.
        binding.addMoreDepartmentsFab.setOnClickListener {
            analyticHelper.track(
                TrackingScreenEvent("addDepartmentScreen")
            )
            openAddDialog()
        }

        // The list update must run first. It toggles noResultsView, and the helper below then
        // fills in its content.
        updateRvList(models)
        setNoDepartmentsView(models)
    }

    private fun handleDepartmentsFiltered(models: List<SetDepartmentUiModel>) {
        updateRvList(models)
        setNoFilterResultsView(models)
    }

    private fun updateRvList(departments: List<SetDepartmentUiModel>) {
        binding.noResultsView.visibility = if (departments.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        adapter.submitList(departments)
    }

    private fun setNoDepartmentsView(departments: List<SetDepartmentUiModel>) {
        // With no departments at all there is nothing to filter, so the search field is hidden and
        // the empty state explains how to add one.
        if (departments.isNotEmpty()) return
        binding.setDepartmentsSearch.visibility = View.GONE
        binding.noResultsView.apply {
            setNoResultsTxt(getString(R.string.android_departments_noDepartmentsAdded))
            setAdditionalTextVisibility(true)
            setAdditionalText(getString(R.string.android_departments_noDepartmentsAdded_description))
            setImage(R.drawable.ic_puzzle)
        }
    }

    private fun setNoFilterResultsView(departments: List<SetDepartmentUiModel>) {
        // An empty filter result keeps the search visible and shows the no-match text without the
        // additional line.
        if (departments.isNotEmpty()) return
        binding.noResultsView.apply {
            setNoResultsTxt(getString(R.string.android_departments_noDepartmentsFound))
            setAdditionalTextVisibility(false)
            setImage(R.drawable.ic_no_results)
        }
    }

    private fun handleError(error: HRException) {
        val title = getString(error.titleResId)
        val description = getString(error.descriptionResId)

        showAlert(
            title = title,
            description = description,
            positiveButton = AlertButton(title = resources.getString(R.string.android_ok_caps))
        )
    }

    private fun initRecyclerView() {
        adapter = SetDepartmentAdapter(
            onCheckBoxCLick = {
                viewModel.selectDepartment(it)
            },
            onDepartmentClick = {
                viewModel.saveNewDepartment(
                    args.model.companyEmployeeUuid ?: "",
                    it.departmentUuid
                )
            },
            currentDepartmentUuid = viewModel.initialDepartmentName
        )
        binding.setDepartmentsRv.adapter = adapter
        // Scrolling the list hides the soft keyboard.
        binding.setDepartmentsRv.setHideKeyboardOnScrollListener(this)
    }

    private fun setUpSearchView() {
        binding.setDepartmentsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filtering runs on every keystroke, not on submit. Returning false keeps
                // SearchView's default handling.
                viewModel.filterDepartments(newText)
                return false
            }
        })

        binding.setDepartmentsSearch.setOnSearchClickListener {
            showOrHideScreenTitle(show = false)
            binding.addMoreDepartmentsFab.isVisible = false
        }

        binding.setDepartmentsSearch.setOnCloseListener {
            showOrHideScreenTitle(show = true)
            binding.addMoreDepartmentsFab.isVisible = true
            // Returning false lets SearchView carry on with its own close handling.
            false
        }
    }

    private fun navigateBack() {
        // With the search open, back only closes the search. A second back is needed to leave the
        // screen.
        if (!binding.setDepartmentsSearch.isIconified) {
            closeSearch()
        } else if (newDepartmentSelected()) {
            showAlert(
                title = "",
                description = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(
                    title = getString(R.string.android_alert_yes),
                    callBack = {
                        navController.navigateUp()
                    }
                ),
                negativeButton = AlertButton(title = getString(R.string.android_alert_no))
            )
        } else {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
    }

    private fun closeSearch() {
        // The query is cleared with submit set to false, so no submit is triggered before the
        // field collapses.
        binding.setDepartmentsSearch.setQuery("", false)
        binding.setDepartmentsSearch.clearFocus()
        binding.setDepartmentsSearch.isIconified = true
    }

    private fun showOrHideScreenTitle(show: Boolean) {
        // While searching, the field takes the full width and the toolbar title is hidden. On
        // close it shrinks back to wrap content.
        binding.setDepartmentsSearch.layoutParams.width = if (show) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        toggleToolbarTitleVisibility(show)
    }

    private fun newDepartmentSelected(): Boolean {
        // True only for a non-empty selection that differs from the starting name. An empty
        // selection counts as no change.
        return viewModel.initialDepartmentName != viewModel.selectedDepartmentName
                && viewModel.selectedDepartmentName.isNotEmpty()
    }

    companion object {
        const val SET_DEPARTMENT_MODEL_KEY = "SET_DEPARTMENT_MODEL_KEY"
    }
}
