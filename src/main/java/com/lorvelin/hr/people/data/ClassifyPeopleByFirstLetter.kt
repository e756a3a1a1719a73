/*
 * Splits a list of people into consecutive runs that share the same normalized, uppercased
 * first-name initial. Each run becomes a PeopleSection headed by that letter, and the sections are
 * flattened by mapSectionedList. An empty input produces no sections.
 */
package com.lorvelin.hr.people.data

import com.lorvelin.hr.core.extensions.normalize
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.helper.mapSectionedList
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.model.PeopleSection

object ClassifyPeopleByFirstLetter {
    /**
     * Groups only adjacent people, so the input must already be ordered by initial; unsorted input
     * yields repeated sections for one letter.
     */
    fun getPeopleData(currentList: List<PersonModel>): List<PeopleItem> {
        val peopleListWithHeaders = mutableListOf<PeopleSection>()
        var peopleListByAlphabet = mutableListOf<PersonModel>()
        currentList.forEachIndexed { index, person ->
            peopleListByAlphabet.add(person)
            // A run closes at the last person or when the next initial differs; the size check
            // comes first so index + 1 is never read past the end.
            if (index + 1 == currentList.size ||
                getFormattedFirstLetter(person.employee.firstName) !=
                getFormattedFirstLetter(currentList[index + 1].employee.firstName)
            ) {
                populateListWithHeader(peopleListWithHeaders, peopleListByAlphabet)
                // A fresh list is started because the previous one is now owned by the added
                // section.
                peopleListByAlphabet = mutableListOf()
            }
        }
        return peopleListWithHeaders.mapSectionedList()
    }

    private fun populateListWithHeader(
        peopleListWithHeaders: List<PeopleSection>,
        peopleListByAlphabet: List<PersonModel>
    ) {
        // An empty or null first name gives a null initial, so that group is headed "Unknown
        // User".
        val sectionHeader = getFormattedFirstLetter(peopleListByAlphabet.firstOrNull()?.employee?.firstName)
            ?.toString() ?: "Unknown User"
        (peopleListWithHeaders as? MutableList<PeopleSection>)?.add(
            PeopleSection(
                sectionHeader,
                peopleListByAlphabet
            )
        )
    }

    private fun getFormattedFirstLetter(name: String?) = name?.firstOrNull()?.normalize()?.uppercaseChar()
}
