/*
 * Shows a people list of header rows and person cards from PeopleListRvItem items, using each
 * item's peopleListRvItemType ordinal as the view type and an inflated binding per holder. Binding
 * dispatches on the item's sealed subtype, and taps on person cards are reported with the card
 * type and the person's employee id.
 */
package com.lorvelin.hr.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.feature.home.databinding.ItemCardPersonBinding
import com.lorvelin.hr.feature.home.databinding.ItemCardPersonHeaderBinding
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PeopleListRvItem
import com.lorvelin.hr.feature.home.model.PeopleListRvItemType
import com.lorvelin.hr.feature.home.view.viewholder.PeopleListHeaderViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.PeopleListSectionViewHolder

class PeopleListAdapter(
    private val onClick: (PeopleCardType, String) -> Unit,
) : ListAdapter<PeopleListRvItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build()
) {
    private class DiffCallback : DiffUtil.ItemCallback<PeopleListRvItem>() {
        /**
         * Equality decides both identity and content, so a changed person row is replaced rather
         * than updated in place.
         */
        override fun areItemsTheSame(oldItem: PeopleListRvItem, newItem: PeopleListRvItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PeopleListRvItem, newItem: PeopleListRvItem): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (PeopleListRvItemType.values()[viewType]) {
            PeopleListRvItemType.HEADER -> PeopleListHeaderViewHolder(
                ItemCardPersonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            PeopleListRvItemType.SECTION -> PeopleListSectionViewHolder(
                ItemCardPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is PeopleListRvItem.PeopleListHeaderItem -> {
                // The is-check means a holder that does not match the item is left unbound instead
                // of throwing.
                if (viewHolder is PeopleListHeaderViewHolder) viewHolder.bind(item.title)
            }
            is PeopleListRvItem.PeopleListSectionItem -> {
                if (viewHolder is PeopleListSectionViewHolder) {
                    // The card passes back the tapped PeopleCardType; the employee id comes from
                    // the item captured in this bind, so a recycled holder reports the person it
                    // was last bound to.
                    viewHolder.bind(item.personTimeOffModel, item.cardType) { peopleCardType ->
                        // Only people with a known employee id are clickable
                        item.personTimeOffModel.employeeUuid?.let { employeeUuid ->
                            onClick.invoke(peopleCardType, employeeUuid)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must agree with the values() lookup in onCreateViewHolder, where this ordinal picks the
        // header or section layout.
        return currentList[position].peopleListRvItemType.ordinal
    }
}
