/*
 * Shows a DocumentHeader item's header text. bind casts its argument, so any other
 * DocumentsTabTypeUiItem subtype throws ClassCastException.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.databinding.ItemDocumentsTabSubheaderBinding
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem

internal class DocumentsTabHeaderViewHolder(
  private val binding: ItemDocumentsTabSubheaderBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
    item: DocumentsTabTypeUiItem
  ) {
    with((item as DocumentsTabTypeUiItem.DocumentHeader)) {
      binding.title.text = this.header
    }
  }
}
