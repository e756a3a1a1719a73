/*
 * Shows a list row for a typed email address that has no matching device contact. A press on the
 * row builds a Contact from the item and passes it to the supplied callback.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder

import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.customview.InvitePersonItemView

class InviteContactsNewUserViewHolder(
    private val view: InvitePersonItemView,
    private val onItemPressed: (Contact) -> Unit,
) : InviteFromContactsViewHolder(view) {
    override fun setData(data: InviteContactsItem) {
        (data as? InviteContactsItem.NewUserSection)?.apply {
            view.setEmailOnlyView(
                email = newUserEmailModel.email,
                status = newUserInviteStatus
            )

            // The result of isItemTappable() is handed to the view together with the press
            // handler; this holder does not check it before invoking the callback.
            view.setValidatedView(isItemTappable()) {
                // A new Contact is built on each press with an empty name, because this item
                // carries only an email, an invite status and an employee uuid.
                onItemPressed.invoke(
                    Contact(
                        name = "",
                        email = newUserEmailModel.email,
                        statusType = newUserInviteStatus,
                        employeeUuid = newUserUuid
                    )
                )
            }
        }
    }
}
