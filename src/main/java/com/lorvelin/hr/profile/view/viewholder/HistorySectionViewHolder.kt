/*
 * Binds one time-off history row: the icon, date, spent-days description and status. The status
 * text and arrow are tinted with the item's status colour, falling back to primary_100. The caller
 * passes the position and list size so only the final row gets rounded bottom corners. A tap
 * reports the request uuid only for request-details payloads.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemTimeOffGenericSectionBinding
import com.lorvelin.hr.profile.model.ProfileSectionItemUiModel
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.google.android.material.shape.ShapeAppearanceModel

internal class HistorySectionViewHolder(
  private val binding: ItemTimeOffGenericSectionBinding
) : RecyclerView.ViewHolder(binding.root) {
  companion object {
    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    fun createDataVh(parent: ViewGroup) =
      HistorySectionViewHolder(ItemTimeOffGenericSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private const val CORNER_RADIUS = 8F
    private const val DEFAULT_CORNER_RADIUS = 0F
  }

  fun bind(
    sectionItem: ProfileSectionItemUiModel,
    onClick: (String) -> Unit,
    position: Int,
    listSize: Int
  ) {
    with(binding) {
      sectionItem.icon?.let(timeOffIcon::setImageResource)
      timeOffDateText.text = sectionItem.title
      timeOffSpentDaysText.text =
        sectionItem.descriptionModel.description
      timeOffStatusText.text = sectionItem.status
      timeOffStatusText.setTextColor(
        ContextCompat.getColor(
          binding.root.context,
          sectionItem.statusColor ?: R.color.primary_100
        )
      )
      timeOffArrowIndicator.setColorFilter(
        ContextCompat.getColor(
          binding.root.context,
          sectionItem.statusColor ?: R.color.primary_100
        )
      )

      // Only the last row is rounded. For example, with listSize 5, position 4 gets 8 converted to
      // pixels and positions 0 to 3 get 0.
      val cornerRadius =
        if (position == listSize - 1) CORNER_RADIUS.toPx else DEFAULT_CORNER_RADIUS

      val shape = ShapeAppearanceModel
        .builder()
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
      binding.timeOffCard.shapeAppearanceModel = shape
      // A payload of any other type, or a null uuid, makes the tap do nothing.
      rootView.setOnClickListener {
        (sectionItem.onClickPayload as? ProfileItemIntentType.TimeOffRequestDetails)
          ?.requestUuid?.let {
            onClick(it)
          }
      }
    }
  }
}
