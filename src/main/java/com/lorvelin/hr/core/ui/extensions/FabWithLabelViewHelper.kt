/*
 * Styles a speed-dial label: the first TextView in its label background gets the text appearance
 * and a maximum width of 250 dp in pixels; without such a view, nothing changes.
 */
package com.lorvelin.hr.core.ui.extensions

import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.view.children

import com.leinardi.android.speeddial.FabWithLabelView

private const val TEXT_MAX_WIDTH_DP = 250

fun FabWithLabelView.setTextAppearance(@StyleRes resId: Int) {
    val parent = labelBackground?.children?.firstOrNull { it is TextView } as? TextView
    parent?.setTextAppearance(resId)
    parent?.maxWidth = TEXT_MAX_WIDTH_DP.toPx.toInt()
}
