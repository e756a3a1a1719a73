/*
 * A radio button for engagement type options that sets its own RadioGroup layout params, padding,
 * text appearance and colour in each of its three constructors, so every instance looks alike
 * whether built in code or inflated.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.core.ui.R

class EngagementTypeRadioButtonView : AppCompatRadioButton {
	constructor(context: Context) : super(context) {
		// getDimensionPixelSize returns pixels, which setMargins then applies as they are.
		val margin = resources.getDimensionPixelSize(R.dimen.margin_medium_small)
		val layoutParams = RadioGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		// The margin goes on the left, top and right with none at the bottom; for example, a
		// dimension of 24 px gives margins of 24, 24, 24 and 0.
		layoutParams.setMargins(margin, margin, margin, 0)
		setPadding(8.dp(), 0, 8.dp(), 0)
		// With params already set, a parent's addView(view) keeps them instead of generating
		// defaults, and their RadioGroup type fits a RadioGroup parent.
		setLayoutParams(layoutParams)
		setTextAppearance(com.lorvelin.hr.people.R.style.TextAppearance_HR_TitleMedium)
		// The colour is set after the appearance so it takes precedence over any colour the style
		// carries; both use the people module's R, while the margin uses the core ui R.
		setTextColor(ContextCompat.getColor(context, com.lorvelin.hr.people.R.color.primary_500_to_200))
	}

	constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
		val margin = resources.getDimensionPixelSize(R.dimen.margin_medium_small)
		val layoutParams = RadioGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		layoutParams.setMargins(margin, margin, margin, 0)
		setPadding(8.dp(), 0, 8.dp(), 0)
		setLayoutParams(layoutParams)
		setTextAppearance(com.lorvelin.hr.people.R.style.TextAppearance_HR_TitleMedium)
		setTextColor(ContextCompat.getColor(context, com.lorvelin.hr.people.R.color.primary_500_to_200))
	}

	constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
		val margin = resources.getDimensionPixelSize(R.dimen.margin_medium_small)
		val layoutParams = RadioGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		layoutParams.setMargins(margin, margin, margin, 0)
		setPadding(8.dp(), 0, 8.dp(), 0)
		setLayoutParams(layoutParams)
		setTextAppearance(com.lorvelin.hr.people.R.style.TextAppearance_HR_TitleMedium)
		setTextColor(ContextCompat.getColor(context, com.lorvelin.hr.people.R.color.primary_500_to_200))
	}
}
