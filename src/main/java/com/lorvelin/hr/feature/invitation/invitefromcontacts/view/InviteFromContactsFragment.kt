/*
 * Lists the device's contacts so the user can pick one to invite, and drives that list from the
 * states of InviteFromContactsViewModel. The contacts are requested once the enter animation ends.
 * A collector launched in onViewCreated turns each emitted state into adapter submissions, the
 * progress bar, the empty-state view or an error alert. Typing in the SearchView refilters through
 * the view model. Results come back from the add-employee screen and the notification-permission
 * flow through this back stack entry's SavedStateHandle, and two observers turn them into list
 * updates or a settings alert.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.debounce
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.openAppSettings
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.setHideKeyboardOnScrollListener
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.headerdecoration.StickyHeaderItemDecoration
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.feature.R
import com.lorvelin.hr.feature.databinding.FragmentInviteFromContactsBinding
import com.lorvelin.hr.feature.invitation.invitefromcontacts.adapter.InviteFromContactsAdapter
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.feature.invitation.invitefromcontacts.resolver.ContentResolverProvider
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates
import com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel.InviteFromContactsViewModel
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * With the base class named in the annotation, Hilt generates Hilt_InviteFromContactsFragment
 * extending BaseNavFragment, and this class extends that generated type so injection runs before
 * analyticHelper is used.
 */
@AndroidEntryPoint(BaseNavFragment::class)
internal class InviteFromContactsFragment : Hilt_InviteFromContactsFragment(R.layout.fragment_invite_from_contacts) {

    private var _binding: FragmentInviteFromContactsBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView,
     * which is why scrollToTop checks _binding first.
     */
    private val binding: FragmentInviteFromContactsBinding get() = _binding!!

    private val viewModel: InviteFromContactsViewModel by viewModels()
    private val args: InviteFromContactsFragmentArgs by navArgs()
    /**
     * Kept on the fragment instead of the view, so the same adapter and its list survive a view
     * being destroyed and recreated while the fragment sits on the back stack.
     */
    private lateinit var adapter: InviteFromContactsAdapter

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val backPressedEnabled: Boolean = true
    /**
     * The getter reads the private field on every access instead of fixing the value when the
     * fragment is constructed.
     */
    override val hasTransparentNavigation: Boolean
        get() = transparentNavigation
    private var transparentNavigation: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInviteFromContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped;
        // otherwise the destroyed RecyclerView would stay reachable through it.
        binding.importContactsRv.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack tracks the screen again.
        analyticHelper.track(TrackingScreenEvent("invitePeopleFromContactsScreen"))
        setUpUi()
        // The adapter must exist before state collection starts, because every state handler calls
        // adapter.submitList on the lateinit field.
        setUpAdapter()
        onBindViewModel()
        setUpAddNewEmployeeObserver()
        setUpNotificationPermissionObserver()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only enter transitions load contacts, from the callback handed to
        // runAnimationWithCallback along with the enter animation; exit transitions return null
        // and keep the default behaviour.
        return if (enter) {
            runAnimationWithCallback(nextAnim) {
                viewModel.getContactsList(ContentResolverProvider(activity?.contentResolver), args.email)
            }
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // If the search field is still expanded, for example after returning from the add-employee
        // screen, the keyboard is reopened and the title stays hidden so the field keeps the full
        // toolbar width.
        if (!binding.contactsSearch.isIconified) {
            binding.contactsSearch.showKeyboard()
            showOrHideScreenTitle(false)
        }
    }

    private fun setUpUi() {
        setUpToolbar(
            binding.invitationToolbar, onNavigateUp = { closeSearchField() }
        )
        initSearchViewListeners()
        binding.importContactsRv.setHideKeyboardOnScrollListener(fragment = this)
        // Bottom system inset becomes list padding so the last rows are not drawn under the
        // navigation bar.
        getView()?.getSystemInsets {
            binding.importContactsRv.updatePadding(bottom = it.bottom)
        }
    }

    //When search view is iconified, we navigate back otherwise closing search field
    private fun closeSearchField() {
        if (!binding.contactsSearch.isIconified) {
            // Clearing the text first fires onQueryTextChange, which refilters with an empty
            // query. It also leaves the field empty, so setting iconified collapses it instead of
            // only clearing text, and the close listener restores the title.
            binding.contactsSearch.setQuery("", false)
            binding.contactsSearch.isIconified = true
        } else navController.navigateUp()
    }

