/*
 * Shows a DocumentsTitle item's title text. bind casts its argument, so passing any other
 * DocumentsTabTypeUiItem subtype throws ClassCastException.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.databinding.ItemProfileTabHeaderTextBinding
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem

internal class DocumentsTabTitleViewHolder(
  private val binding: ItemProfileTabHeaderTextBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
    item: DocumentsTabTypeUiItem
  ) {
    with((item as DocumentsTabTypeUiItem.DocumentsTitle)) {
      binding.title.text = this.title
    }
  }
}
