/*
 * Shows a paged list of contact rows, choosing one of three view holders for each row by its item
 * type. getItemViewType returns the enum ordinal, and onCreateViewHolder maps it back through
 * InviteContactsItemType.values(), so both depend on the enum's declaration order. Section and
 * NewUser rows each get a new InvitePersonItemView wired to separate click callbacks, while header
 * rows inflate a binding.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.feature.databinding.ItemContactsHeaderBinding
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItemType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.customview.InvitePersonItemView
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder.InviteContactsHeaderViewHolder
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder.InviteContactsNewUserViewHolder
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder.InviteContactsSectionViewHolder
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder.InviteFromContactsViewHolder

class InviteFromContactsAdapter(
    private val onItemClicked: (contact: Contact) -> Unit,
    private val onNewUserItemClicked: (contact: Contact) -> Unit
) : PageableAdapter<Int, InviteContactsItem, InviteFromContactsViewHolder>() {
    /**
     * Counts currentList, the same list that binding and view-type lookup index into, so positions
     * stay consistent.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteFromContactsViewHolder =

        when (InviteContactsItemType.values()[viewType]) {

            // Section rows report clicks through the first constructor callback.
            InviteContactsItemType.Section -> InviteContactsSectionViewHolder(
                InvitePersonItemView(parent.context),
                onButtonClicked = onItemClicked
            )

            // NewUser rows report clicks through the second callback instead.
            InviteContactsItemType.NewUser -> InviteContactsNewUserViewHolder(
                InvitePersonItemView(parent.context),
                onNewUserItemClicked
            )

            InviteContactsItemType.Header -> {
                // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
                InviteContactsHeaderViewHolder(
                    ItemContactsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    override fun onBindViewHolder(holder: InviteFromContactsViewHolder, position: Int) {
        // The holder renders the item at this position from the shared currentList.
        holder.setData(currentList[position] as InviteContactsItem)
    }

    override fun submitList(list: List<InviteContactsItem>?, commitCallback: Runnable?) {
        // Passes a copy made by toList, so later changes to the caller's list do not reach the
        // adapter; a null list is passed through as null.
        super.submitList(list?.toList(), commitCallback)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item type with ordinal 2 comes back to onCreateViewHolder as 2 and maps
        // to values()[2], which is the same type.
        return (currentList[position] as InviteContactsItem).importContactsItemType.ordinal
    }
}
