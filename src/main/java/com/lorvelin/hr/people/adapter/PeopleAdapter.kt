/*
 * Shows a mixed list of letter headers and person rows in a RecyclerView backed by
 * PageableAdapter's currentList. getItemViewType returns the item's PeopleItemType ordinal, and
 * onCreateViewHolder maps it back to pick the binding and holder. onBindViewHolder then casts the
 * holder by the item's subtype, so the type enum and the item subclasses must stay paired. After
 * every list change the base handling runs first, then the new list goes to onListChanged.
 */
package com.lorvelin.hr.people.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.databinding.PeopleHeaderItemBinding
import com.lorvelin.hr.people.databinding.PeopleSectionItemBinding
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.model.PeopleItemType
import com.lorvelin.hr.people.view.viewholder.PeopleHeaderViewHolder
import com.lorvelin.hr.people.view.viewholder.PeopleSectionViewHolder

internal class PeopleAdapter(
    private val onClick: (PersonModel) -> Unit,
    private val onListChanged: (List<PeopleItem>) -> Unit
) : PageableAdapter<Int, PeopleItem, RecyclerView.ViewHolder>() {

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The index lookup depends on getItemViewType returning an ordinal of this same enum.
        return when (PeopleItemType.values()[viewType]) {
            PeopleItemType.Section -> {
                val itemBinding =
                    PeopleSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only person rows receive the click callback; header rows are built without it.
                PeopleSectionViewHolder(itemBinding, onClick)
            }
            PeopleItemType.Header -> {
                val itemBinding = PeopleHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PeopleHeaderViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is PeopleItem.Section -> (holder as PeopleSectionViewHolder).setData(
                item.person,
                isSeparatorVisible(position)
            )
            is PeopleItem.Header -> (holder as PeopleHeaderViewHolder).setData(item.header)
        }
    }

    override fun getItemViewType(position: Int) = currentList[position].peopleItemType.ordinal

    override fun onCurrentListChanged(previousList: List<PeopleItem>, currentList: List<PeopleItem>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChanged(currentList)
    }

    /**
     * Example: for [Header A, Ann, Amy, Header B, Bob], Ann gets a separator, while Amy (next is a
     * header) and Bob (getOrNull past the end gives null) do not.
     */
    private fun isSeparatorVisible(position: Int) = currentList.getOrNull(position + 1) is PeopleItem.Section
}
