/*
 * Marks each people-list row as either a header or a section.
 */
package com.lorvelin.hr.feature.home.model

enum class PeopleListRvItemType {
    HEADER,
    SECTION
}
