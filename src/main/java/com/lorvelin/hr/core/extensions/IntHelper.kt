/*
 * Converts a dp count to pixels using the system display density, then truncates the fraction.
 */
package com.lorvelin.hr.core.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Int.dp(): Int = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_DIP,
  this.toFloat(), Resources.getSystem().displayMetrics
).toInt()
