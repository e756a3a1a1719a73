/*
 * Shows a searchable list of locations so one can be picked, saved and handed back to the previous
 * screen. onCreate asks the view model to load locations, and onViewCreated starts collecting its
 * state through SetLocationStateCollector, which calls the internal handle methods here to fill
 * the list, show empty or no-match views, return the saved model or offer a retry. Search text
 * goes to the view model for filtering, and a location created on the details screen comes back as
 * a fragment result and is added through the view model. Back presses first close an open search,
 * then ask for confirmation if a different location was picked.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentSetLocationBinding
import com.lorvelin.hr.profile.adapter.SetLocationAdapter
import com.lorvelin.hr.profile.model.SetLocationUiModel
import com.lorvelin.hr.profile.view.viewmodel.SetLocationViewModel
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
internal class SetLocationFragment :
    Hilt_SetLocationFragment(R.layout.fragment_set_location) {

    private val viewModel: SetLocationViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * every handler that touches it must run only while the view exists.
     */
    private var _binding: FragmentSetLocationBinding? = null
    internal val binding
        get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Created again in initRecyclerView each time the view is created; updateRvList needs it set
     * before the first state arrives.
     */
    private lateinit var adapter: SetLocationAdapter

    override val hasTransparentNavigation: Boolean
        get() = false

    override val backPressedEnabled: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentSetLocationBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding makes the RecyclerView release its
        // reference to the adapter.
        binding.setLocationRv.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        analyticHelper.track(TrackingScreenEvent("setLocationScreen"))

        // bindFromViewModel is called before setUpViews, but collection waits for STARTED, which
        // comes after onViewCreated returns, so the adapter and listeners already exist when the
        // first state is handled.
        bindFromViewModel()
        setUpViews()
        setUpFragmentListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is requested from onCreate, so it runs once per fragment instance and not again
        // each time the view is recreated.
        viewModel.getLocations()
    }

    override fun onBackPress() {
        navigateBack()
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(SetLocationStateCollector(this@SetLocationFragment))
        }
    }

    /**
     * Handles both the first load and a newly added location, making search visible and wiring the
     * button; setNoLocationsView may then hide search again when the list is empty.
     */
    internal fun handleLocationsReceived(models: List<SetLocationUiModel>) {
        binding.setLocationSearch.visibility = View.VISIBLE

        binding.addMoreLocationsFab.setOnClickListener {
            navigateToLocationDetails()
        }

        updateRvList(models)
        setNoLocationsView(models)
    }

    /**
     * Empty state for having no locations at all, so search is hidden since there is nothing to
     * filter; updateRvList has already made noResultsView visible.
     */
    private fun setNoLocationsView(models: List<SetLocationUiModel>) {
        if (models.isNotEmpty()) return

        with(binding) {
            setLocationSearch.visibility = View.GONE
            noResultsView.apply {
                setNoResultsTxt(getString(R.string.android_locations_noLocationsAdded_title))
                setAdditionalTextVisibility(true)
                setAdditionalText(getString(R.string.android_locations_noLocationsAdded_description))
                setImage(R.drawable.ic_location_map)
            }
        }
    }

    /**
     * Empty state for a query with no matches; unlike setNoLocationsView it leaves search visible
     * so the query can be changed.
     */
    private fun setNoFilterResultView(models: List<SetLocationUiModel>) {
        if (models.isNotEmpty()) return

        with(binding) {
            noResultsView.apply {
                setNoResultsTxt(getString(R.string.android_locations_noLocationsFound))
                setAdditionalTextVisibility(false)
                setImage(R.drawable.ic_no_results)
            }
        }
    }

    internal fun handleLocationsFiltered(models: List<SetLocationUiModel>) {
        updateRvList(models)
        setNoFilterResultView(models)
    }

    internal fun handleNewLocationSaved(model: EmployeeJobRelatedDataModel?) {
        // Hand the saved model back to the previous screen before leaving
        navController
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set(SET_LOCATION_MODEL_KEY, model)

        navController.popBackStack()
    }

    /**
     * Retry repeats whichever call failed: a reload when isGetError, otherwise another save with
     * the request's locationUuid, or an empty string when there is no request data. Cancel leaves
     * the screen only after a failed load; after a failed save the list stays.
     */
    internal fun handleError(state: SetLocationViewState.ErrorReceived) {
        showAlert(
            title = getString(state.error.titleResId),
            message = getString(state.error.descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_retry),
                action = {
                    if (state.isGetError) viewModel.getLocations()
                    else viewModel.saveLocation(state.requestData?.locationUuid ?: "")
                }
            ),
            cancelAction = {
                if (state.isGetError) navController.popBackStack()
            }
        )
    }

    /**
     * Callers then fill noResultsView's text and image for their own empty case.
     */
    private fun updateRvList(models: List<SetLocationUiModel>) {
        binding.noResultsView.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
        adapter.submitList(models)
    }

    private fun setUpViews() {
        binding.addMoreLocationsFab.offsetBottomByBottomSystemInsets()

        setUpToolbar(
            toolbar = binding.setLocationToolbar,
            onNavigateUp = ::navigateBack
        )
        initRecyclerView()
        setUpSearchView()
    }

    private fun navigateToLocationDetails() {
        navController.safeNavigate(SetLocationFragmentDirections.setLocationFragmentToLocationDetails())
    }

    private fun initRecyclerView() {
        // Tapping a row only selects it in the view model; the row's save button saves by that
        // row's locationUuid. A missing initial name becomes an empty string.
        adapter = SetLocationAdapter(
            onLocationTapped = {
                viewModel.selectLocation(it)
            },
            onSaveTapped = {
                viewModel.saveLocation(it.locationUuid)
            },
            initialLocationName = viewModel.initialModel.locationName ?: ""
        )

        binding.setLocationRv.adapter = adapter
        binding.setLocationRv.setHideKeyboardOnScrollListener(this)
    }

    private fun setUpSearchView() {
        binding.setLocationSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already happens on every text change, so submit does nothing; returning
            // false leaves the SearchView's default handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.filterLocations(newText)
                return false
            }
        })

        // Opening search widens it to full width, hiding the title and the add button; the close
        // listener undoes both.
        binding.setLocationSearch.setOnSearchClickListener {
            showOrHideScreenTitle(false)
            binding.addMoreLocationsFab.visibility = View.GONE
        }

        binding.setLocationSearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            binding.addMoreLocationsFab.visibility = View.VISIBLE
            // Returning false lets the SearchView go on with its own close handling.
            false
        }
    }

    private fun showOrHideScreenTitle(showTitle: Boolean) {
        binding.setLocationSearch.layoutParams.width =
            if (showTitle) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT

        toggleToolbarTitleVisibility(showTitle)
    }

    /**
     * Order matters: an open search is closed first, then an unsaved different pick asks for
     * confirmation, and only otherwise does the screen navigate back.
     */
    private fun navigateBack() {
        if (!binding.setLocationSearch.isIconified) {
            closeSearch()
        } else if (
            newLocationSelected()
        ) {
            // Yes navigates up without saving the pick; No only dismisses the alert.
            showAlert(
                title = "",
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(
                    title = getString(R.string.android_alert_yes),
                    action = {
                        navController.navigateUp()
                    }
                ),
                negativeButton = AlertButton(
                    title = getString(R.string.android_alert_no)
                )
            )
        } else {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
    }

    /**
     * True only for a non-empty pick that differs from the initial name; initial "A" with pick "B"
     * is true, pick "" is false, and a null initial name with pick "B" is true.
     */
    private fun newLocationSelected() =
        viewModel.initialModel.locationName != viewModel.selectedLocationName &&
                viewModel.selectedLocationName.isNotEmpty()

    private fun closeSearch() {
        // Clearing the query also resets the view model's filter through onQueryTextChange.
        binding.setLocationSearch.setQuery("", false)
        binding.setLocationSearch.clearFocus()
        binding.setLocationSearch.isIconified = true
    }

    /**
     * Receives a location created on the details screen; a result without the parcelable is
     * ignored.
     */
    private fun setUpFragmentListener() {
        setFragmentResultListener(
            "LocationDetailsKey"
        ) { _, data ->
            val newLocation =
                data.getParcelable<LocationsModel>("locationDetailsDataKey")
                    ?: return@setFragmentResultListener

            viewModel.addNewLocation(newLocation)
        }
    }

    internal companion object {
        /**
         * Key under which handleNewLocationSaved puts the saved model in the previous back stack
         * entry's savedStateHandle.
         */
        const val SET_LOCATION_MODEL_KEY = "SET_LOCATION_MODEL_KEY"
    }
}
