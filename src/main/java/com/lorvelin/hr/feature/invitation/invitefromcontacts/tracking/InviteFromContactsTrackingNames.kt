/*
 * Holds tracking event names for search-field taps and entered-contact invitations when inviting
 * from contacts.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.tracking

object InviteFromContactsTrackingNames {
	const val INVITE_FROM_CONTACTS_SEARCH_TAPPED = "invitePeopleFromContactsSearchFieldTapped"
	const val INVITE_FROM_CONTACTS_ENTERED_CONTACT_TAPPED = "invitePeopleFromContactsEnteredContactInvited"
}