    private fun onBindViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.importContactsState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.contactsProgressBar.isVisible = (state is ImportContactsViewStates.Loading)
                when (state) {
                    is ImportContactsViewStates.ContactsObtained -> {
                        updateAdapterList(state.data)
                    }
                    is ImportContactsViewStates.ContactRemoved -> {
                        handleContactRemoved(state)
                    }
                    is ImportContactsViewStates.NoContacts -> {
                        showNoContactsViews()
                    }
                    is ImportContactsViewStates.ContactUpdated -> {
                        handleContactUpdated(state)
                    }
                    is ImportContactsViewStates.SearchResultsUpdated -> {
                        handleSearchResultsUpdated(state)
                    }
                    is ImportContactsViewStates.AddNewContact -> {
                        setUpNewUserInvite(state)
                    }
                    is ImportContactsViewStates.Error -> {
                        handleError(state.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setUpNewUserInvite(state: ImportContactsViewStates.AddNewContact) {
        binding.importContactsRv.apply {
            // Animations are turned off so the switch into the new-contact list is not animated,
            // then turned back on TURN_ON_ITEM_ANIMATION_DELAY (50 ms) later through a runnable
            // posted on the RecyclerView.
            itemAnimator = null
            postDelayed({ itemAnimator = DefaultItemAnimator() }, TURN_ON_ITEM_ANIMATION_DELAY)
        }
        updateAdapterList(state.data)
    }

    private fun handleContactUpdated(state: ImportContactsViewStates.ContactUpdated) {
        debounce {
            adapter.submitList(state.data)
            // The else binds to the inner if. A non-empty list needs nothing more. An empty list
            // with search collapsed shows the empty state, and with search open it closes the
            // search. Example: updating the only match for "ann" yields an empty list, so the
            // query is cleared and the full list is filtered back in.
            if (state.data.isEmpty())
                if (binding.contactsSearch.isIconified)
                    debounce {
                        showNoContactsViews()
                    } else closeSearchField()
        }
    }

    /**
     * Same flow as handleContactUpdated, used when a contact leaves the list instead of changing.
     */
    private fun handleContactRemoved(state: ImportContactsViewStates.ContactRemoved) {
        debounce {
            adapter.submitList(state.data)
            if (state.data.isEmpty())
            //When search view is iconified, we show no results view otherwise we close search field
                if (binding.contactsSearch.isIconified) {
                    debounce {
                        showNoContactsViews()
                    }
                } else closeSearchField()
        }
    }

    private fun handleSearchResultsUpdated(state: ImportContactsViewStates.SearchResultsUpdated) {
        // Scrolling waits for the commit callback of submitList, so it runs after the diffed list
        // is applied, and only when the state asks for it.
        adapter.submitList(state.data) { if (state.getShouldScrollToTop()) scrollToTop() }
        hideNoContactsViews()
    }

    private fun handleError(exception: HRException) {
        val title = getString(exception.titleResId)
        val description = getString(exception.descriptionResId)
        // Reload repeats the same contacts request made after the enter animation, and Cancel
        // leaves the screen by popping the back stack.
        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(
                title = getString(R.string.android_reload),
                action = { viewModel.getContactsList(ContentResolverProvider(activity?.contentResolver), args.email) }
            ),
            negativeButton = AlertButton(
                title = getString(R.string.android_cancel),
                action = { navController.popBackStack() }
            )
        )
    }

    private fun updateAdapterList(data: List<InviteContactsItem>) {
        hideNoContactsViews()
        adapter.submitList(data) {}
    }

    private fun setUpAdapter() {
        // Only the first view creation builds the adapter; later ones reuse it. Both click paths
        // open the add-employee screen, and only new-user items send the extra tracking event.
        if (!::adapter.isInitialized) {
            adapter = InviteFromContactsAdapter(
                onItemClicked = { contact -> navigateToAddManuallyFragment(contact) },
                onNewUserItemClicked = { contact ->
                    analyticHelper.track(TrackingActionEvent("invitePeopleFromContactsEnteredContactInvited"))
                    navigateToAddManuallyFragment(contact)
                }
            )
        }
        binding.importContactsRv.apply {
            // A freshly created RecyclerView has no adapter, so it gets the retained one; the
            // check avoids resetting an adapter already attached.
            if (adapter == null) {
                adapter = this@InviteFromContactsFragment.adapter
            }
        }
        setHeaderDecoration(adapter)
    }

    private fun navigateToAddManuallyFragment(contact: Contact) {
        navController.safeNavigate(
            InviteFromContactsFragmentDirections.inviteFromContactsFragmentToAddNewEmployeeFragment(
                previousScreen = "invitePeopleFromContactsScreen", invitedContactInfo = contact
            )
        )
    }

    /**
     * No bounds check here; callers must pass a valid index, as setHeaderDecoration does.
     */
    private fun isItemHeader(
        contacts: List<InviteContactsItem>,
        position: Int
    ): Boolean {
        return contacts[position] is InviteContactsItem.Header
    }

    private fun setHeaderDecoration(adapter: InviteFromContactsAdapter) {
        // Each call adds one decoration. This runs once per view, so each new RecyclerView gets a
        // single sticky-header decoration.
        binding.importContactsRv.addItemDecoration(
            StickyHeaderItemDecoration(binding.importContactsRv) { itemPosition ->
                if (itemPosition in 0 until adapter.itemCount) {
                    isItemHeader(adapter.currentList, itemPosition)
                } else {
                    false
                }
            }
        )
    }

    private fun showOrHideScreenTitle(showTitle: Boolean) {
        // MATCH_PARENT lets the search field fill the toolbar while the title is hidden, and
        // WRAP_CONTENT gives the title its space back.
        binding.contactsSearch.layoutParams.width =
            if (showTitle) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        toggleToolbarTitleVisibility(showTitle)
    }

    private fun scrollToTop() {
        // The commit callback from submitList may arrive after the view is destroyed, when reading
        // binding would throw.
        _binding ?: return
        binding.importContactsRv.scrollToPosition(FIRST_ITEM_POSITION)
    }

    private fun initSearchViewListeners() {
        binding.contactsSearch.setOnSearchClickListener { showOrHideScreenTitle(false) }
        binding.contactsSearch.setOnCloseListener {
            showOrHideScreenTitle(true)
            // Returning false lets the SearchView go on with its own collapse after the title is
            // shown.
            false
        }
        binding.contactsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering already happens on each text change.
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Surrounding spaces are dropped, so " ann " filters as "ann". A null text reaches
                // the view model as null.
                viewModel.performFiltering(newText?.trim())
                return false
            }
        })
        binding.contactsSearch.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) analyticHelper.track(TrackingActionEvent("invitePeopleFromContactsSearchFieldTapped"))
        }
    }

    private fun showNoContactsViews() {
        binding.apply {
            importContactsRv.isVisible = false
            noResultsView.setNoResultsTxt(getString(R.string.android_invite_contacts_no_contacts_title))
            noResultsView.setAdditionalText(getString(R.string.android_invite_contacts_no_contacts_subtitle))
            noResultsView.isVisible = true
        }
    }

    private fun hideNoContactsViews() {
        binding.apply {
            importContactsRv.isVisible = true
            noResultsView.isVisible = false
        }
    }

    private fun setUpAddNewEmployeeObserver() {
        // The add-employee screen writes the invited person under "employeeInvited" in this
        // entry's SavedStateHandle. The observer is tied to viewLifecycleOwner, so it is removed
        // when the view is destroyed.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<PersonModel>(
            "employeeInvited"
        )?.observe(viewLifecycleOwner) { result ->
            result?.let {
                //If new person was invited and we are in invite new user mode, we inject new values to the result list and close the search field
                if (viewModel.importContactsState.value is ImportContactsViewStates.AddNewContact && it.employee.email == viewModel.queryValue) {
                    // The invited email matches the typed query while the view model is in
                    // new-contact mode, so the person is added to the local list instead of
                    // updating an existing row.
                    viewModel.addNewInvitedUserLocally(it.employee.email)
                    closeSearchField()
                } else {
                    // Passes whether the search field holds a non-blank query, together with the
                    // email whose invited status changes.
                    viewModel.updateEmployeeInvitedStatus(binding.contactsSearch.query.isNotBlank(), it.employee.email)
                }
                // Forwards the same result to the screen below this one in the back stack.
                navController.previousBackStackEntry?.savedStateHandle?.set("employeeInvited", it)
                // Resetting the key to null stops a re-observed LiveData from handling the same
                // result again; null is skipped by the let above.
                navController.currentBackStackEntry?.savedStateHandle?.set<PersonModel>("employeeInvited", null)
            }
        }
    }

    private fun setUpNotificationPermissionObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("notification_permission_key")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    // Only a false result shows the alert and is reset to null so it is not
                    // handled again. A true result is left under the key.
                    if (!it) {
                        showSettingsAlert()
                        navController.currentBackStackEntry?.savedStateHandle?.set("notification_permission_key", null)
                    }
                }
            }
    }

    private fun showSettingsAlert() {
        // The positive button opens the app's system settings so notifications can be enabled
        // there.
        showAlert(
            title = getString(R.string.android_permission_enable_notifications_title),
            message = getString(R.string.android_permission_enable_notifications_description),
            positiveButton = AlertButton(
                title = getString(com.lorvelin.hr.common.R.string.android_permission_dialog_settings),
                action = { openAppSettings() }
            ),
            negativeButton = AlertButton(
                title = getString(com.lorvelin.hr.common.R.string.android_cancel),
            )
        )
    }

    private companion object {
        private const val FIRST_ITEM_POSITION = 0
        /**
         * Milliseconds before setUpNewUserInvite restores the item animator.
         */
        private const val TURN_ON_ITEM_ANIMATION_DELAY: Long = 50
    }
}
