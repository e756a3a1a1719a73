/*
 * Binds one time-off balance row in a RecyclerView. createDataVh inflates the row, and bind reads
 * the option inside TimeOffBalanceData, then branches on whether it is TimeOffInformation or
 * MissingInformation. The information branch fills the day count and icons, and makes the row
 * clickable so it can open the type details. The missing branch shows the separator, the
 * missing-info icon and an action button. After the branch, bind shapes the card and sets its
 * padding by position, so only the row at listSize - 1 gets rounded bottom corners and bottom
 * padding.
 */
package com.lorvelin.hr.profile.view.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemTimeOffTabBalanceBinding
import com.lorvelin.hr.profile.model.TimeOffBalanceOptionUiModel
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.google.android.material.shape.ShapeAppearanceModel

class TimeOffBalanceViewHolder(
    private val binding: ItemTimeOffTabBalanceBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createDataVh(parent: ViewGroup) =
            TimeOffBalanceViewHolder(ItemTimeOffTabBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        private const val CORNER_RADIUS = 8F
        private const val DEFAULT_CORNER_RADIUS = 0F
    }

    fun bind(
        data: TimeOffTabTypeUiItem,
        position: Int,
        listSize: Int,
        onItemClick: ((ProfileItemIntentType) -> Unit)? = null,
        onActionButtonClicked: (() -> Unit)?
    ) {
        // Reset first because holders are reused: only handleMissingInformation turns the
        // separator back on, so without this a recycled information row would keep it visible.
        setSeparatorLineVisibility(false )

        (data as? TimeOffTabTypeUiItem.TimeOffBalanceData)?.data?.let { option ->

            binding.rootView.setOnClickListener {
                // A null timeOffUuid is passed as an empty string. The listener is attached for
                // every option, but rootView is made non-clickable below unless the option is
                // TimeOffInformation.
                onItemClick?.invoke(
                    ProfileItemIntentType.TimeOffTypeDetails(
                    PreselectedTimeOffType(option.title.getValue(binding.root.context),
                    option.timeOffUuid ?: "")
                ))

            }

            binding.itemTitleTxt.text = option.title.getValue(binding.root.context)
            binding.itemSubtitleTxt.text = binding.root.context.getString(option.subtitleResId)

            binding.timeOffBalanceOptionIcon.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    option.circleColorResId
                )
            )

            // Computed once so that the arrow, the type icon and clickability all switch together
            // on the same condition.
            val isTimeOffInformationVisible = option is TimeOffBalanceOptionUiModel.TimeOffInformation


            when (option) {
                is TimeOffBalanceOptionUiModel.TimeOffInformation -> {
                    handleTimeOffInformation(option)
                }

                is TimeOffBalanceOptionUiModel.MissingInformation -> {
                    handleMissingInformation(onActionButtonClicked)
                }
            }


            // The button shows only for MissingInformation whose isSetButtonVisible is true; every
            // other row hides it.
            binding.filledActionButton.isVisible = option is TimeOffBalanceOptionUiModel.MissingInformation
                    && option.isSetButtonVisible

            binding.arrowIndicator.isVisible = isTimeOffInformationVisible
            binding.timeOffTypeIcon.isVisible =isTimeOffInformationVisible
            binding.rootView.isClickable = isTimeOffInformationVisible
            // With listSize 5, lastIndex is 4, so only position 4 gets CORNER_RADIUS converted to
            // pixels and every other row keeps square corners. With listSize 0, lastIndex is -1
            // and no position matches.
            val lastIndex = listSize - 1

            val radius = if (position == lastIndex) {
                CORNER_RADIUS.toPx
            } else {
                DEFAULT_CORNER_RADIUS
            }

            val shapeModel = ShapeAppearanceModel.builder()
                .setBottomLeftCornerSize(radius)
                .setBottomRightCornerSize(radius)
                .build()

            binding.timeOffBalanceCard.shapeAppearanceModel = shapeModel

            val horizontalPadding =
                binding.root.resources.getDimensionPixelSize(R.dimen.padding_standard)
            val topPadding =
                binding.root.resources.getDimensionPixelSize(R.dimen.margin_standard_small)


            // Only the last row gets bottom padding, matching its rounded corners, so the card
            // closes with space below it.
            val bottomPadding = if (position == lastIndex) {
                binding.root.resources.getDimensionPixelSize(R.dimen.padding_small)
            } else {
                0
            }

            binding.timeOffBalanceItemLayout.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )


        }
    }



    /**
     * The hidden state uses INVISIBLE rather than GONE, so the separator keeps its space and row
     * heights do not shift.
     */
    private fun setSeparatorLineVisibility(isVisible: Boolean) {
        binding.separatorLine.visibility = if (!isVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Both icons are cleared with resource 0 before the optional icon is set, so a reused row
     * drops any earlier drawable when iconDrawable is null. timeOffBalanceOptionIcon then shows
     * only the background color set in bind.
     */
    private fun handleTimeOffInformation(data: TimeOffBalanceOptionUiModel.TimeOffInformation) {
        binding.numOfDaysTxt.text = data.availableDaysString.getValue(binding.root.context)
        binding.timeOffBalanceOptionIcon.setImageResource(0)
        binding.timeOffTypeIcon.setImageResource(0)
        data.icon.iconDrawable?.let { iconRes ->
            binding.timeOffTypeIcon.setImageResource(iconRes)
        }

        binding.numOfDaysTxt.setTextColor(
            ContextCompat.getColor(binding.root.context,data.availableDaysColorResId)
        )
    }

    /**
     * Clears the day count and sets the button listener on every bind, while bind decides whether
     * the button is visible. If the callback is null, a tap does nothing.
     */
    private fun handleMissingInformation(onActionButtonClicked: (() -> Unit)?) {
        setSeparatorLineVisibility(true  )
        binding.numOfDaysTxt.text = ""
        binding.filledActionButton.setOnClickListener {
            onActionButtonClicked?.invoke()
        }
        binding.timeOffBalanceOptionIcon.setImageResource(R.drawable.ic_missing_info)




    }


}
