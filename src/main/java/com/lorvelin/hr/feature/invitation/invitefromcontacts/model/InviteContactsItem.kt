/*
 * Models the rows of the invite-from-contacts list shown through a PageableAdapter. Each subclass
 * passes its InviteContactsItemType tag to the constructor and implements the DiffItem pair:
 * isSame for row identity and hasSameContents for equal data. Section rows wrap a Contact, Header
 * rows wrap a DomainType, and NewUserSection rows wrap a typed email plus its invitation status.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus

sealed class InviteContactsItem(val importContactsItemType: InviteContactsItemType) :
        PageableAdapter.DiffItem {
        data class Section(val contact: Contact) : InviteContactsItem(InviteContactsItemType.Section) {
                /**
                 * Identity is the contact id, so two sections whose ids are both null count as the
                 * same row.
                 */
                override fun <T> isSame(item: T): Boolean =
                        if (item is Section && item.contact != null) contact.id == item.contact.id else false

                override fun <T> hasSameContents(item: T): Boolean =
                        item?.let { return this == it } ?: false
        }

        data class Header(val domain: DomainType) : InviteContactsItem(InviteContactsItemType.Header) {
                /**
                 * Headers have no separate key, so identity and contents both use data-class
                 * equality on the domain.
                 */
                override fun <T> isSame(item: T): Boolean = this == item
                override fun <T> hasSameContents(item: T): Boolean = this == item
        }

        data class NewUserSection(
                val newUserEmailModel: NewUserEmailModel,
                val newUserInviteStatus: InvitationStatus,
                val newUserUuid: String?
        ) : InviteContactsItem(InviteContactsItemType.NewUser) {
                /**
                 * Matches only a NewUserSection with the same email; any other argument type
                 * gives false.
                 */
                override fun <T> isSame(item: T): Boolean = if (item is NewUserSection && item.newUserEmailModel.email != null) {
                        newUserEmailModel.email == item.newUserEmailModel.email
                } else {
                        false
                }

                override fun <T> hasSameContents(item: T): Boolean = this == item
                /**
                 * The row is tappable only when the email is valid and the status is UNKNOWN,
                 * EXPIRED or INVITED; any other status makes it not tappable.
                 */
                fun isItemTappable() = (newUserEmailModel.isEmailValid &&
                        (newUserInviteStatus == InvitationStatus.UNKNOWN
                                ||
                                newUserInviteStatus == InvitationStatus.EXPIRED
                                ||
                                newUserInviteStatus == InvitationStatus.INVITED))
        }


}
