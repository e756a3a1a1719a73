/*
 * Flattens sections into recycler-view items: each section's contacts become Section rows,
 * preceded by a Header row unless the section is DomainType.Empty, and section order is kept.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.helper

import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.ContactsSection
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.DomainType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem

fun List<ContactsSection>.mapSectionedListToRvItems(): List<InviteContactsItem> {
    val contactList = mutableListOf<InviteContactsItem>()

    // An Empty section with no contacts adds nothing at all.
    forEach { item ->
        contactList.addAll(
            when(item.domainType){
                is DomainType.Empty -> item.sectionedList.map { InviteContactsItem.Section(it) } // Not null empty list check already done.
                else -> listOf(InviteContactsItem.Header(item.domainType)) + item.sectionedList.map { InviteContactsItem.Section(it) }
            }
        )
    }

    return contactList
}
