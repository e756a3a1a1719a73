/*
 * Binds one upcoming time-off entry. bind ignores any item that is not UpcomingDaysData, then
 * fills the date, description, icon and status, wires an optional click payload, and shapes the
 * row by isLastInGroup. The last item of a group gets rounded bottom corners, a bottom margin and
 * larger bottom padding, so the rows of a group read as one card with space after it.
 */
package com.lorvelin.hr.profile.view.viewholder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemTimeOffGenericSectionBinding
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.google.android.material.shape.ShapeAppearanceModel

class UpcomingDaysViewHolder(
    private val binding: ItemTimeOffGenericSectionBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun createDataVh(parent: ViewGroup) =
            UpcomingDaysViewHolder(ItemTimeOffGenericSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        private const val CORNER_RADIUS = 8F
        private const val DEFAULT_CORNER_RADIUS = 0F
    }

    fun bind(
        data: TimeOffTabTypeUiItem,
        onItemClick: ((ProfileItemIntentType) -> Unit)? = null
    ){
        // Any other item type returns early and leaves the views as they were last bound.
        val item = (data as? TimeOffTabTypeUiItem.UpcomingDaysData) ?: return

        // Clearing first keeps a recycled holder from firing the previous item's payload when this
        // item has none.
        binding.rootView.setOnClickListener(null)
        item.data.onClickPayload?.let { onClickPayload ->
            binding.rootView.setOnClickListener {
                onItemClick?.invoke(onClickPayload)
            }
        }

        binding.timeOffDateText.text = item.data.title
        binding.timeOffSpentDaysText.text = item.data.descriptionModel.description
        item.data.icon?.let { iconRes ->
            binding.timeOffIcon.setImageResource(iconRes)
        }

        binding.timeOffStatusText.text = item.data.status

        item.data.statusColor?.let { colorRes ->
            val color = ContextCompat.getColor(binding.root.context, colorRes)
            binding.timeOffStatusText.setTextColor(color)
            // The arrow is tinted with the same resolved color, so it matches the status text.
            binding.timeOffArrowIndicator.imageTintList = ColorStateList.valueOf(color)
        }

        // Round the bottom corners of the last item in the group
        val radius = if (item.isLastInGroup) {
            CORNER_RADIUS.toPx
        } else {
            DEFAULT_CORNER_RADIUS
        }

        val shapeModel = ShapeAppearanceModel.builder()
            .setBottomLeftCornerSize(radius)
            .setBottomRightCornerSize(radius)
            .build()

        binding.timeOffCard.shapeAppearanceModel = shapeModel

        // Set Margin To Bottom To Last Item
        val layoutParams = binding.rootView.layoutParams as RecyclerView.LayoutParams
        // Only the group's last item gets the standard margin, which separates it from the next
        // group. Other items get 0, so rows in the same group touch.
        layoutParams.bottomMargin = if (item.isLastInGroup) {
            binding.root.resources.getDimensionPixelSize(R.dimen.margin_standard)
        } else {
            0
        }


        val horizontalPadding =
            binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard)
        val topPadding =
            binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard_small)

        // Bottom padding grows from small to large only for the group's last item, which pairs
        // with its rounded corners.
        val bottomPadding = binding.root.resources.getDimensionPixelSize(
            if (item.isLastInGroup)
                R.dimen.padding_standard_large else R.dimen.padding_standard_small
        )

        binding.timeOffLayout.setPadding(
            horizontalPadding,
            topPadding,
            horizontalPadding,
            bottomPadding
        )

    }


}
