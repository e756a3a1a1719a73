/*
 * Header row showing a welcome line, filled from the item's string resource with the user's first
 * name.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvelin.hr.feature.home.databinding.ItemHomeHeaderBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel

class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fills the parent's width and wraps its content in height. A parent that adds this view
        // without giving its own layout params uses these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindData(data: HomeRvItemModel.HomeHeaderItem) {
        // firstName is the format argument for the resource. If the string has no placeholder, the
        // extra argument is ignored.
        binding.welcomeBackTxt.text = resources.getString(data.stringRes, data.firstName)
    }
}
