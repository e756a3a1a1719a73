/*
 * Shows a searchable country list and returns the chosen country to the previous screen. On view
 * creation it builds the adapter and search box, starts collecting view-model state and then asks
 * for countries. Typing calls filterCountries, and the view model pushes ListUpdated states back
 * into the adapter. A tap sets a fragment result under SET_COUNTRY_KEY and pops the back stack.
 */
package com.lorvelin.hr.admin.setcountry.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentSetCountryBinding
import com.lorvelin.hr.admin.setcountry.adapter.SetCountryAdapter
import com.lorvelin.hr.admin.setcountry.viewmodel.SetCountryViewModel
import com.lorvelin.hr.admin.setcountry.viewstate.SetCountryViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.data.dataprovider.countries.CountryModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * to display the list of countries and listen for a choose
 */
@AndroidEntryPoint(BaseNavFragment::class)
class SetCountryFragment : Hilt_SetCountryFragment(R.layout.fragment_set_country) {
    companion object {
        /**
         * A caller listening for this request key reads the chosen CountryModel from the bundle
         * under SET_COUNTRY_DATA_KEY.
         */
        const val SET_COUNTRY_KEY = "setCountryKey"
        const val SET_COUNTRY_DATA_KEY = "setCountryDataKey"
    }

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var _binding: FragmentSetCountryBinding? = null
    private val viewModel: SetCountryViewModel by viewModels()

    override val hasTransparentNavigation: Boolean
        get() = false

    private lateinit var adapter: SetCountryAdapter
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentSetCountryBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the screen follow the device's rotation rather than keeping an orientation the
        // activity may have locked.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        _binding = FragmentSetCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("setCountryScreen"))
        // The adapter must exist before state is collected, because handleCountriesReceived uses
        // the lateinit adapter.
        setUpViews()
        setUpSearchView()
        bindFromViewModel()
        viewModel.getCountries()
    }

    private fun setUpViews() {
        initRecyclerView()
        setUpToolbar(binding.setCountryToolbar)
        binding.noResultsView.setAdditionalTextVisibility(false)
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // Collection runs only while the fragment is at least STARTED, so states arriving
            // while it is stopped are not drawn until it restarts.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // The progress bar is shown only for Loading; every other state hides it.
                binding.loadingPb.isVisible = it is SetCountryViewState.Loading
                if (it is SetCountryViewState.ListUpdated) {
                    handleCountriesReceived(it.countriesList)
                }
            }
        }
    }

    private fun initRecyclerView() {
        adapter = SetCountryAdapter(::selectCountry)
        binding.setCountryRv.adapter = adapter

        view?.getSystemInsets { systemBars ->
            binding.setCountryRv.apply {
                updatePadding(bottom = systemBars.bottom)
            }
        }
    }

    private fun handleCountriesReceived(list: List<CountryModel>) {
        // The callback runs once the diff has been applied, so the scroll and the empty view match
        // the list now on screen, e.g. an empty filtered list shows noResultsView.
        adapter.submitList(list) {
            binding.setCountryRv.scrollToPosition(0)
            binding.noResultsView.isVisible = list.isEmpty()
        }
    }

    private fun selectCountry(country: CountryModel) {
        // bundleOf throws IllegalArgumentException for a value type it cannot store, so
        // CountryModel must be a type a Bundle accepts.
        setFragmentResult(SET_COUNTRY_KEY, bundleOf(SET_COUNTRY_DATA_KEY to country))
        navController.popBackStack()
    }

    private fun setUpSearchView() {
        binding.setCountrySearch.setOnSearchClickListener { showOrHideScreenTitle(false) }
        binding.setCountrySearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            // Returning false leaves the SearchView to run its default close handling after the
            // title is restored.
            false
        }
        binding.setCountrySearch.afterTextChanged {
            // Every text change filters again, so each keystroke can lead to a new ListUpdated
            // state.
            viewModel.filterCountries(it)
        }
        binding.setCountryRv.setHideKeyboardOnScrollListener(this)
    }

    private fun showOrHideScreenTitle(isShowTitle: Boolean) {
        // While the search is open it fills the toolbar width, and the title is hidden to make
        // room.
        binding.setCountrySearch.layoutParams.width =
            if (isShowTitle) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(isShowTitle)
    }
}
