/*
 * Lists four row kinds: an upcoming-days header and data row, and a balance header and data row.
 */
package com.lorvelin.hr.profile.model

enum class TimeOffTabItemType {
    UPCOMING_DAYS_HEADER,
    UPCOMING_DAYS_DATA,
    TIME_OFF_BALANCE_HEADER,
    TIME_OFF_BALANCE_DATA
}
