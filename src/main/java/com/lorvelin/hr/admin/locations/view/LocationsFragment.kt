/*
 * Shows the admin list of locations and turns each state emitted by LocationsViewModel into the
 * RecyclerView, an empty-state view or an alert dialog. Locations are requested from the
 * enter-animation callback, and the state flow is collected from onViewCreated while the lifecycle
 * is at least STARTED. Taps, long presses, left swipes, search text and the add button go back to
 * the view model or to navigation. A removal also refreshes admin-panel data held by the
 * activity-scoped view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorvelin.hr.admin.locations.view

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
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentLocationsBinding
import com.lorvelin.hr.admin.locations.adapter.LocationsAdapter
import com.lorvelin.hr.admin.locations.model.LocationErrorType
import com.lorvelin.hr.admin.locations.viewmodel.LocationsViewModel
import com.lorvelin.hr.admin.locations.viewstate.LocationsViewState
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.recyclerview.RvItemTouchHelper
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_LocationsFragment extending BaseNavFragment, and it injects analyticHelper
 * before onViewCreated uses it.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class LocationsFragment : Hilt_LocationsFragment(R.layout.fragment_locations) {

    override val hasTransparentNavigation: Boolean = false

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed; binding
     * throws if read outside that window.
     */
    private var _binding: FragmentLocationsBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in initRecyclerView; state collection starts only once STARTED, after onViewCreated
     * has run setUpViews, so the adapter exists before any list is submitted.
     */
    private lateinit var adapter: LocationsAdapter

    /**
     * Fragment-scoped, so it survives configuration changes but not removal of this fragment; the
     * shared model below is scoped to the host activity.
     */
    private val viewModel: LocationsViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentLocationsBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen from the back stack tracks it
        // again.
        analyticHelper.track(TrackingScreenEvent("locationsScreen"))

        bindFromViewModel()
        setUpViews()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The callback given to runAnimationWithCallback fetches locations, which ties loading to
        // the enter transition; exits return null and keep the default animation.
        return if (enter) runAnimationWithCallback(nextAnim) {
            viewModel.getLocations()
        } else null
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // The progress bar is shown only for Loading, so every other state hides it before
            // being handled.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.loadingPb.isVisible = state is LocationsViewState.Loading
                // States not listed, such as Loading, change nothing beyond the progress bar.
                when (state) {
                    is LocationsViewState.LocationsReceived -> setInitialList(state.locations)
                    is LocationsViewState.LocationsFiltered -> setFilteredList(state.locations)
                    is LocationsViewState.LocationRemoved -> setUpdatedList(state.locations)
                    is LocationsViewState.ErrorReceived -> handleError(state)
                    else -> Unit
                }
            }
        }
    }

    private fun setInitialList(locations: List<LocationModel>) {
        // Search and the add button become usable only after a first successful load.
        binding.locationsSearch.isVisible = true
        binding.addMoreLocationsFab.setOnClickListener {
            // Opens the details screen with no arguments, which is the add path; tapping a row
            // passes the model with isEditing true.
            navController.safeNavigate(LocationsFragmentDirections.locationsFragmentToLocationDetails())
        }
        updateRvList(locations)
        // Runs after updateRvList so the empty view gets the "none added" content and the search
        // field is hidden.
        setNoLocationsView(locations)
    }

    private fun setFilteredList(locations: List<LocationModel>) {
        updateRvList(locations)
        // An empty filter result keeps search visible and shows the "not found" text instead of
        // the "none added" one.
        setNoFilterResultsView(locations)
    }

    private fun updateRvList(locations: List<LocationModel>) {
        // Visibility always follows list emptiness; callers fill in the empty view's text and
        // image afterwards.
        binding.noResultsView.isVisible = locations.isEmpty()
        adapter.submitList(locations)
    }

    private fun setUpdatedList(locations: List<LocationModel>) {
        // Informs the activity-level model that the location set changed before the list is
        // redrawn.
        activitySharedViewModel.updateAdminPanelData()
        updateRvList(locations)
        setNoLocationsView(locations)
        // Resets the query and collapses the search view after a removal.
        closeSearch()
    }

    private fun setNoFilterResultsView(locations: List<LocationModel>) {
        // Returns early so a non-empty result leaves the empty view's content untouched.
        if (locations.isNotEmpty()) return
        binding.noResultsView.run {
            setNoResultsTxt(getString(R.string.android_locations_noLocationsFound))
            setAdditionalTextVisibility(false)
            setImage(R.drawable.ic_no_results)
        }
    }

    private fun setNoLocationsView(locations: List<LocationModel>) {
        if (locations.isNotEmpty()) return
        binding.run {
            noResultsView.run {
                // Hidden only when there are no locations at all; locationsSearch resolves through
                // the outer binding.run.
                locationsSearch.isVisible = false
                setNoResultsTxt(getString(R.string.android_locations_noLocationsAdded_title))
                setAdditionalTextVisibility(true)
                setAdditionalText(getString(R.string.android_locations_noLocationsAdded_description))
                setImage(R.drawable.ic_location_map)
            }
        }
    }

    private fun handleError(state: LocationsViewState.ErrorReceived) {
        val reloadAction = getReloadAction(state)
        val cancelAction = getCancelAction(state)
        // An occupied-location delete error gets a single OK button that runs the cancel action;
        // every other error offers Reload and Cancel.
        if (state.errorType == LocationErrorType.DELETE_OCCUPIED_LOCATION_ERROR) {
            showErrorAlert(state.error.titleResId, state.error.descriptionResId, cancelAction)
        } else {
            showReloadErrorAlert(
                state.error.titleResId, state.error.descriptionResId, reloadAction, cancelAction
            )
        }
    }

    /**
     * The String argument is ignored. Example: DELETE_LOCATION_ERROR retries deleting
     * state.requestData, GET_LOCATION_ERROR refetches, and other types do nothing.
     */
    private fun getReloadAction(state: LocationsViewState.ErrorReceived): (String?) -> Unit {
        return when (state.errorType) {
            LocationErrorType.GET_LOCATION_ERROR -> { _ -> viewModel.getLocations() }
            LocationErrorType.DELETE_LOCATION_ERROR -> {
                { _ -> viewModel.deleteLocation(state.requestData) }
            }
            else -> { _ -> }
        }
    }

    private fun getCancelAction(state: LocationsViewState.ErrorReceived): (String?) -> Unit {
        return when (state.errorType) {
            // Cancelling a failed load leaves the screen, since nothing would be shown otherwise.
            LocationErrorType.GET_LOCATION_ERROR -> { _ -> navController.navigateUp() }
            LocationErrorType.DELETE_LOCATION_ERROR, LocationErrorType.DELETE_OCCUPIED_LOCATION_ERROR -> {
                { _ ->
                    val updatedIdx = adapter.currentList.indexOf(state.requestData)
                    adapter.notifyItemChanged(updatedIdx)
                }
            }
            else -> { _ -> }
        }
    }

    private fun showErrorAlert(
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        action: ((String?) -> Unit)? = null
    ) {
        // The same action runs for OK and for dismissing the alert, so the row is restored either
        // way.
        showAlert(
            title = resources.getString(titleResId),
            message = resources.getString(descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_ok_caps),
                action = action
            ),
            cancelAction = action,
        )
    }

    private fun showReloadErrorAlert(
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        reloadAction: ((String?) -> Unit)? = null,
        cancelAction: ((String?) -> Unit)? = null
    ) {
        // Dismissing the alert behaves like pressing Cancel.
        showAlert(
            title = resources.getString(titleResId),
            message = resources.getString(descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_reload),
                action = reloadAction
            ),
            negativeButton = AlertButton(
                title = getString(R.string.android_cancel),
                action = cancelAction
            ),
            cancelAction = cancelAction
        )
    }

    private fun setUpViews() {
        // Lifts the button above the bottom system bar.
        binding.addMoreLocationsFab.offsetBottomByBottomSystemInsets()
        // The toolbar back button goes through navigateBack, so an open search closes before the
        // screen is left.
        setUpToolbar(binding.locationsToolbar) {
            navigateBack()
        }
        initRecyclerView()
        setUpSearchView()
    }

    private fun initRecyclerView() {
        adapter = LocationsAdapter(
            onTapped = { location ->
                val action = LocationsFragmentDirections
                    .locationsFragmentToLocationDetails(
                        locationModel = location,
                        isEditing = true
                    )
                navController.safeNavigate(action)
            },
            onLongHold = { openDeleteDialog(model = it) }
        )
        binding.locationsRv.adapter = adapter
        // Installed after the adapter is set, since the swipe callback reads adapter.currentList.
        setUpRvSwipeListener()
    }

    private fun setUpRvSwipeListener() {
        // Only left swipes are handled; the swiped position is passed on so a cancelled delete can
        // redraw that row.
        val swipeHelper = RvItemTouchHelper(
            swipeDirs = ItemTouchHelper.LEFT,
            onSwiped = { _, _, itemPosition ->
                openDeleteDialog(itemPosition, adapter.currentList[itemPosition])
            }
        )

        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.locationsRv)
        // Hides the soft keyboard when the list scrolls, which matters while the search field has
        // focus.
        binding.locationsRv.setHideKeyboardOnScrollListener(this)
    }

    /**
     * itemPosition is null for long presses, which leave no displaced row, so cancelling redraws
     * nothing then.
     */
    private fun openDeleteDialog(itemPosition: Int? = null, model: LocationModel) {
        showAlert(
            title = "",
            message = resources.getString(R.string.android_locations_deleteLocation),
            positiveButton = AlertButton(
                resources.getString(R.string.android_confirm),
                action = { viewModel.deleteLocation(model) }
            ),
            negativeButton = AlertButton(
                resources.getString(R.string.android_cancel),
                action = { itemPosition?.let { adapter.notifyItemChanged(itemPosition) } }
            ),
            cancelAction = { itemPosition?.let { adapter.notifyItemChanged(itemPosition) } }
        )
    }

    private fun setUpSearchView() {
        binding.locationsSearch.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false lets SearchView do its default handling; filtering happens
                    // live in onQueryTextChange instead.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Called for every edit, including an empty query when the field is cleared.
                    viewModel.filterLocations(newText)
                    return false
                }
            })

            setOnSearchClickListener {
                // Expanding search widens the field over the toolbar title and hides the add
                // button; the close listener restores both.
                showOrHideScreenTitle(false)
                binding.addMoreLocationsFab.isVisible = false
            }

            setOnCloseListener {
                showOrHideScreenTitle(true)
                binding.addMoreLocationsFab.isVisible = true
                // Returning false lets SearchView carry out its default collapse.
                false
            }
        }
    }

    private fun showOrHideScreenTitle(showTitle: Boolean) {
        // MATCH_PARENT takes the space freed by the hidden title; WRAP_CONTENT shrinks the field
        // back to its icon.
        binding.locationsSearch.layoutParams.width = if (showTitle) ViewGroup.LayoutParams.WRAP_CONTENT
        else ViewGroup.LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(showTitle)
    }

    private fun navigateBack() {
        // isIconified is false while search is expanded, so the first back press only closes it.
        if (!binding.locationsSearch.isIconified) {
            closeSearch()
        } else {
            BackPressedSource.SCREEN.navigateBack(navController)
        }

    }

    private fun closeSearch() {
        binding.locationsSearch.run {
            // Clears the text without submitting, and setting isIconified afterwards collapses the
            // field.
            setQuery("", false)
            clearFocus()
            isIconified = true
        }
    }
}
