/*
 * Base holder for this list: the adapter calls setData with any item, and each subclass shows only
 * its own variant.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem

abstract class InviteFromContactsViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    abstract fun setData(data: InviteContactsItem)
}
