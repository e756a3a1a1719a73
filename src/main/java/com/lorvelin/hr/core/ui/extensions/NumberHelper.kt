/*
 * Converts a dp value to pixels with the system display metrics; for example, 250 at density 2.0
 * gives 500f.
 */
package com.lorvelin.hr.core.ui.extensions

import android.content.res.Resources
import android.util.TypedValue

val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
