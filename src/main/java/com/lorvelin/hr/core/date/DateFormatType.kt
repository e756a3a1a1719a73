/*
 * Pairs each named case with a pattern string written in the standard date pattern letter syntax.
 * Several cases share the same pattern, so choose a case by its name, not by its pattern.
 */
package com.lorvelin.hr.core.date

enum class DateFormatType(val dateFormat: String) {

    /**
     * EEEE gives the full day name, and EEE below gives the abbreviated one.
     */
    DAY_NAME_FORMAT("EEEE"),
    SHORT_DAY_NAME_FORMAT("EEE"),
    /**
     * Same pattern as NUMERIC_DAY_LONG_MONTH and CALENDAR_FORMAT's reversed order; d is unpadded.
     */
    PROFILE_TIME_OFF_FORMAT("d MMMM"),
    TIME_OFF_PICKER_FULL_FORMAT("EEEE, MMMM d"),
    TIME_OFF_PICKER_FULL_FORMAT_DAY_FIRST("EEEE, d MMMM"),
    NUMERIC_DAY_SHORT_MONTH("d MMM"),
    SHORT_MONTH_NUMERIC_DAY("MMM d"),
    LONG_MONTH_NUMERIC_DAY("MMMM d"),
    NUMERIC_DAY_LONG_MONTH("d MMMM"),
    TIME_OFF_PICKER_MONTH_AND_YEAR_FORMAT("MMM y"),
    FULL_MONTH_AND_YEAR_FORMAT("MMMM y"),
    TIME_OFF_PICKER_FULL_MONTH("MMMM"),
    CALENDAR_FORMAT("MMMM d"),
    DATE_ONLY("yyyy-MM-dd"),
    SHORT_DAY_LONG_MONTH_LONG_YEAR("d MMMM yyyy"),
    SHORT_DAY_SHORT_MONTH_LONG_YEAR("d MMM yyyy"),
    LONG_ALL_WITH_DOTS("dd.MM.yyyy"),
    /**
     * S is one fraction digit, unlike the entry below.
     */
    FULL_DATE_TIME_FORMAT("yyyy-MM-dd'T'HH:mm:ss.S"),
    /**
     * SSS gives three fraction digits, so milliseconds show in full.
     */
    CLOCK_IN_DATE_TIME_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    DATE_TIME_SIMPLE_FORMAT("yyyy-MM-dd'T'HH:mm"),
    SHORT_DAY_SHORT_MONTH("d MMM"),
    SHORT_DAY_NAME_LONG_MONTH_SHORT_DAY_LONG_YEAR("EEE, MMMM d, yyyy"),
    YEAR_ONLY("yyyy"),
    /**
     * A single M gives the month number without zero padding.
     */
    MONTH_ONLY("M"),
    SHORT_MONTH_LONG_YEAR("MMM yyyy"),
    POLICY_VALIDATION_FORMAT("d. MMMM yyyy."),
    CLOCK_IN_OUT_FULL_DATE_FORMAT("EEEE, d MMMM yyyy")
}
