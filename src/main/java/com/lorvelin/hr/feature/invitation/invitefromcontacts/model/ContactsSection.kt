/*
 * Groups a list of contacts under one domain type.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

data class ContactsSection(
        val domainType: DomainType,
        val sectionedList: List<Contact>
)
