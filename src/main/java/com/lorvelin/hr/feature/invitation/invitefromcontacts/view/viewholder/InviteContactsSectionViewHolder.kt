/*
 * Shows a device-contact row by passing its Contact to the person view and sending clicks on the
 * whole row to the callback.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder

import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.customview.InvitePersonItemView

class InviteContactsSectionViewHolder(
    val view: InvitePersonItemView,
    private val onButtonClicked: (Contact) -> Unit,
) : InviteFromContactsViewHolder(view) {

    override fun setData(data: InviteContactsItem) {
        (data as? InviteContactsItem.Section)?.apply {
            view.bindData(contact = contact)
            // The listener is replaced on every bind, so a recycled row reports the contact it was
            // last bound to.
            view.setOnClickListener {
                onButtonClicked.invoke(contact)
            }
        }
    }
}
