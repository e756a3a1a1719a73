/*
 * Assembles the flat recycler item list for the time-off details screen. It emits one
 * editable-or-not available-days item per supplied section, in the order given, then a history
 * title, then either a no-history marker or the history items. History comes from the current-year
 * and previous-year lists of HistoryModel. Each group is preceded by a header labeled with a year
 * from the device clock. When both inputs are empty, nothing at all is returned.
 */
package com.lorvelin.hr.profile.interactor.timeoff

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.timeoff.model.HistoryModel
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffModel
import com.lorvelin.hr.profile.extensions.mapToProfileSectionItemUiModel
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysSectionModel
import com.lorvelin.hr.profile.model.TimeOffDetailsTypeUiItem
import java.util.Calendar
import javax.inject.Inject

class GetTimeOffDetailsRvItemsInteractor @Inject constructor(
    private val stringProvider: StringProvider
) {

    operator fun invoke(
        history: HistoryModel,
        timeOffAvailableDaysList: List<TimeOffAvailableDaysSectionModel>,
        hasFullAccess: Boolean,
        isProfileInactive: Boolean,
    ): List<TimeOffDetailsTypeUiItem> {

        val historyUiItemsList: MutableList<TimeOffDetailsTypeUiItem> = getHistoryUiItemsList(history)

        val timeOffUiItemList = mutableListOf<TimeOffDetailsTypeUiItem>()

        // Returning early means neither the history title nor the no-history marker appears on a
        // completely empty screen.
        if (timeOffAvailableDaysList.isEmpty() && historyUiItemsList.isEmpty()) {
            return listOf()
        }

        timeOffAvailableDaysList.forEach {
            timeOffUiItemList.add(
                TimeOffDetailsTypeUiItem.AvailableDaysData(
                    availableDays = it,
                    isEditable = it.policyYear == getCurrentYear() && hasFullAccess && !isProfileInactive
                )
            )
        }

        timeOffUiItemList.add(TimeOffDetailsTypeUiItem.HistoryTitle)

        // This list is empty only when both year lists are empty. A non-empty year whose entries
        // all map to null still contributes its header, so no NoHistory item is added then.
        if (historyUiItemsList.isEmpty()) {
            timeOffUiItemList.add(TimeOffDetailsTypeUiItem.NoHistory)
        }

        timeOffUiItemList.addAll(historyUiItemsList)

        return timeOffUiItemList
    }

    private fun getHistoryUiItemsList(historyList: HistoryModel): MutableList<TimeOffDetailsTypeUiItem> {

        val historyRvItemsList = mutableListOf<TimeOffDetailsTypeUiItem>()

        if (historyList.currentYear.isNotEmpty()) {
            // The header is added whenever the source list is non-empty, even if every entry is
            // later dropped by the mapper.
            historyRvItemsList.add(TimeOffDetailsTypeUiItem.HistoryHeader(getCurrentYear().toString()))
            val currentYearHistoryItems = mutableListOf<TimeOffDetailsTypeUiItem.HistoryData>()
            historyList.currentYear.forEach { timeOffModel ->
                getProfileSectionItemUiModel(timeOffModel)?.let {
                    currentYearHistoryItems.add(it)
                }
            }
            historyRvItemsList.addAll(currentYearHistoryItems)
        }

        if (historyList.previousYear.isNotEmpty()) {
            // The previous-year label is one less than the clock's current year, matching the year
            // used for previous-year policies in the available-days interactor.
            historyRvItemsList.add(TimeOffDetailsTypeUiItem.HistoryHeader((getCurrentYear() - 1).toString()))
            val previousYearHistoryItems = mutableListOf<TimeOffDetailsTypeUiItem.HistoryData>()
            historyList.previousYear.forEach { timeOffModel ->
                getProfileSectionItemUiModel(timeOffModel)?.let {
                    previousYearHistoryItems.add(it)
                }
            }
            historyRvItemsList.addAll(previousYearHistoryItems)
        }
        return historyRvItemsList
    }

    private fun getProfileSectionItemUiModel(timeOffModel: TimeOffModel): TimeOffDetailsTypeUiItem.HistoryData? {
        // Entries for which the mapper returns null are skipped rather than shown as placeholders.
        return timeOffModel.mapToProfileSectionItemUiModel(
            stringProvider = stringProvider,
            dateFormat = DateFormatType.PROFILE_TIME_OFF_FORMAT.dateFormat,
            true
        )?.let {
            TimeOffDetailsTypeUiItem.HistoryData(
                data = it
            )
        }
    }

    /**
     * Read again on every call, so invoke queries the clock once per section when checking
     * editability.
     */
    private fun getCurrentYear(): Int = Calendar.getInstance()[Calendar.YEAR]
}
