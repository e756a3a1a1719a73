/*
 * Shows a searchable list of time zones and returns the one the user picks to the previous screen.
 * onViewCreated wires the views, starts collecting the view model's state, hooks up the search
 * box, and then asks the view model to load the list. Each ListUpdated state goes into the
 * adapter, and Loading toggles the progress bar. Search text is passed to filterTimeZones, and its
 * result comes back through the same state flow. Tapping an item publishes it as a fragment result
 * and pops the back stack.
 */
package com.lorvelin.hr.admin.timezones.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentTimeZonesListBinding
import com.lorvelin.hr.admin.timezones.adapter.TimeZonesListAdapter
import com.lorvelin.hr.admin.timezones.viewmodel.TimeZonesListViewModel
import com.lorvelin.hr.admin.timezones.viewstate.TimeZonesListViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class TimeZonesListFragment : Hilt_TimeZonesListFragment(R.layout.fragment_time_zones_list) {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var _binding: FragmentTimeZonesListBinding? = null
    private lateinit var adapter: TimeZonesListAdapter

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentTimeZonesListBinding
        get() = _binding!!


    private val viewModel by viewModels<TimeZonesListViewModel>()

    override val hasTransparentNavigation: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTimeZonesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("timeZoneScreen"))
        // setUpViews must run first because it creates the adapter that handleTimeZonesLoaded
        // uses. The list is requested last, once the collector and search listeners are in place.
        setUpViews()
        bindFromViewModel()
        setUpSearchView()
        viewModel.getTimeZonesList()

    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Only Loading shows the spinner; every other state hides it, and only
                    // ListUpdated changes the list.
                    binding.progressBar.isVisible = it is TimeZonesListViewState.Loading
                    when (it) {
                        is TimeZonesListViewState.ListUpdated -> handleTimeZonesLoaded(it.timeZonesList)
                        else -> {}
                    }
                }
        }
    }

    private fun setUpViews() {
        initRecyclerView()
        setUpToolbar(binding.timeZonesToolbar)
        binding.noResultsView.setAdditionalTextVisibility(false)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun handleTimeZonesLoaded(timeZonesList: List<TimeZonesItemUiModel>) {
        // The callback runs after the adapter has applied the new list, so the jump to the top and
        // the empty check act on the updated content. For example, a filter that matches nothing
        // shows noResultsView.
        adapter.submitList(timeZonesList) {
            binding.timeZonesRv.scrollToPosition(0)
            binding.noResultsView.isVisible = timeZonesList.isEmpty()
        }
    }

    private fun initRecyclerView() {
        adapter = TimeZonesListAdapter(::selectTimeZone)
        binding.timeZonesRv.adapter = adapter
        // view is already set here because onCreateView has returned. The bottom inset padding
        // keeps the last rows clear of the system bars.
        view?.let {
            it.getSystemInsets { insets ->
                binding.timeZonesRv.updatePadding(bottom = insets.bottom)
            }
        }
    }


    private fun selectTimeZone(timeZonesItemUiModel: TimeZonesItemUiModel) {
        // bundleOf throws IllegalArgumentException if the item is not a type a Bundle can hold.
        setFragmentResult(
            TIME_ZONES_KEY,
            bundleOf(TIME_ZONES_DATA to timeZonesItemUiModel)
        )
        navController.popBackStack()
    }


    private fun setUpSearchView() {
        binding.timeZonesSearch.setOnSearchClickListener {
            showOrHideScreenTitle(false)
        }
        binding.timeZonesSearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            // Returning false lets SearchView finish its default close handling.
            false
        }

        // With the timer off, every keystroke filters straight away.
        binding.timeZonesSearch.afterTextChanged(shouldAddTimer = false) {
            viewModel.filterTimeZones(it)
        }
        binding.timeZonesRv.setHideKeyboardOnScrollListener(this)
    }

    private fun showOrHideScreenTitle(show: Boolean) {
        // The search field widens to full width while the toolbar title is hidden and shrinks back
        // to wrap content when the title returns.
        binding.timeZonesSearch.layoutParams.width =
            if (show) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(show)
    }

    companion object {
        /**
         * The receiving screen must listen with these exact keys, or the selected time zone is
         * never delivered.
         */
        const val TIME_ZONES_KEY = "timeZonesKey"
        const val TIME_ZONES_DATA = "timeZonesData"
    }
}
