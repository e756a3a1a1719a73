/*
 * Turns profile list items into the rows of the time-off tab: an upcoming-days block, then a
 * balance block, each made of a header followed by its entries. Only the first section of each
 * kind is used, and a block is left out when it has no entries.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem
import javax.inject.Inject

class GetTimeOffTabModelInteractor @Inject constructor() {
    operator fun invoke(itemsModel: List<ProfileRvItemModel>): List<TimeOffTabTypeUiItem> {
        return buildList {
            itemsModel.filterIsInstance<ProfileRvItemModel.GenericSection>().firstOrNull()?.let { upcomingDays ->
                if (upcomingDays.items.isNotEmpty()) {
                    add(TimeOffTabTypeUiItem.UpcomingDaysHeader)
                    // isLastInGroup is true only for the final entry; with three entries, indexes
                    // 0 and 1 give false and index 2 gives true.
                    upcomingDays.items.forEachIndexed { index, timeOffModel ->
                        add(
                            TimeOffTabTypeUiItem.UpcomingDaysData(
                                data = timeOffModel,
                                isLastInGroup = index == upcomingDays.items.size - 1
                            )
                        )
                    }
                }
            }

            // Balance rows always follow the upcoming-days rows, whatever order the input list
            // has.
            itemsModel.filterIsInstance<ProfileRvItemModel.TimeOffBalanceItem>().firstOrNull()?.let { timeOffBalance ->
                if (timeOffBalance.model.options.isNotEmpty()) {
                    add(TimeOffTabTypeUiItem.TimeOffBalanceHeader)
                    timeOffBalance.model.options.forEach { timeOffBalanceOptionUiModel ->
                        add(
                            TimeOffTabTypeUiItem.TimeOffBalanceData(timeOffBalanceOptionUiModel)
                        )
                    }
                }
            }
        }
    }
}
