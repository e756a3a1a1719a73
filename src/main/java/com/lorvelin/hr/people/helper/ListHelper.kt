/*
 * Flattens sections into one list in order: each section's header item, then its people as rows. A
 * section with no people still adds its header.
 */
package com.lorvelin.hr.people.helper

import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.model.PeopleSection

fun List<PeopleSection>.mapSectionedList(): List<PeopleItem> {
    val list = mutableListOf<PeopleItem>()
    this.forEach { list.addAll(listOf(PeopleItem.Header(it.header)) + it.people.map {
        PeopleItem.Section(it)
    }) }
    return list
}
