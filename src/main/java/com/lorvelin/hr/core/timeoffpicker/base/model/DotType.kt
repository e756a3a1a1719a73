/*
 * Maps each dot kind, PERSON or HOLIDAY, to a color resource id.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import androidx.annotation.ColorRes
import com.lorvelin.hr.core.ui.R

enum class DotType(@get:ColorRes val color: Int) {
    PERSON(R.color.primary_200_to_300), HOLIDAY(R.color.secondary_orange)
}
