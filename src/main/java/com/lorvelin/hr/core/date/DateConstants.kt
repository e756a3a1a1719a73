/*
 * Splits the 24 hours of a day into three inclusive ranges: morning, afternoon and evening.
 */
package com.lorvelin.hr.core.date

object DateConstants {
    val MORNING_HOUR_RANGE = 0..11
    val AFTERNOON_HOUR_RANGE = 12..17
    val EVENING_HOUR_RANGE = 18..23
}
