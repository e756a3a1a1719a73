/*
 * A radio button for engagement time choices that applies the same padding, title-medium text
 * appearance and colour in each of its three constructors. Because the calls run after super, they
 * override the matching XML attributes.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.people.R
import com.google.android.material.radiobutton.MaterialRadioButton

class EngagementTimeRadioButtonView : MaterialRadioButton {
	constructor(context: Context) : super(context) {
		setPadding(8.dp(), 12.dp(), 8.dp(), 12.dp())
		setTextAppearance(R.style.TextAppearance_HR_TitleMedium)
		// This is set after the text appearance, so this colour wins over any colour the
		// appearance brings.
		setTextColor(ContextCompat.getColor(context, R.color.primary_500_to_200))
	}

	constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
		setPadding(8.dp(), 12.dp(), 8.dp(), 12.dp())
		setTextAppearance(R.style.TextAppearance_HR_TitleMedium)
		setTextColor(ContextCompat.getColor(context, R.color.primary_500_to_200))
	}

	constructor(
		context: Context,
		attributeSet: AttributeSet,
		defStyleAttr: Int
	) : super(context, attributeSet, defStyleAttr) {
		setPadding(8.dp(), 12.dp(), 8.dp(), 12.dp())
		setTextAppearance(R.style.TextAppearance_HR_TitleMedium)
		setTextColor(ContextCompat.getColor(context, R.color.primary_500_to_200))
	}
}
