/*
 * Renders one profile row from a ProfileSectionItemUiModel into a layout held by this FrameLayout,
 * and wires click and long-click callbacks to the model's payloads. setModel fills the title,
 * description and status text, toggles icon and arrow visibility, and applies an optional status
 * color. It gives the row a touch-feedback background only when the row is clickable.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemProfileGenericBinding
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileSectionItemUiModel
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    val binding = ItemProfileGenericBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setModel(
        model: ProfileSectionItemUiModel,
        onClick: ((type: ProfileItemIntentType) -> Unit)? = null,
        onLongClick: (description: DescriptionUiModel) -> Unit,
        isJobItem: Boolean
    ): ProfileSectionItemUiModel {
        // Job rows hide the description line, and every other row shows it.
        binding.profileItemDescription.isVisible = !isJobItem
        binding.profileItemTitle.text = model.title
        binding.profileItemDescription.text = model.descriptionModel.description
        binding.profileItemStatus.text = model.status
        binding.profileItemArrowIndicator.isVisible = model.navigatesFurther
        // isInvisible keeps the icon's layout space when there is no icon, whereas isVisible would
        // remove that space.
        binding.profileItemIcon.isInvisible = model.icon == null
        model.icon?.let { binding.profileItemIcon.setImageResource(it) }
        // statusColor is a color resource id, and the resolved color tints both the status text
        // and the arrow.
        model.statusColor?.let {
            val color = ContextCompat.getColor(context, it)
            binding.profileItemStatus.setTextColor(color)
            binding.profileItemArrowIndicator.imageTintList = ColorStateList.valueOf(color)
        }
        // With no click payload, takeIf yields null and the background is cleared. Otherwise the
        // theme's selectableItemBackground attribute is resolved into the TypedValue, and its
        // resourceId is loaded as the drawable.
        background =
            TypedValue().takeIf {
                model.onClickPayload != null
            }?.apply {
                context.theme.resolveAttribute(R.attr.selectableItemBackground, this, true)
            }?.let { ContextCompat.getDrawable(context, it.resourceId) }
        if (model.onClickPayload != null && !model.navigatesFurther) {
            binding.profileItemDescription.setTextColor(ContextCompat.getColor(context, R.color.accent))
        }
        model.onClickPayload?.let { payload ->
            setOnClickListener { onClick?.invoke(payload) }
        }
        model.onLongClickPayload?.let { payload ->
            setOnLongClickListener {
                // Returning true marks the long press as consumed, so no click fires after it.
                onLongClick(payload).let { true }
            }
        }
            return model
    }
}
