/*
 * Constant fallback strings for duration, date, currency code and unknown values.
 */
package com.lorvelin.hr.core.global

object OptionalStringFallback {
    const val TIME_DURATION = "00:00"
    const val DATE = "00/00/0000"
    const val CURRENCY = "EUR"
    const val UNKNOWN = "Unknown"
}
