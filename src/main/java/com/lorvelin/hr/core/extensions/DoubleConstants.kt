/*
 * Holds the maximum fraction digits the double formatter may print.
 */
package com.lorvelin.hr.core.extensions

object DoubleConstants {
  const val DOUBLE_FRACTION_DIGITS = 340
}
