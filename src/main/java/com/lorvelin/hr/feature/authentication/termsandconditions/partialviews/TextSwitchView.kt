/*
 * A compound view that inflates a text and switch layout into itself, gives callers a way to fill
 * the text with clickable words, and forwards user taps on the switch as the new checked value.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvelin.hr.core.ui.data.LinkConfiguration
import com.lorvelin.hr.core.ui.extensions.makeWordsClickable
import com.lorvelin.hr.feature.authentication.databinding.LayoutTextSwitchBinding

class TextSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutTextSwitchBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this during inflation makes the layout's views children of this
        // ConstraintLayout.
        binding = LayoutTextSwitchBinding.inflate(inflater, this, true)
    }

    fun setLinkedText(stringResource: Int, links: List<LinkConfiguration>) {
        binding.descriptionTxt.makeWordsClickable(stringResource, links)
    }

    fun setOnCheckedListener(isChecked: (Boolean) -> Unit) {
        // A click listener fires only on user taps, so setChecked below never calls it back. The
        // switch has already toggled when the click listener runs, so isChecked is the new value.
        binding.switchButton.setOnClickListener {
            isChecked(binding.switchButton.isChecked)
        }
    }

    fun setChecked(isChecked: Boolean) {
        binding.switchButton.isChecked = isChecked
    }
}
