/*
 * States for the contact import screen. Several states carry the full item list: obtained, search,
 * add, update and remove. Loading, Empty, NoContacts and Error carry no list. ContactUpdated and
 * ContactRemoved also name the affected email.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewstates

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem

sealed class ImportContactsViewStates {
    data class ContactsObtained(
        val data: List<InviteContactsItem>,
    ) : ImportContactsViewStates()

    object Loading : ImportContactsViewStates()
    object Empty : ImportContactsViewStates()
    object NoContacts : ImportContactsViewStates()

    data class Error(
        val exception: HRException,
    ) : ImportContactsViewStates()

    data class ContactUpdated(
        val data: List<InviteContactsItem>,
        val email: String
    ) : ImportContactsViewStates()

    data class SearchResultsUpdated(
        val data: List<InviteContactsItem>
    ) : ImportContactsViewStates() {
        /**
         * Declared in the class body, so this flag is left out of equals, hashCode and copy. A
         * copied instance starts again at true, and a second reader of the same instance gets
         * false.
         */
        private var _shouldScrollToTop = true

        // Returns true only on the first read, then resets.
        fun getShouldScrollToTop(): Boolean {
            val oldValue = _shouldScrollToTop
            _shouldScrollToTop = false
            return oldValue
        }
    }

    data class AddNewContact(val data: List<InviteContactsItem>) : ImportContactsViewStates()
    data class ContactRemoved(
        val data: List<InviteContactsItem>,
        val email: String
    ) : ImportContactsViewStates()
}
