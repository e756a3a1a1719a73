/*
 * Shows an empty-results state from an inflated layout that holds an image, a main text and an
 * additional text. Each setter writes directly to one of those views.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorvelin.hr.core.ui.databinding.LayoutNoResultsBinding

class NoResultsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = LayoutNoResultsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImage(@DrawableRes drawable: Int) {
        binding.noResultsImg.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setNoResultsTxt(text: String) {
        binding.noResultsTxt.text = text
    }

    fun setAdditionalText(text: String) {
        binding.noResultsAdditionalTxt.text = text
    }

    fun setAdditionalTextVisibility(isVisible: Boolean) {
        // Setting this to false hides the additional text with GONE, so it takes up no space.
        binding.noResultsAdditionalTxt.isVisible = isVisible
    }
}
