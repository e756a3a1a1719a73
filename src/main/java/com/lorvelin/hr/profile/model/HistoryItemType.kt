/*
 * Names the kinds of rows a history list can show, including a no-history row.
 */
package com.lorvelin.hr.profile.model

enum class HistoryItemType {
    HISTORY_TITLE,
    AVAILABLE_DAYS_DATA,
    HISTORY_HEADER,
    HISTORY_DATA,
    NO_HISTORY
}
