/*
 * Tags the three row kinds, one for each InviteContactsItem subclass.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

enum class InviteContactsItemType {
        Section,
        Header,
        NewUser
}
