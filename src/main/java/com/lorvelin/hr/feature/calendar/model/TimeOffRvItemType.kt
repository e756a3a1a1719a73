/*
 * Row kinds, whose ordinals double as RecyclerView view type ids.
 */
package com.lorvelin.hr.feature.calendar.model

enum class TimeOffRvItemType {
    Header,
    Section,
    NoResults
}
