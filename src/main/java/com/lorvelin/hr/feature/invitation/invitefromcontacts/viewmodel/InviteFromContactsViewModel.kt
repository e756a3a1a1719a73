/*
 * Loads the company's invited employees, then reads the phone's contacts, drops those whose
 * invitation was accepted or deactivated, tags pending ones, and groups the rest into list items,
 * publishing each screen state through a StateFlow. Search, removal and status updates all work on
 * the item lists held in the public vars, which are cast to MutableList and changed in place.
 * searchResultContactItems starts as the same instance as allContactsItems, so edits show in both
 * until a search replaces it. getContactsList must have succeeded before the other calls have any
 * data to act on.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.lorvelin.hr.core.extensions.normalize
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import com.lorvelin.hr.feature.invitation.invitefromcontacts.data.ClassifyContactsByDomain
import com.lorvelin.hr.feature.invitation.invitefromcontacts.data.ContactsManager
import com.lorvelin.hr.feature.invitation.invitefromcontacts.helper.mapSectionedListToRvItems
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitedEmployeesInteractor
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.ContactsSection
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.DomainType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.NewUserEmailModel
import com.lorvelin.hr.feature.invitation.invitefromcontacts.resolver.IContentResolverProvider
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.AddNewContact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.ContactRemoved
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.ContactUpdated
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.ContactsObtained
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.Empty
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.Error
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.Loading
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.NoContacts
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates.ImportContactsViewStates.SearchResultsUpdated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InviteFromContactsViewModel @Inject constructor(
    private val log: Logger,
    private val invitedEmployeesInteractor: InvitedEmployeesInteractor,
    private val analyticHelper: AnalyticHelper,
    private val contactsManager: ContactsManager,
    private val contactsByDomain: ClassifyContactsByDomain,
    private val coroutineContextProvider: ICoroutineContextProvider
) : ViewModel() {

    /**
     * Starts as Empty; getContactsList only runs from Empty or Error, so Empty here marks a screen
     * that has not loaded yet.
     */
    private val _importContactsState = MutableStateFlow<ImportContactsViewStates>(Empty)
    val importContactsState: StateFlow<ImportContactsViewStates>
        get() = _importContactsState

    /**
     * Headers and Section items built by handleResponse; removals and status changes edit this
     * list in place.
     */
    var allContactsItems: List<InviteContactsItem> = emptyList()
    var searchResultContactItems: List<InviteContactsItem> = emptyList()
    var phoneContacts: List<Contact> = emptyList()
    /**
     * Last applied search text, used to skip filtering when the same text arrives again.
     */
    var queryValue: String = ""
    /**
     * Local copy of the server's invitations, kept current as contacts are invited so a typed
     * email can show its existing status.
     */
    var companyInvitedEmployeesList: MutableList<InvitedEmployeeModel> = mutableListOf()

    /**
     * The guard stops a reload while Loading or after contacts were obtained. Loading is set at
     * once, then the fetch runs on the io context and either routes a failure to handleException
     * or a success to handleResponse, which also reads contacts there.
     */
    fun getContactsList(resolver: IContentResolverProvider, email: String) {
        if (_importContactsState.value is Empty || _importContactsState.value is Error) {
            _importContactsState.update { Loading }
            viewModelScope.launch(coroutineContextProvider.io) {
                invitedEmployeesInteractor.getInvitedEmployees().either(
                    this@InviteFromContactsViewModel::handleException
                ) { handleResponse(it, resolver, email) }
            }
        }
    }

    fun performFiltering(searchFieldText: CharSequence?) {
        // A String argument with the same text returns early; any other CharSequence never equals
        // a String, so it is always filtered.
        if (queryValue == searchFieldText) return

        queryValue = searchFieldText?.toString() ?: ""

        val list = mutableListOf<Contact>()

        if (queryValue.isNotEmpty()) {
            (createListWithNoHeader(allContactsItems).filter { it.email.lowercase().contains(queryValue.lowercase()) || it.name.lowercase().normalize().contains(queryValue.lowercase().normalize()) }).forEach { list.add(it) }
            setSearchedResultState(list)
        } else {
            _importContactsState.update {
                // An empty query restores the full list; only Section items count, so a list
                // holding just headers shows NoContacts.
                if (getEmployeesCount(allContactsItems) == NO_EMPLOYEES) NoContacts
                else SearchResultsUpdated(allContactsItems)
            }
        }
    }

    /**
     * In search mode the contact leaves both lists, otherwise only the full list; either way the
     * email is then recorded as invited and empty headers of the full list are pruned.
     */
    fun deleteElementRelativeToSearchedText(email: String, inSearchMode: Boolean) {
        if (inSearchMode) {
            deleteSearchedElement(email)
        } else {
            deleteElement(email)
        }
        changeStatusOfInvitedEmployeeLocally(email)
        deleteHeadersIfNotNeeded(allContactsItems)
    }

    fun addNewInvitedUserLocally(email: String) {
        // Fields other than the email and status are filled with empty strings.
        companyInvitedEmployeesList.add(InvitedEmployeeModel("", email, InvitationStatus.INVITED, ""))
    }

    /**
     * Marks the contact as INVITED in whichever list is on screen; ContactUpdated is emitted only
     * when the email is found there.
     */
    fun updateEmployeeInvitedStatus(isInSearchMode: Boolean, email: String) {
        if (isInSearchMode) {
            updateEmployeeStatus(
                email, searchResultContactItems, { _importContactsState.update { ContactUpdated(searchResultContactItems, email) } }
            )
        } else {
            updateEmployeeStatus(
                email, allContactsItems, { _importContactsState.update { ContactUpdated(allContactsItems, email) } }
            )
        }
    }

    private fun changeStatusOfInvitedEmployeeLocally(email: String) {
        // apply returns the found model, so the elvis branch runs only when no entry has this
        // email.
        companyInvitedEmployeesList.firstOrNull { it.email == email }?.apply {
            invitationStatus = InvitationStatus.INVITED
        } ?: addNewInvitedUserLocally(email)
    }

    private fun deleteElement(email: String) {
        viewModelScope.launch {
            // ContactRemoved is emitted only if at least one item was actually removed.
            if (removeEmployeeFromList(email, allContactsItems)) {
                _importContactsState.update { ContactRemoved(allContactsItems, email) }
            }
        }
    }

    private fun deleteSearchedElement(email: String) {
        // The full list is only touched when the email was found in the search results, and the
        // state carries the search list.
        if (removeEmployeeFromList(email, searchResultContactItems)) {
            removeEmployeeFromList(email, allContactsItems)
            _importContactsState.update { ContactRemoved(searchResultContactItems, email) }
        }
    }

    private fun removeEmployeeFromList(email: String, list: List<InviteContactsItem>): Boolean {
        // Removes every Section item with this email; headers give null from the safe cast and are
        // never matched. Returns true if anything was removed.
        return (list as MutableList<InviteContactsItem>).removeIf {
            (it as? InviteContactsItem.Section)?.contact?.email == email
        }
    }

    private fun updateEmployeeStatus(email: String, list: List<InviteContactsItem>, action: () -> Unit) {
        (list as MutableList<InviteContactsItem>).firstOrNull {
            (it as? InviteContactsItem.Section)?.contact?.email == email
        }?.apply {
            (this as InviteContactsItem.Section).contact.statusType = InvitationStatus.INVITED
            // Runs after the status change, so the emitted state already holds the updated
            // contact.
            action()
        }
    }

    // Drops section headers left without any contacts after a removal
    private fun deleteHeadersIfNotNeeded(list: List<InviteContactsItem>) {
        list as MutableList<InviteContactsItem>
        try {
            // A header at index 1 means the first header has nothing beneath it; both removals
            // then take from the front of the list.
            if (list[LIST_SECOND_ELEMENT_INDEX] is InviteContactsItem.Header) {
                list.removeFirst()
                list.removeFirst()
            }
            if (list.last() is InviteContactsItem.Header) {
                list.removeFirst()
                list.removeLast()
            }
        } catch (exception: Exception) {
            // A list shorter than two items throws on the index, and an empty one throws on
            // last(); both are only logged, leaving the list as it was at that point.
            log.debug("DeleteHeaders", exception.toString())
        }
    }

    private fun handleException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("invitePeopleFromContactsScreen", exception))
        // Error re-enables getContactsList, so the screen can retry the load.
        _importContactsState.update { Error(exception) }
    }

    private fun handleResponse(
        invitedEmployeesListModel: List<InvitedEmployeeModel>,
        resolver: IContentResolverProvider,
        email: String
    ) {
        // Keeps a mutable copy so later local invitations can be added without touching the server
        // response.
        companyInvitedEmployeesList = invitedEmployeesListModel.toMutableList()

        phoneContacts = contactsManager.getContacts(resolver)
        // Must run before grouping so joined contacts are already gone and pending ones carry
        // their status.
        filterContactsByInvitationStatus(invitedEmployeesListModel)
        allContactsItems = contactsByDomain.getSortedContacts(phoneContacts, email)

        // Same instance, not a copy: removing from one list removes from the other until a search
        // assigns a new list.
        searchResultContactItems = allContactsItems

        _importContactsState.update {
            if (allContactsItems.isNotEmpty()) ContactsObtained(allContactsItems)
            else NoContacts
        }
    }

    // Removes contacts that already joined and marks pending invitations on the rest
    private fun filterContactsByInvitationStatus(invitedEmployeesListModel: List<InvitedEmployeeModel>) {
        loop@ for (employee in invitedEmployeesListModel) {
            val contacts = phoneContacts

            // Once every contact has been removed, the remaining employees are skipped.
            if (contacts.isEmpty()) continue

            for (employeeContact in contacts) {
                if (employeeContact.email != employee.email) continue
                when (employee.invitationStatus) {
                    InvitationStatus.ACCEPTED, InvitationStatus.DEACTIVATED -> {
                        phoneContacts = contacts
                            .filter { it.email != employee.email }
                        continue@loop
                    }

                    InvitationStatus.INVITED, InvitationStatus.EXPIRED -> {
                        val index = phoneContacts.indexOfFirst { it.email == employee.email }
                        phoneContacts[index].apply {
                            employeeUuid = employee.employeeUuid
                            statusType = employee.invitationStatus
                        }
                        continue@loop
                    }
                    else -> continue@loop
                }
            }
        }
    }

    /**
     * Flattens to plain contacts, dropping headers and any other item type.
     */
    private fun createListWithNoHeader(contacts: List<InviteContactsItem>): List<Contact> {
        val list = mutableListOf<Contact>()
        contacts.forEach { if (it is InviteContactsItem.Section) list.add(it.contact) }
        return list
    }

    private fun setSearchedResultState(searchResultsList: List<Contact>) {
        // No match switches to offering the typed text as a new email.
        if (searchResultsList.isEmpty()) setAddingNewContactState()
        else {
            // Matches are wrapped in one section with DomainType.Empty, and the result replaces
            // the search list with a new instance.
            searchResultContactItems = mutableListOf(ContactsSection(DomainType.Empty, searchResultsList))
                .mapSectionedListToRvItems()
            _importContactsState.update { SearchResultsUpdated(searchResultContactItems) }
        }
    }

    private fun setAddingNewContactState() {
        var invitationStatus = InvitationStatus.UNKNOWN
        var employeeUuid: String? = null

        val isValidEmail = validateEmail(queryValue)
        val newItem = NewUserEmailModel(queryValue, isValidEmail)

        // Only a valid email is looked up; the match is exact and case-sensitive, and a null
        // status becomes UNKNOWN. An invalid email keeps UNKNOWN and a null uuid.
        if (isValidEmail) {
            companyInvitedEmployeesList.firstOrNull { it.email == queryValue }?.let {
                employeeUuid = it.employeeUuid
                invitationStatus = it.invitationStatus ?: InvitationStatus.UNKNOWN
            }
        }

        val list = listOf(
            InviteContactsItem.NewUserSection(newItem, invitationStatus, employeeUuid)
        )
        _importContactsState.update { AddNewContact(list) }
    }

    private fun getEmployeesCount(list: List<InviteContactsItem>): Int {
        // Counts contacts only, ignoring headers.
        return list.count { it is InviteContactsItem.Section }
    }

    private fun validateEmail(email: String): Boolean {
        return UIValidationService.validateEmail(email).isValid()
    }

    companion object {
        private const val LIST_SECOND_ELEMENT_INDEX: Int = 1
        private const val NO_EMPLOYEES: Int = 0
    }
}
