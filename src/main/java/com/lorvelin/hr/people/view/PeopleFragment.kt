/*
 * Shows a searchable, status-filtered, paged list of people with sticky section headers, and
 * routes taps to profile, org chart, add-employee and contact-invite screens. On view creation it
 * builds the list and search UI, asks PeopleViewModel for the user's email and the first page,
 * then collects three flows: the list state, the shared tab state and the full-access flag. Each
 * list state updates the counter, the progress bar and the adapter. Every list the adapter submits
 * goes to handleListChanged, which re-attaches the scroll listener and may request the next page.
 * Results from other screens arrive through savedStateHandle keys, and through refresh events from
 * ActivitySharedViewModel, which are read in onResume.
 */
package com.lorvelin.hr.people.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView.ScaleType.CENTER
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.extensions.getStringForLocale
import com.lorvelin.hr.core.extensions.removeEmptySpaces
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.pagable.LoadType
import com.lorvelin.hr.core.state.TabState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideSoftInput
import com.lorvelin.hr.core.ui.extensions.openAppSettings
import com.lorvelin.hr.core.ui.extensions.setTextAppearance
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.headerdecoration.StickyHeaderItemDecoration
import com.lorvelin.hr.core.ui.listener.InfiniteScrollListener
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.adapter.PeopleAdapter
import com.lorvelin.hr.people.data.PeopleStatus
import com.lorvelin.hr.people.databinding.FragmentPeopleBinding
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.tracking.PeopleShowStatusTappedEvent
import com.lorvelin.hr.people.view.viewmodel.PeopleViewModel
import com.lorvelin.hr.people.view.viewstates.PeopleViewState
import com.leinardi.android.speeddial.SpeedDialActionItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt_PeopleFragment extends BaseNavFragment, which is how Hilt can inject analyticHelper into
 * this fragment.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class PeopleFragment : Hilt_PeopleFragment(R.layout.fragment_people) {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is set to null in
     * onDestroyView.
     */
    private var _binding: FragmentPeopleBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, so callbacks that can run after
     * the view is gone check _binding first.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * When true, back presses reach onBackPress below, which closes an open speed dial before
     * leaving the screen.
     */
    override val backPressedEnabled = true

    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private val viewModel: PeopleViewModel by viewModels()
    /**
     * Assigned in initRecyclerView, which onViewCreated runs before it subscribes to state, so
     * handlers never read it uninitialized.
     */
    private lateinit var adapter: PeopleAdapter

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Only one listener is kept attached; initScrollListener removes the old one before adding a
     * new one.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null

    // Suppresses the search request triggered while the query is cleared programmatically.
    private var isSearchTextCleared = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here, so binding reads are valid from onViewCreated on.
        _binding = FragmentPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPeopleScreen()
        // removeTitleIfNeeded needs the view and binding that onCreateView just created.
        removeTitleIfNeeded()
        // The adapter and layoutManager must exist before onBindViewModel starts delivering states
        // and before initScrollListener runs.
        initRecyclerView()
        setUpToolbar(binding.peopleToolbar, false)
        // Loads the email that navigateToInviteScreen passes on later; until it arrives, an empty
        // string is sent.
        viewModel.getUserEmailAddress()
        viewModel.getPeople()
        onBindViewModel()
        // The text watcher is installed here, before setUpSwipeToRefresh clears the query, which
        // is why that clear raises isSearchTextCleared.
        setUpSearchView()
        setUpSwipeToRefresh()
        setOnOrgChartClickListener()
        setUpNotificationPermissionObserver()
        initListeners()
        setupView()
        setupPersonInvited()
        setUpOrgChartListener()
    }

    override fun onPause() {
        super.onPause()
        // Action items are removed in onPause and added again in onResume, so the speed dial's
        // items are rebuilt each time the screen comes back.
        removeActionItems()
    }

    override fun onResume() {
        super.onResume()
        addActionItems()
        // Applies refresh events that ActivitySharedViewModel holds under this class name.
        refreshDataIfNeeded()
    }

    override fun onBackPress() {
        if (binding.speedDial.isOpen) {
            binding.speedDial.close()
        } else {
            navController.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registers this class name as the key that refreshDataIfNeeded later reads events under,
        // so events raised while this view is gone can be applied on the next resume.
        activitySharedViewModel.registerForDataRefreshEvents(javaClass.name)
        _binding = null
    }

    private fun initListeners() {
        binding.apply {
            statusChooser.setOnClickListener {
                // Marks the current filter in the picker before it is shown.
                peopleStatuses.initStatuses(viewModel.selectedFilterStatus)
                // Toggles the picker: one tap opens it and the next closes it.
                peopleStatuses.visibility = if (peopleStatuses.isVisible) View.GONE else View.VISIBLE
            }
            peopleStatuses.onStatusTap { status ->
                setupFilterLabel(status)
                // Resolves the label in an English locale and strips spaces, so the tracked value
                // does not depend on the device language.
                requireContext().getStringForLocale(Locale("en"), status.longValue)
                    .removeEmptySpaces()
                    .also { currentStatus ->
                        analyticHelper.track(PeopleShowStatusTappedEvent(currentStatus))
                    }
                // Keeps the current search text when the filter changes; an empty query becomes
                // null through getSearchText.
                viewModel.filterPeople(binding.peopleSearch.query.toString().getSearchText(), status)
            }
            // Taps on the toolbar, the counter and the root layout all close the status picker.
            peopleToolbar.setOnClickListener {
                peopleStatuses.visibility = View.GONE
            }
            numberOfContactsTextView.setOnClickListener {
                peopleStatuses.visibility = View.GONE
            }
            peopleRootLayout.setOnClickListener {
                peopleStatuses.visibility = View.GONE
            }
        }
    }


    private fun setupPersonInvited() {
        // Observes a PersonModel placed under "employeeInvited" on this destination's
        // savedStateHandle; the value is not cleared here.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<PersonModel>("employeeInvited")
            ?.observe(viewLifecycleOwner) { personModel ->
                if (personModel != null) {
                    // Only the INVITED filter reloads, keeping the current query, since that is
                    // the list a newly invited person would appear in.
                    if (viewModel.selectedFilterStatus == PeopleStatus.INVITED) {
                        viewModel.refreshPeople(
                            binding.peopleSearch.query.toString().getSearchText()
                        )
                    }
                }
            }
    }


    private fun setUpOrgChartListener() {
        // Observes a flag on this destination's savedStateHandle; any non-null value hides the org
        // chart button.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("orgChartHideKey")
            ?.observe(viewLifecycleOwner) { orgChartHideKey ->
                if (orgChartHideKey != null) {
                    // Stored in the view model so that handleStateChanged, which resets the
                    // button's visibility on every state, keeps it hidden too.
                    viewModel.isOrgChartEnabled = false
                    binding.orgChartBtn.visibility = View.INVISIBLE
                    // Sets the key back to null so the same value does not hide the button again
                    // when the observer re-attaches; the null branch is ignored.
                    navController.currentBackStackEntry?.savedStateHandle?.set("orgChartHideKey",
                        null)
                }
            }
    }

    private fun setupView() {
        // Applies the filter the view model already holds, so the label matches the filter after
        // the view is recreated.
        viewModel.selectedFilterStatus
            .also { currentPeopleStatus ->
                setupFilterLabel(currentPeopleStatus)
            }
    }

    private fun setupFilterLabel(status: PeopleStatus) {
        // The chooser shows the status's short label, while analytics uses its long label.
        binding.statusChooser.text = getString(status.shortValue)
    }


    private fun refreshDataIfNeeded() {
        // toMutableList copies the events, so the loop is not affected if the returned collection
        // changes while the handlers run.
        activitySharedViewModel.getRefreshDataEvents(javaClass.name)
            .toMutableList()
            .forEach { handleDataUpdated(it) }
    }

    private fun handleDataUpdated(refreshDataEvent: RefreshDataEvent) {
        // Event types not listed here are ignored by this screen.
        when (refreshDataEvent) {
            is RefreshDataEvent.EmployeeInfoUpdated -> {
                handleEmployeeInfoUpdated(refreshDataEvent)
            }
            is RefreshDataEvent.UserDeactivated -> {
                handleUserDeactivated(refreshDataEvent)
            }
            is RefreshDataEvent.JobTitlesUpdated -> {
                handleJobTitlesUpdated()
            }
            is RefreshDataEvent.UserDeleted -> {
                handleUserDeleted(refreshDataEvent)
            }
            else -> {}
        }
    }

    private fun handleUserDeleted(refreshDataEvent: RefreshDataEvent.UserDeleted) {
        // Removes the person locally by uuid instead of reloading the list.
        viewModel.removePerson(refreshDataEvent.employeeUuid)
    }

    private fun handleEmployeeInfoUpdated(refreshDataEvent: RefreshDataEvent.EmployeeInfoUpdated) {
        viewModel.updateEmployeesInfo(refreshDataEvent.updatedEmployeesInfo)
    }

    private fun handleUserDeactivated(refreshDataEvent: RefreshDataEvent.UserDeactivated) {
        // Each deactivated profile is removed one at a time by its employee uuid.
        refreshDataEvent.deactivatedProfiles.forEach { profile ->
            viewModel.removePerson(profile.employeeUuid)
        }
    }

    private fun handleJobTitlesUpdated() {
        // Job titles appear inside list rows, so the whole list is reloaded with the current
        // query.
        viewModel.refreshPeople(binding.peopleSearch.query.toString().getSearchText())
    }

    /**
     * Hides the screen title when the search view is already expanded,
     * waiting for the first layout pass if the view is not laid out yet.
     */
    private fun removeTitleIfNeeded() {
        // Checks the layout state first, because isIconified is only read once the view has been
        // laid out.
        view?.let { view ->
            if (view.isLaidOut && !view.isLayoutRequested) {
                if (!binding.peopleSearch.isIconified) {
                    showOrHideScreenTitle(false)
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so the check runs once, on the first layout pass
                        // only.
                        view.removeOnLayoutChangeListener(this)
                        if (!binding.peopleSearch.isIconified) {
                            showOrHideScreenTitle(false)
                        }
                    }
                })
            }
        }
    }

    private fun initSpeedDial() {
        with(binding.speedDial) {
            // The speed dial is made visible only here, which runs only when full access is true.
            visibility = View.VISIBLE
            useReverseAnimationOnClose = true
            // Builds the two actions: invite from contacts and add manually.
            addActionItems()
            setActionItemListeners()
            // Despite its name, this only installs the open/close toggle on the main button.
            trackSpeedDialTapped()
        }
    }


    private fun addActionItems() {
        with(binding) {
            // Each item is styled after it is added because text appearance and icon scale are set
            // on the returned view, which the ?. skips when it is null.
            speedDial.addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.addPeopleFromContactsFab,
                    R.drawable.ic_invite_contacts_small
                )
                    .setLabel(getString(R.string.android_people_action_invite_from_contacts))
                    .setLabelBackgroundColor(TRANSPARENT)
                    .setTheme(R.style.ThemeOverlay_HR_Accent)
                    .create()
            )?.also { item ->
                with(item) {
                    setTextAppearance(R.style.TextAppearance_HR_LabelLarge)
                    // CENTER draws the small icon at its own size inside the mini FAB.
                    fab.scaleType = CENTER
                }
            }

            speedDial.addActionItem(
                SpeedDialActionItem.Builder(
                    R.id.addPeopleManuallyFab,
                    R.drawable.ic_add_people_small
                )
                    .setLabel(getString(R.string.android_people_add_label_manual))
                    .setLabelBackgroundColor(TRANSPARENT)
                    .setTheme(R.style.ThemeOverlay_HR_Accent)
                    .create()
            )?.also { item ->
                with(item) {
                    setTextAppearance(R.style.TextAppearance_HR_LabelLarge)
                    fab.scaleType = CENTER
                }
            }
        }
    }

    private fun removeActionItems() {
        // Removes every item the speed dial currently holds; addActionItems adds them back in
        // onResume.
        binding.speedDial.actionItems.forEach {
            binding.speedDial.removeActionItem(it)
        }
    }

    private fun setOnOrgChartClickListener() {
        binding.orgChartBtn.setOnClickListener {
            navigateToOrgChartFragment()
        }
    }

    private fun setActionItemListeners() {
        // Dispatches on the action item ids given in addActionItems.
        binding.speedDial.setOnActionSelectedListener { item ->
            when (item.id) {
                R.id.addPeopleManuallyFab -> {
                    navController.safeNavigate(
                        PeopleFragmentDirections.peopleFragmentToAddNewEmployeeFragment(
                            previousScreen = "peopleScreen"
                        )
                    )
                }

                R.id.addPeopleFromContactsFab -> {
                    // Contacts are only opened once READ_CONTACTS is granted, either already or
                    // after the request.
                    setUpPermissions()
                }
            }
            // Returning true marks the selection as handled; the dial closes whichever action was
            // picked.
            binding.speedDial.close()
            true
        }
    }

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResponse(isGranted)
        }

    private fun setUpPermissions() {
        // When the permission is already granted, the screen opens with no prompt.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToInviteScreen()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun handlePermissionResponse(isGranted: Boolean) {
        if (isGranted) {
            navigateToInviteScreen()
        } else {
            // Logs the denial as a screen view, then offers a way to the app settings, since the
            // system prompt may not reappear.
            analyticHelper.track(
                TrackingScreenEvent("allowAccessToContactsScreen")
            )
            showAlert(
                title = getString(R.string.android_permission_read_contacts_title),
                message = getString(R.string.android_permission_read_contacts_description),
                positiveButton = AlertButton(
                    title = getString(R.string.android_permission_dialog_settings),
                    action = { openAppSettings() }),
                negativeButton = AlertButton(
                    title = getString(R.string.android_cancel)
                )
            )
        }
    }

    private fun navigateToInviteScreen() {
        navController.safeNavigate(
            PeopleFragmentDirections.peopleFragmentToInviteFromContactsFragment(
                viewModel.emailAddress.orEmpty()
            )
        )
    }

    private fun initRecyclerView() {
        // Hides the extra text line of the empty-state view.
        binding.noResultsView.setAdditionalTextVisibility(false)

        // The first lambda opens the tapped person's profile on the personal tab; the second gets
        // every list the adapter submits.
        adapter = PeopleAdapter({ peopleItem ->
            findNavController().safeNavigate(
                PeopleFragmentDirections.peopleFragmentToProfileFragment(
                    employeeUuid = peopleItem.employee.employeeUuid,
                    initialTab = ProfileTab.PERSONAL.tabName,
                    personModel = peopleItem
                )
            )
        }, { submittedList -> handleListChanged(submittedList) })
        // Kept in a field because shouldLoadMore and the scroll listener read visible positions
        // from it.
        layoutManager = LinearLayoutManager(context)
        binding.peopleRv.layoutManager = layoutManager
        binding.peopleRv.adapter = adapter
        // Added once here; the header check reads the adapter's current list on each call.
        setHeaderDecoration(adapter)
    }

    private fun onBindViewModel() {
        // Each collector waits for STARTED and stops below it, so handlers touch the view only
        // while the screen is visible.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                handleStateChanged(state)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // Only tab reselection is handled, which scrolls the list back to the top.
            activitySharedViewModel.tabState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { tabState ->
                    handleTabStateChanged(tabState)
                }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.hasFullAccessState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { hasFullAccess ->
                    handleFullAccessStateChanged(hasFullAccess)
                }
        }
    }

    private fun handleFullAccessStateChanged(hasFullAccess: Boolean?) {
        // A null value is ignored, so nothing about the speed dial or the header changes until the
        // flag is known.
        hasFullAccess?.let {
            if (hasFullAccess) {
                initSpeedDial()
            } else {
                // isGone sets GONE, so the hidden speed dial takes up no space.
                binding.speedDial.isGone = true
            }
            setupFullAccessHeader(hasFullAccess)
        }
    }

    // With full access the status chooser is shown and the org chart button
    // is moved next to the number of contacts
    private fun setupFullAccessHeader(hasFullAccess: Boolean) {
        binding.statusChooser.isVisible = hasFullAccess
        if (hasFullAccess) {
            // With full access the count is a bare number, matching the full-access branch of the
            // loaded and updated handlers.
            binding.numberOfContactsTextView.text =
                viewModel.currentNumberOfPeople.toString()

            ConstraintSet().also {
                // Copies the layout's current constraints, so only the org chart button's
                // constraints change.
                it.clone(binding.peopleRootLayout)

                // Clears the end anchor before linking the start; keeping both would center the
                // button between them.
                it.clear(R.id.orgChartBtn, ConstraintSet.END)

                it.connect(
                    R.id.orgChartBtn,
                    ConstraintSet.START, R.id.numberOfContactsTextView,
                    ConstraintSet.END, 0
                )

                // There is no branch for false, so the button keeps its old constraints when
                // access is missing.
                it.applyTo(binding.peopleRootLayout)
            }
        }
    }

    private fun handleStateChanged(state: PeopleViewState) {
        with(binding) {
            // The swipe layout has its own spinner, so the bar stays hidden during a
            // pull-to-refresh.
            peopleProgressBar.isVisible =
                state is PeopleViewState.Loading && !swipeRefreshLayout.isRefreshing
            // Reapplied on each state so a hidden org chart stays hidden; INVISIBLE keeps the
            // button's space in the layout.
            orgChartBtn.visibility =
                if (viewModel.isOrgChartEnabled) View.VISIBLE else View.INVISIBLE
        }
        // States not listed here only update the progress bar and the org chart button.
        when (state) {
            is PeopleViewState.Error -> {
                handleErrorState(state.error)
            }
            is PeopleViewState.PeopleLoaded -> {
                handlePeopleLoaded(state)
            }
            is PeopleViewState.LoadingMoreError -> {
                handleLoadingMoreError(state.error)
            }
            is PeopleViewState.PersonUpdated -> {
                handlePersonUpdated(state)
            }
            else -> {}
        }
    }

    private fun handlePersonUpdated(state: PeopleViewState) {
        val personUpdated = state as PeopleViewState.PersonUpdated
        val numberOfPeople = viewModel.currentNumberOfPeople
        binding.numberOfContactsTextView.text =
            if (viewModel.hasFullAccessState.value == false) {
                resources.getQuantityString(
                    R.plurals.android_people_plural_number_of_contacts,
                    numberOfPeople,
                    numberOfPeople
                )
            } else {
                numberOfPeople.toString()
            }
        // The adapter callback after this submission runs handleListChanged, which may load the
        // next page.
        adapter.submitList(personUpdated.updatedList)
    }

    private fun handlePeopleLoaded(state: PeopleViewState) {
        val peopleLoadedState = state as PeopleViewState.PeopleLoaded
        // Ends a pull-to-refresh spinner once data has arrived.
        binding.swipeRefreshLayout.isRefreshing = false
        // A null total leaves the current counter text as it is.
        peopleLoadedState.totalElements?.let { numberOfContacts ->
            binding.numberOfContactsTextView.text =
                if (viewModel.hasFullAccessState.value == false) {
                    resources.getQuantityString(
                        R.plurals.android_people_plural_number_of_contacts,
                        numberOfContacts,
                        numberOfContacts
                    )
                } else {
                    numberOfContacts.toString()
                }
        }
        // The scroll runs in the commit callback, after the new list is applied, so it lands on
        // the new first item.
        adapter.submitList(peopleLoadedState.people) {
            // Only refresh loads that ask for it jump to the top; appended pages keep the scroll
            // position.
            if (state.loadType == LoadType.REFRESH && state.shouldScrollToTop) {
                scrollToTop()
            }
        }
    }

    private fun handleTabStateChanged(state: TabState) {
        if (state is TabState.TabReselected) {
            scrollToTop(shouldSmoothScroll = true)
        }
    }

    private fun handleErrorState(exception: HRException) {
        // Clears the list on a failed load, so rows from before the error are not shown.
        adapter.clearRecyclerView()
        binding.swipeRefreshLayout.isRefreshing = false
        showAlert(
            title =
            resources.getString(exception.titleResId),
            message = resources.getString(exception.descriptionResId),
            positiveButton = AlertButton(resources.getString(R.string.android_ok_caps))
        )
    }


    private fun handleLoadingMoreError(exception: HRException) {
        // Attaches a new scroll listener, so scrolling after the error can ask for the page again.
        initScrollListener()
        // Freezes list layout while the dialog is up; the OK action and cancelAction both unfreeze
        // it.
        binding.peopleRv.suppressLayout(true)
        showAlert(
            title =
            resources.getString(exception.titleResId),
            message = resources.getString(exception.descriptionResId),
            positiveButton = AlertButton(resources.getString(R.string.android_ok_caps),
                action = { binding.peopleRv.suppressLayout(false) }
            ),
            cancelAction = {
                binding.peopleRv.suppressLayout(false)
            }
        )
        // Shows the empty view only if no rows were loaded before the failure.
        binding.noResultsView.isVisible = adapter.currentList.isEmpty()
    }

    private fun handleListChanged(submittedList: List<PeopleItem>) {
        // Returns if the callback runs after onDestroyView has nulled the binding.
        _binding ?: return
        initScrollListener()
        binding.noResultsView.isVisible = submittedList.isEmpty()

        with(binding.peopleRv) {
            // The visible positions used by shouldLoadMore are only valid once the list has been
            // laid out, so otherwise the check waits for the next layout.
            if (isLaidOut && !isLayoutRequested) {
                if (shouldLoadMore()) {
                    viewModel.loadMore()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // A one-shot listener: it removes itself, then checks once whether to load
                        // more.
                        this@with.removeOnLayoutChangeListener(this)
                        if (shouldLoadMore()) {
                            viewModel.loadMore()
                        }
                    }
                })
            }
        }
    }

    /**
     * For example, with 20 items and an offset of 4, this is true when the last fully visible row
     * is at 16 or later, row 0 is not fully visible and the list is not empty; a list whose first
     * row is still fully visible never loads from here.
     */
    private fun shouldLoadMore() =
        layoutManager.findLastCompletelyVisibleItemPosition() >= adapter.itemCount - PRELOAD_OFFSET &&
                layoutManager.findFirstCompletelyVisibleItemPosition() != FIRST_ITEM_POSITION &&
                adapter.itemCount != 0


    private fun setUpSwipeToRefresh() {
        // Raises the flag so the text watcher skips the search request that clearing the query
        // would cause; the watcher also resets it.
        isSearchTextCleared = true
        with(binding.peopleSearch) {
            // A null query with submit false clears the field without running a search submit.
            setQuery(null, false)
            clearFocus()
        }
        isSearchTextCleared = false

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Closes the status picker, then reloads with the current query.
            binding.peopleStatuses.visibility = View.GONE
            viewModel.refreshPeople(binding.peopleSearch.query.toString().getSearchText())
        }
    }

    private fun initScrollListener() {
        // Removes the previous listener so that no more than one is attached.
        infiniteScrollListener?.let {
            binding.peopleRv.removeOnScrollListener(it)
        }
        // PRELOAD_OFFSET is the same margin shouldLoadMore uses, so both paths start loading at
        // the same distance from the end.
        infiniteScrollListener = InfiniteScrollListener(
            layoutManager,
            PRELOAD_OFFSET,
            {
                // Skips the request while a load is in progress, so fast scrolling does not ask
                // for the same page more than once.
                if (viewModel.state.value !is PeopleViewState.Loading) {
                    viewModel.loadMore()
                }
            },
            { scrollState ->
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Hides the keyboard as soon as the user starts dragging the list.
                    hideSoftInput(binding.peopleSearch, true)
                }
            }
        )
        binding.peopleRv.addOnScrollListener(infiniteScrollListener!!)
    }

    private fun scrollToTop(shouldSmoothScroll: Boolean = false) {
        // Called from the submitList commit callback, which may run after the view is destroyed.
        _binding ?: return
        if (shouldSmoothScroll) {
            // Smooth scroll is used for tab reselection; refreshes jump straight to the top.
            binding.peopleRv.smoothScrollToPosition(FIRST_ITEM_POSITION)
        } else {
            binding.peopleRv.scrollToPosition(FIRST_ITEM_POSITION)
        }
    }

    /**
     * The caller checks that position is in range; this one does not.
     */
    private fun isItemHeader(people: List<PeopleItem>, position: Int) =
        people[position] is PeopleItem.Header


    /**
     * Sets the header view decoration
     *
     * @param adapter used to check if the item at a position in the RecyclerView is a header
     */
    private fun setHeaderDecoration(adapter: PeopleAdapter) {
        binding.peopleRv.addItemDecoration(
            StickyHeaderItemDecoration(binding.peopleRv) { itemPosition: Int ->
                if (itemPosition in 0 until adapter.itemCount) {
                    isItemHeader(adapter.currentList, itemPosition)
                } else {
                    false
                }
            }
        )
    }

    /**
     * Sets the search functionality
     */
    private fun setUpSearchView() {
        with(binding.peopleSearch) {
            // Opening the search widens it and hides the title; closing restores both.
            setOnSearchClickListener {
                showOrHideScreenTitle(false)
            }
            setOnCloseListener {
                showOrHideScreenTitle(true)
                // Returning false lets the search view run its own close handling too.
                false
            }
        }
        with(binding.peopleSearch) {
            // Each text change starts a new query, and an empty text becomes null, unless the
            // change came from the programmatic clear.
            afterTextChanged(true, action = { text ->
                if (!isSearchTextCleared) {
                    viewModel.getPeople(text.getSearchText())
                }
                isSearchTextCleared = false
            })
        }
        binding.peopleSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Tracks only gaining focus, not losing it.
                analyticHelper.track(
                    TrackingActionEvent("peopleSearchFieldTapped")
                )
            }
        }
    }

    private fun String.getSearchText(): String? {
        // For example "" gives null and "ann" gives "ann"; a blank string such as " " is returned
        // as it is.
        return if (this.isEmpty()) null else this
    }

    /**
     * Hides the toolbar title and lets the search view fill the width while it is expanded.
     */
    private fun showOrHideScreenTitle(showTitle: Boolean) {
        // MATCH_PARENT lets the expanded search fill the freed toolbar width; WRAP_CONTENT shrinks
        // it back so the title fits.
        binding.peopleSearch.layoutParams.width =
            if (showTitle) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

        toggleToolbarTitleVisibility(showTitle)
    }

    private fun trackPeopleScreen() {
        analyticHelper.track(TrackingScreenEvent("peopleScreen"))
    }

    private fun trackSpeedDialTapped() {
        // Setting this listener replaces the main button's click handling with a toggle between
        // open and closed.
        binding.speedDial.mainFab.setOnClickListener {
            if (binding.speedDial.isOpen) {
                binding.speedDial.close()
            } else {
                binding.speedDial.open()
            }
        }
    }

    private fun navigateToOrgChartFragment() {
        // Nothing happens until the view model knows the total, since the org chart screen needs
        // it.
        viewModel.totalNumberOfPeople?.let { totalNumberOfContacts ->
            navController.safeNavigate(
                PeopleFragmentDirections.peopleFragmentToOrgChartFragment(
                    totalNumberOfContacts
                )
            )
        }
    }

    private fun setUpNotificationPermissionObserver() {
        // Observes a flag on this destination's savedStateHandle; only false shows the alert,
        // while true and null are ignored.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("notification_permission_key")
            ?.observe(viewLifecycleOwner) { isEnabled ->
                if((isEnabled!=null) && !isEnabled) {
                    showSettingsAlert()
                    // Clears the key after showing the alert, so it is not shown again when the
                    // observer re-attaches.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "notification_permission_key",
                        null
                    )
                }
            }
    }

    private fun showSettingsAlert() {
        showAlert(
            title = getString(R.string.android_permission_enable_notifications_title),
            message = getString(R.string.android_permission_enable_notifications_description),
            positiveButton = AlertButton(
                title = getString(com.lorvelin.hr.common.R.string.android_permission_dialog_settings),
                action = {
                    openAppSettings()
                }
            ),
            negativeButton = AlertButton(getString(com.lorvelin.hr.common.R.string.android_cancel))
        )
    }

    companion object {
        /**
         * Position of the top row, used for scrolling and by the load check.
         */
        private const val FIRST_ITEM_POSITION = 0
        /**
         * Number of rows from the end at which the next page is requested, used by both
         * shouldLoadMore and InfiniteScrollListener.
         */
        private const val PRELOAD_OFFSET = 4
    }
}
