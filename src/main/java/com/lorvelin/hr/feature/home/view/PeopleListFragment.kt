/*
 * Shows a list of people and keeps it in step with the view model's state, which is collected only
 * while the view is started. An empty list pops the screen, and tapping a person tracks the tap
 * and opens that person's profile. On each resume, refresh events are read from the
 * activity-scoped shared view model under this class's name and passed on to the view model. The
 * same name is used to register for those events when the view is destroyed.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.adapter.PeopleListAdapter
import com.lorvelin.hr.feature.home.databinding.FragmentPeopleListBinding
import com.lorvelin.hr.feature.home.view.viewstates.PeopleListViewState
import com.lorvelin.hr.feature.home.viewmodel.PeopleListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
internal class PeopleListFragment : Hilt_PeopleListFragment(R.layout.fragment_people_list) {

    // region view model
    private val activitySharedViewModel by activityViewModels<ActivitySharedViewModel>()
    private val viewModel by viewModels<PeopleListViewModel>()
    // endregion

    // region UI Fields
    private var _binding: FragmentPeopleListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in initRecyclerView, which must run before the first state is handled, because
     * handleStateChanged submits lists to it.
     */
    private lateinit var adapter: PeopleListAdapter
    // endregion

    // region analytic
    @Inject
    lateinit var analyticHelper: AnalyticHelper
    // endregion

    private var events = listOf<RefreshDataEvent>()

    override val hasTransparentNavigation = false

    // region Life Cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPeopleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede bindFromViewModel so the adapter exists before any state arrives.
        setUpViews()
        bindFromViewModel()
        viewModel.trackScreen()
    }

    override fun onResume() {
        super.onResume()
        refreshDataIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same class-name key that refreshDataIfNeeded later passes to
        // getRefreshDataEvents.
        activitySharedViewModel.registerForDataRefreshEvents(javaClass.name)
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
    // endregion

    // region UI
    private fun setUpViews() {
        view?.getSystemInsets {
            binding.peopleListRV.updatePadding(bottom = it.bottom)
        }
        with(binding) {
            setUpToolbar(
                toolbar = peopleListToolbar,
                navigateUpIndicator = R.drawable.ic_x_close,
            ) { findNavController().popBackStack() }
        }
        initRecyclerView()
    }

    private fun bindFromViewModel() {
        // flowWithLifecycle cancels collection when the view drops below STARTED and restarts it
        // when the view is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::handleStateChanged)
        }
    }

    private fun handleStateChanged(state: PeopleListViewState) {
        // Only a present model with an empty list counts as empty. A null model or null list gives
        // false, so a loading state with no data stays on screen.
        val isEmpty =
            state.detailsModel?.personRvItemList?.isEmpty() == true
        if (isEmpty) {
            // There is nobody to show, so the screen leaves, and the return skips binding a view
            // that is being left.
            navController.popBackStack()
            return
        }
        with(binding) {
            // The title is held as a string resource id; a null model leaves the toolbar title
            // null.
            peopleListToolbar.title = state.detailsModel?.title?.let {
                resources.getString(
                    it,
                )
            }
            adapter.submitList(state.detailsModel?.personRvItemList)
            loadingPb.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        }
        // A popup appears only when get() yields an exception, and its positive button is replaced
        // with the OK label.
        state.exception.get()?.let { exception ->
            showError(
                ErrorAlertType.POP_UP,
                exception.toErrorModel().copy(
                    positiveBtnResId = R.string.android_ok_caps,
                ),
            )
        }
    }

    private fun initRecyclerView() {
        // The callback receives the tapped card type, used only for tracking, and the employee
        // uuid, which opens the profile on its personal tab.
        adapter = PeopleListAdapter { cardType, employeeUuid ->
            viewModel.trackPeopleItemTapped(cardType)
            findNavController().safeNavigate(
                PeopleListFragmentDirections.peopleListFragmentToProfileFragment(
                    employeeUuid = employeeUuid,
                    initialTab = ProfileTab.PERSONAL.tabName,
                ),
            )
        }
        binding.peopleListRV.adapter = adapter
    }
    // endregion

    private fun refreshDataIfNeeded() {
        // Events are fetched again on every resume and handed to the view model one by one in list
        // order.
        events = activitySharedViewModel.getRefreshDataEvents(javaClass.name).toMutableList()
        for (event in events) viewModel.handleRefreshDataEvent(event)
    }
}
