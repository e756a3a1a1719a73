/*
 * Builds the flat list of header and row items for a people card, split into a today section and a
 * next-30-days section. Each section gets its header only when at least one person qualifies, so
 * an empty input gives an empty list. A missing start date falls back to the current time, which
 * places that person in the today group.
 */
package com.lorvelin.hr.feature.home.interactor

import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.model.PeopleListRvItem
import com.lorvelin.hr.feature.home.model.PeopleListRvItem.PeopleListHeaderItem
import com.lorvelin.hr.feature.home.model.PeopleListRvItem.PeopleListSectionItem
import com.lorvelin.hr.feature.home.model.PersonTimeOffModel
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject

class GetPeopleAndCelebrationsRvItemsInteractor @Inject constructor(
    private val stringProvider: StringProvider
) {

    operator fun invoke(
        list: List<PersonTimeOffModel>,
        type: PeopleCardType
    ): List<PeopleListRvItem> {
        val peopleListRvItems = ArrayList<PeopleListRvItem>()

        if (isRangeToday(list)) {
            peopleListRvItems.add(
                PeopleListHeaderItem(title = stringProvider.getString(R.string.android_today))
            )
            list.forEach { personTimeOffModel ->
                if (isOnlyToday(personTimeOffModel.dateRange)) {
                    peopleListRvItems.add(PeopleListSectionItem(personTimeOffModel, type))
                }
            }
        }

        // Only start dates strictly after today's date qualify, for example tomorrow. A person
        // whose start is today or earlier is never listed here, so no one appears in both
        // sections.
        if (isRangeInFuture(list)) {
            peopleListRvItems.add(
                PeopleListHeaderItem(
                    title = stringProvider.getString(R.string.android_people_out_screen_next_30_days)
                )
            )
            list.forEach { personTimeOffModel ->
                val date = personTimeOffModel.dateRange.startDate?.toLocalDate()
                    ?: Date().toLocalDate()

                if (date > LocalDate.now()) {
                    peopleListRvItems.add(PeopleListSectionItem(personTimeOffModel, type))
                }
            }
        }

        return peopleListRvItems
    }

    private fun isRangeToday(list: List<PersonTimeOffModel>): Boolean =
        list.any { model ->
            isOnlyToday(model.dateRange)
        }

    private fun isRangeInFuture(list: List<PersonTimeOffModel>): Boolean =
        list.any { model ->
            val date = model.dateRange.startDate?.toLocalDate() ?: Date().toLocalDate()
            date > LocalDate.now()
        }

    /**
     * True for any start date on or before today, so a leave that began last week also counts as
     * today.
     */
    private fun isOnlyToday(dateRange: DateRangeModel): Boolean {
        val date = dateRange.startDate?.toLocalDate() ?: Date().toLocalDate()
        return date <= LocalDate.now()
    }
}
