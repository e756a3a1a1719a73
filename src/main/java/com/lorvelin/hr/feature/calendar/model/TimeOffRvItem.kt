/*
 * Wraps each time-off list row, tagging every variant with the view type the adapter uses.
 */
package com.lorvelin.hr.feature.calendar.model

sealed class TimeOffRvItem(val timeOffRvItemType: TimeOffRvItemType) {
    data class Header(val titleResource: Int, val range: String? = null) : TimeOffRvItem(TimeOffRvItemType.Header)
    data class Section(val timeOffModel: TimeOffUiModel) : TimeOffRvItem(TimeOffRvItemType.Section)
    object NoResults : TimeOffRvItem(TimeOffRvItemType.NoResults)
}
