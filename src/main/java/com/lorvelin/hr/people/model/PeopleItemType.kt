/*
 * Tags each list row as either a person row or a header.
 */
package com.lorvelin.hr.people.model

enum class PeopleItemType {
    Section,
    Header
}
