/*
 * Extensions that print a Double as plain decimal text without an exponent, and add two Doubles.
 */
package com.lorvelin.hr.core.extensions

import java.text.DecimalFormat

fun Double.toFormattedString(): String {
  val df = DecimalFormat("0")
  // 340 digits is enough for any double to print in full. For example, 1e-5 gives "0.00001" rather
  // than "1E-5", and 1.0 gives "1".
  df.maximumFractionDigits = DoubleConstants.DOUBLE_FRACTION_DIGITS
  return df.format(this)
}

fun Double.add(value: Double): Double {
  return this.plus(value)
}
