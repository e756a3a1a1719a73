/*
 * Shows a searchable, paged list of people so the user can pick a new manager for an employee,
 * then saves the choice and returns the updated model to the previous screen. onViewCreated wires
 * the list, the search view and swipe-to-refresh, and collects the view model's state. The first
 * people request runs through runAnimationWithCallback on the enter animation. Each emitted state
 * updates the list, shows an alert or pops the back stack. The adapter calls back into the view
 * model for a selection, into saveAction for saving, and into handleListChanged, which re-arms
 * infinite scrolling and may load another page at once. The isSearchTextCleared flag is shared
 * between the search listener and setUpSwipeToRefresh, and the view model's initial and new
 * manager uuids decide whether leaving needs a confirmation.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.hideSoftInput
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.headerdecoration.StickyHeaderItemDecoration
import com.lorvelin.hr.core.ui.listener.InfiniteScrollListener
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentSetManagerBinding
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.profile.adapter.SetManagerAdapter
import com.lorvelin.hr.profile.profileErrorType.EditManagerErrorType
import com.lorvelin.hr.profile.view.viewmodel.SetManagerViewModel
import com.lorvelin.hr.profile.view.viewstates.SetManagerViewState
import com.lorvelin.hr.core.pagable.LoadType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class SetManagerFragment : Hilt_SetManagerFragment(R.layout.fragment_set_manager) {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window fails
     * in checkNotNull instead of touching a stale view.
     */
    private var _binding: FragmentSetManagerBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    private val viewModel: SetManagerViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private lateinit var adapter: SetManagerAdapter
    private val args: SetManagerFragmentArgs by navArgs()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * True only while the query is being cleared in code, so the search listener skips the fetch
     * that the change would start. The listener resets it to false after every call.
     */
    private var isSearchTextCleared = false
    /**
     * Kept so initScrollListener can remove the previous instance before adding a new one, so this
     * class never has more than one of its own scroll listeners on the list.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override var hasTransparentNavigation = false
    override val backPressedEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("setManagerScreen"))
        initRecyclerView()
        onBindViewModel()
        setUpToolbar(binding.setManagerToolbar) {
            handleDismissDialogAction()
        }
        setUpSearchView()
        setUpSwipeToRefresh()
    }

    override fun onBackPress() {
        handleDismissDialogAction()
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
    ): Animation? {
        // The people fetch is started only for the entering transition. For an exit, null is
        // returned, so the framework uses its default animation handling.
        if (enter) {
            return runAnimationWithCallback(nextAnim) {
                viewModel.getPeople(employeeUuid = getEmployeeUuidIfNeeded())
            }
        }
        return null
    }

    private fun initRecyclerView() {
        binding.noResultsView.setAdditionalTextVisibility(false)
        // A missing managerUuid is stored as "", so the uuid comparisons in
        // handleDismissDialogAction never deal with null.
        viewModel.initialManagerUuid = args.model.managerUuid ?: ""
        adapter = SetManagerAdapter(viewModel::selectPerson, { saveAction() }, ::handleListChanged, viewModel.initialManagerUuid)
        layoutManager = LinearLayoutManager(context)
        binding.managersRv.layoutManager = layoutManager
        binding.managersRv.adapter = adapter
        setHeaderDecoration(adapter)
        // The bottom system inset becomes the list's bottom padding, so the last rows can scroll
        // clear of the inset. The other three paddings are kept as they are.
        view?.getSystemInsets {
            val padding = binding.managersRv
            padding.setPadding(
                padding.paddingLeft,
                padding.paddingTop,
                padding.paddingRight,
                it.bottom
            )
        }
    }

    private fun onBindViewModel() {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel
                .state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleStateChanged(it)
                }
        }
    }

    private fun handleStateChanged(state: SetManagerViewState?) {
        // The centre progress bar appears only for Loading when no pull-to-refresh is running, so
        // a refresh shows only the swipe spinner.
        binding.managersProgressBar.visibility =
            if (state is SetManagerViewState.Loading && !binding.swipeRefreshLayout.isRefreshing) {
                View.VISIBLE
            } else {
                View.GONE
            }
        when (state) {
            is SetManagerViewState.Error -> handleErrorState(state.errorType)
            is SetManagerViewState.LoadingMore -> Unit
            is SetManagerViewState.LoadingMoreError -> handleLoadingMoreError(state.error)
            is SetManagerViewState.PeopleLoaded -> handleSetManagerLoaded(state)
            is SetManagerViewState.UpdateJobRelatedData -> handleUpdateJobRelatedData(state)
            is SetManagerViewState.PersonSelected -> handlePersonSelected(state)
            else -> Unit
        }
    }

    private fun handlePersonSelected(state: SetManagerViewState?) {
        // This cast would throw for any other state; the only caller passes a PersonSelected from
        // the when branch above.
        state as SetManagerViewState.PersonSelected
        adapter.submitList(state.updatedList)
    }

    private fun handleSetManagerLoaded(state: SetManagerViewState?) {
        binding.setManagerSearch.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
        // The scroll happens in the commit callback, so it runs after the new list is applied.
        // Only a REFRESH with shouldScrollToTop moves to the top, so appended pages keep the
        // current position.
        adapter.submitList(
            (state as SetManagerViewState.PeopleLoaded).people
        ) {
            if ((state).loadType == LoadType.REFRESH && state.shouldScrollToTop) {
                scrollToTop()
            }
        }
    }

    private fun handleUpdateJobRelatedData(state: SetManagerViewState.UpdateJobRelatedData) {
        // The model is written into the previous back stack entry's saved state before popping, so
        // that screen can read it under SET_MANAGER_MODEL_KEY. If there is no previous entry,
        // nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(SET_MANAGER_MODEL_KEY, state.model)
        if (state.shouldRefreshHome) {
            activitySharedViewModel.updateNumberOfRequests()
        }
        findNavController().popBackStack()
    }

    private fun handleErrorState(errorType: EditManagerErrorType) {
        // Only a failed people load empties the list. Other error types keep the rows and just
        // show the alert.
        if (errorType == EditManagerErrorType.GET_PEOPLE_ERROR) {
            adapter.clearRecyclerView()
        }
        binding.swipeRefreshLayout.isRefreshing = false
        showAlert(
            title = resources.getString(errorType.titleResourceId),
            message = resources.getString(errorType.messageResourceId),
            positiveButton = AlertButton(title = getString(R.string.android_ok_caps))
        )
    }

    private fun handleLoadingMoreError(exception: HRException) {
        initScrollListener()
        // List layout is suppressed while the alert is up. Both the OK button and cancelling lift
        // it again.
        binding.managersRv.suppressLayout(true)
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(title = getString(R.string.android_ok_caps)) {
                binding.managersRv.suppressLayout(false)
            },
            cancelAction = {
                binding.managersRv.suppressLayout(false)
            },
        )
        // The empty view shows only when no rows have loaded at all.
        binding.noResultsView.isVisible = adapter.currentList.isEmpty()
    }

    private fun handleListChanged(people: List<PeopleItem>) {
        initScrollListener()
        binding.noResultsView.isVisible = people.isEmpty()
        // Before the first layout, or while one is pending, the visible positions are stale. So
        // the check waits for the next layout change, and the listener removes itself so it runs
        // only once.
        if (!binding.managersRv.isLaidOut || binding.managersRv.isLayoutRequested) {
            binding.managersRv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    if (shouldLoadMore()) {
                        viewModel.loadMore()
                    }
                }
            })
        } else {
            if (shouldLoadMore()) {
                viewModel.loadMore()
            }
        }
    }

    private fun shouldLoadMore(): Boolean {
        // Example with 20 items and PRELOAD_OFFSET 2: a last fully visible index of 18 passes
        // because 18 >= 18. If the first fully visible row is 0, the result is false. An empty
        // adapter is also rejected, which covers the case where no visible position is found.
        val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
        val currentItemCount = adapter.itemCount
        return (
            lastItem >= currentItemCount - PRELOAD_OFFSET
                &&
                    layoutManager.findFirstCompletelyVisibleItemPosition() != FIRST_ITEM_POSITION
                &&
                    adapter.itemCount != 0
            )
    }

    private fun setUpSwipeToRefresh() {
        // The flag is raised around setQuery(null) so that clearing the query does not trigger a
        // people fetch.
        isSearchTextCleared = true
        binding.setManagerSearch.setQuery(null, false)
        binding.setManagerSearch.clearFocus()
        isSearchTextCleared = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh reuses the current search text, with empty text sent as null, and the same
            // role-based employee uuid as the first load.
            viewModel.refreshPeople(
                query = getSearchText(binding.setManagerSearch.query.toString()),
                employeeUuid = getEmployeeUuidIfNeeded()
            )
        }
    }

    private fun initScrollListener() {
        infiniteScrollListener?.let(binding.managersRv::removeOnScrollListener)
        infiniteScrollListener = InfiniteScrollListener(
            layoutManager,
            PRELOAD_OFFSET,
            onLoadMore = {
                if (viewModel.state.value !is SetManagerViewState.Loading) {
                    viewModel.loadMore()
                }
            },
            onDrag = { action ->
                if (action == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInput(binding.setManagerSearch, true)
                }
            }
        )
        binding.managersRv.addOnScrollListener(infiniteScrollListener!!)
    }

    private fun scrollToTop() {
        binding.managersRv.scrollToPosition(0)
    }

    private fun setHeaderDecoration(adapter: SetManagerAdapter) {
        // The bounds check keeps the decoration from indexing currentList with positions outside
        // the list, such as -1, and treats them as non-headers.
        val isHeader = { position: Int ->
            if (position in 0 until adapter.itemCount) {
                isItemHeader(adapter.currentList, position)
            } else {
                false
            }
        }

        binding.managersRv.addItemDecoration(StickyHeaderItemDecoration(binding.managersRv, isHeader))
    }

    private fun isItemHeader(people: List<PeopleItem>, position: Int): Boolean {
        return people[position] is PeopleItem.Header
    }

    private fun setUpSearchView() {
        binding.setManagerSearch.setOnSearchClickListener {
            showOrHideScreenTitle(false)
        }
        binding.setManagerSearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            // Returning false leaves SearchView's own close handling in place after the title is
            // restored.
            false
        }
        // Each text change reloads the first page through getPeople unless the change came from a
        // programmatic clear.
        binding.setManagerSearch.afterTextChanged(shouldAddTimer = true) { query ->
            if (!isSearchTextCleared) {
                viewModel.getPeople(
                    query = getSearchText(query),
                    getEmployeeUuidIfNeeded()
                )
            }
            isSearchTextCleared = false
        }
    }

    private fun showOrHideScreenTitle(showTitle: Boolean) {
        binding.setManagerSearch.layoutParams.width =
            if (showTitle) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(showTitle)
    }

    private fun getSearchText(query: String?): String? {
        // Maps "" to null, so an emptied search box asks for the unfiltered list; null stays null.
        return query?.ifEmpty { null }
    }

    private fun saveAction() {
        // reportsTo is taken from the view model's newManagerUuid. The outcome comes back as an
        // UpdateJobRelatedData or Error state.
        viewModel.updateEmployeeJobRelatedData(
            UpdateEmployeeJobRelatedDataRequest(
                companyEmployeeUuid = args.model.companyEmployeeUuid,
                reportsTo = viewModel.newManagerUuid
            )
        )
    }

    private fun handleDismissDialogAction() {
        // A confirmation appears only when a non-empty manager different from the initial one is
        // selected. For example, if the initial uuid is "abc" and the new one is "", the screen
        // navigates up at once; only "Yes" in the alert leaves.
        if (viewModel.initialManagerUuid != viewModel.newManagerUuid && viewModel.newManagerUuid.isNotEmpty()) {
            showAlert(
                title = "",
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(title = getString(R.string.android_alert_yes)) {
                    navController.navigateUp()
                },
                negativeButton = AlertButton(title = getString(R.string.android_alert_no)),
            )
        } else {
            navController.navigateUp()
        }
    }

    private fun getEmployeeUuidIfNeeded(): String? {
        // The role argument is compared with the localized account-owner string. An account owner
        // gets null, and any other role gets the model's employeeUuid, or "" when that is null.
        return if (args.role != resources.getString(R.string.android_role_account_owner)) {
            args.model.employeeUuid ?: ""
        } else null
    }

    companion object {
        private const val FIRST_ITEM_POSITION = 0
        private const val PRELOAD_OFFSET = 2
        /**
         * Public key under which the previous back stack entry receives the updated model.
         */
        const val SET_MANAGER_MODEL_KEY = "SET_MANAGER_MODEL_KEY"
    }
}
