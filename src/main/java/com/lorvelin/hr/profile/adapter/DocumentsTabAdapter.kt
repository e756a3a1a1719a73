/*
 * Shows a RecyclerView list of document-tab items, each of which is a title, a subheader or a
 * document entry. The item's type enum ordinal serves as the view type: getItemViewType produces
 * it, and onCreateViewHolder maps it back to pick the binding and holder. onBindViewHolder then
 * hands the item at that position to whichever holder was built. List changes go through
 * submitList, which copies the list so the async differ compares it against the previous snapshot.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentInfoModel
import com.lorvelin.hr.people.databinding.ItemDocumentsTabDocumentInfoBinding
import com.lorvelin.hr.people.databinding.ItemDocumentsTabSubheaderBinding
import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding
import com.lorvelin.hr.profile.model.DocumentsTabItemType
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem
import com.lorvelin.hr.profile.view.viewholder.DocumentsTabDataViewHolder
import com.lorvelin.hr.profile.view.viewholder.DocumentsTabHeaderViewHolder
import com.lorvelin.hr.profile.view.viewholder.DocumentsTabTitleViewHolder

class DocumentsTabAdapter(
    private val onClick: (DocumentInfoModel) -> Unit
) : ListAdapter<DocumentsTabTypeUiItem, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(DiffCallback()).build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() by the ordinal from getItemViewType means this mapping holds only
        // while the enum's declared order stays the same for both.
        return when (DocumentsTabItemType.values()[viewType]) {
            DocumentsTabItemType.DOCUMENTS_TITLE -> {
                val itemBinding = ItemProfileTabHeaderTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DocumentsTabTitleViewHolder(itemBinding)
            }
            DocumentsTabItemType.DOCUMENTS_HEADER -> {
                val itemBinding = ItemDocumentsTabSubheaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DocumentsTabHeaderViewHolder(itemBinding)
            }
            DocumentsTabItemType.DOCUMENTS_DATA -> {
                val itemBinding = ItemDocumentsTabDocumentInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only document entries get the click callback, so only they can report a
                // DocumentInfoModel back to the caller.
                DocumentsTabDataViewHolder(itemBinding, onClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds the same currentList item, and a holder of any other type is left
        // unbound.
        when (holder) {
            is DocumentsTabTitleViewHolder -> {
                val item = currentList[position]
                holder.bind(item)
            }
            is DocumentsTabHeaderViewHolder -> {
                val item = currentList[position]
                holder.bind(item)
            }

            is DocumentsTabDataViewHolder -> {
                val item = currentList[position]
                holder.bind(item)
            }
        }
    }

    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose type is DOCUMENTS_HEADER yields that constant's ordinal,
        // which onCreateViewHolder turns back into a subheader holder.
        return currentList[position].type.ordinal
    }

    private class DiffCallback : DiffUtil.ItemCallback<DocumentsTabTypeUiItem>() {
        /**
         * Items match on type alone, so two documents of the same type count as the same item, and
         * the differ treats their differences as content changes rather than moves.
         */
        override fun areItemsTheSame(
            oldItem: DocumentsTabTypeUiItem,
            newItem: DocumentsTabTypeUiItem
        ): Boolean = oldItem.type == newItem.type

        /**
         * Relies on the item's equals, so the holder is rebound only when some compared field
         * differs.
         */
        override fun areContentsTheSame(
            oldItem: DocumentsTabTypeUiItem,
            newItem: DocumentsTabTypeUiItem
        ): Boolean = (oldItem == newItem)
    }

    override fun submitList(list: List<DocumentsTabTypeUiItem>?) {
        // Copying gives the differ a new list instance, because ListAdapter ignores a submitted
        // list that is the same instance as the current one. This way a list edited in place and
        // submitted again still gets diffed, and null still clears the adapter.
        super.submitList(list?.toList())
    }

}
