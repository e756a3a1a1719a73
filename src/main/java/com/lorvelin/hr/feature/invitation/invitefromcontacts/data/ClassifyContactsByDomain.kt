/*
 * Splits contacts into those sharing the user's email domain and the rest, then flattens the
 * groups into recycler-view items through mapSectionedListToRvItems. getSortedContacts does the
 * split, setAppropriateHeadersToList decides whether the groups get headers, and the mapper turns
 * each section into an optional header followed by contact rows.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.data

import com.lorvelin.hr.feature.invitation.invitefromcontacts.helper.mapSectionedListToRvItems
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.ContactsSection
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.DomainType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import javax.inject.Inject

class ClassifyContactsByDomain @Inject constructor() {
    /**
     * Groups contacts by whether their email domain matches the user's domain, ignoring case. With entries on both
     * sides it yields two headed sections, otherwise one flat unheaded list; an empty contact list
     * yields an empty result.
     */
    fun getSortedContacts(contactList: List<Contact>, email: String) : List<InviteContactsItem>{
        val sectionedContacts = mutableListOf<ContactsSection>()
        val contactsWithSameDomain = mutableListOf<Contact>()
        val otherContacts = mutableListOf<Contact>()

        val userDomain = findUserDomain(email)

        contactList.map {
            // Each contact lands in exactly one list, and input order is kept within each list;
            // because case is ignored, "acme.com" matches "Acme.com".
            if(findUserDomain(it.email).equals(userDomain, ignoreCase = true)) contactsWithSameDomain.add(it) else otherContacts.add(it)
        }

        setAppropriateHeadersToList(
            contactsWithSameDomain,
            otherContacts,
            sectionedContacts,
            userDomain
        )

        return sectionedContacts.mapSectionedListToRvItems()
    }

    private fun findUserDomain(email: String) = email.substringAfter("@")

    private fun setAppropriateHeadersToList(contactsWithBusinessDomain: MutableList<Contact>, others: MutableList<Contact>, sectionedContacts: MutableList<ContactsSection>, domain: String) {
        // Headers are added only when both groups exist, and the company header carries the user's
        // domain for display.
        if ((contactsWithBusinessDomain.isNotEmpty() && others.isNotEmpty())) {
            sectionedContacts.add(
                ContactsSection(
                    domainType = DomainType.CompanyDomain(domain),
                    sectionedList = contactsWithBusinessDomain
                )
            )
            sectionedContacts.add(
                ContactsSection(
                    domainType = DomainType.Others,
                    sectionedList = others
                )
            )
        } else if(contactsWithBusinessDomain.isNotEmpty() && others.isEmpty() || contactsWithBusinessDomain.isEmpty() && others.isNotEmpty()) {
            // With one side empty, both lists are still added as Empty sections; the empty one
            // contributes no rows, and the mapper emits no header for Empty. If both lists are
            // empty, neither branch runs and no sections are added.
            sectionedContacts.add(
                ContactsSection(
                    domainType = DomainType.Empty,
                    sectionedList = contactsWithBusinessDomain
                )
            )
            sectionedContacts.add(
                ContactsSection(
                    domainType = DomainType.Empty,
                    sectionedList = others
                )
            )
        }
    }
}
