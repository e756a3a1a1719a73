/*
 * Binds one document row in the documents tab and shapes it so that consecutive rows read as a
 * single card. Only the card's last row gets rounded bottom corners, an outer bottom margin, a
 * margin under the image and larger bottom padding. The separator is hidden on a section's last
 * row. Tapping the row passes its DocumentInfoModel to onClick.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentInfoModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemDocumentsTabDocumentInfoBinding
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem
import com.google.android.material.shape.ShapeAppearanceModel

internal class DocumentsTabDataViewHolder(
  private val binding: ItemDocumentsTabDocumentInfoBinding,
  private val onClick: (DocumentInfoModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    private const val CORNER_RADIUS = 8F
    private const val DEFAULT_CORNER_RADIUS = 0F
  }

  fun bind(
    item: DocumentsTabTypeUiItem
  ) {
    // The adapter must pass a DocumentsData item; any other subtype throws ClassCastException.
    with((item as DocumentsTabTypeUiItem.DocumentsData)) {
      binding.rootView.setOnClickListener {
        onClick(item.documentInfo)
      }
      binding.title.text = this.documentInfo.documentName

      binding.separatorLine.isInvisible = this.isLastSectionItem

      // The 8 radius is converted with toPx, while 0 needs no conversion. Both branches assign a
      // value because a recycled holder would otherwise keep the previous row's shape and margins.
      val cornerRadius = if (this.isLastCardItem) CORNER_RADIUS.toPx else DEFAULT_CORNER_RADIUS

      val shape = ShapeAppearanceModel
        .builder()
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
      binding.documentInfoCard.shapeAppearanceModel = shape

      (binding.rootView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
        if (this.isLastCardItem) {
          // This margin opens a gap below the card so the next card starts apart from it.
          binding.root.resources.getDimensionPixelSize(R.dimen.margin_standard)
        } else {
          0
        }

      (binding.documentImage.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
        if (this.isLastCardItem) {
          binding.root.resources.getDimensionPixelSize(R.dimen.margin_small)
        } else {
          0
        }

      // The top padding is always the small padding. Only the bottom padding grows on the last
      // row, which makes room above the rounded corners.
      val topBottomPadding =
        binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard_small)
      val bottomPadding = if (this.isLastCardItem) {
        binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard_large)
      } else {
        binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard_small)
      }
      binding.title.setPadding(0, topBottomPadding, 0, bottomPadding)
    }
  }
}
