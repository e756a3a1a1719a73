/*
 * Shows a header row of the invite-from-contacts list. It picks one of two string resources based
 * on the item's domain and writes the result into the header text view.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder

import com.lorvelin.hr.feature.R
import com.lorvelin.hr.feature.databinding.ItemContactsHeaderBinding
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.DomainType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem

class InviteContactsHeaderViewHolder(private val binding: ItemContactsHeaderBinding) :
    InviteFromContactsViewHolder(binding.root) {
    override fun setData(data: InviteContactsItem) {
        (data as? InviteContactsItem.Header)?.run {
            // For a Header with any other domain, or for an item that isn't a Header, the text is
            // left as it was, so a recycled holder keeps the previous row's header text.
            when (domain) {
                DomainType.Others -> binding.contactsHeaderTxt.text = binding.root.context.getString(
                    R.string.android_invite_from_contacts_second_section
                )
                is DomainType.CompanyDomain -> binding.contactsHeaderTxt.text =
                    binding.root.context.getString(
                        R.string.android_invite_from_contacts_first_section,
                        domain.value
                    )
                else -> {}
            }
        }
    }
}
