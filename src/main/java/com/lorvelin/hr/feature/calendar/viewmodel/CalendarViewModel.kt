package com.lorvelin.hr.feature.calendar.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toDate
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.extended.model.HolidaysAndAbsencesCalendarModel
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel
import com.lorvelin.hr.feature.calendar.R
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem.Header
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem.NoResults
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem.Section
import com.lorvelin.hr.feature.calendar.model.TimeOffUiModel

import java.time.LocalDate

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@HiltViewModel
internal class CalendarViewModel @Inject constructor(
    private val stringProvider: StringProvider
): ViewModel() {

    private lateinit var peopleTimeOffs: List<TimeOffUiModel.PersonTimeOffUiModel>
    private lateinit var holidayTimeOffs: List<TimeOffUiModel.HolidayTimeOffUiModel>
    private var holidaysWrapper: HolidaysWrapperModel = HolidaysWrapperModel()
    private var absencesModel: AbsencesModel? = null

    var previousItems: List<TimeOffRvItem> = emptyList()

    fun getTimeOffRvItems(timeOffRequest: TimeOffRequest): List<TimeOffRvItem> {

        val startDate = timeOffRequest.startDate ?: LocalDate.now()
        val endDate = timeOffRequest.endDate ?: startDate

        peopleTimeOffs = mapAbsencesToUiModel(startDate, endDate)
        holidayTimeOffs = mapHolidaysToUiModel(startDate, endDate)

        val holidays = mutableListOf<TimeOffRvItem>()
        val people = mutableListOf<TimeOffRvItem>()

        createHolidaysSection(holidays)
        createPeopleSection(people, timeOffRequest)

        return if (people.isEmpty() && holidays.isEmpty()) {
            listOf(
                Header(
                    R.string.android_calendar_who_is_out_on,
                    getPeopleHeaderRange(timeOffRequest),
                ), NoResults
            )
        } else {
            holidays + people
        }
    }

    fun updateWithFullCalendarModel(model: HolidaysAndAbsencesCalendarModel) {
        this.holidaysWrapper = model.holidaysWrapper
        this.absencesModel = model.absences
    }

    fun updateWithAbsences(newAbsences: AbsencesModel) {
        this.absencesModel = newAbsences
    }


    private fun createHolidaysSection(timeOffRvItems: MutableList<TimeOffRvItem>) {
        if (holidayTimeOffs.isNotEmpty()) {
            timeOffRvItems.add(
                Header(R.string.android_holidays)
            )

            holidayTimeOffs.forEach {
                timeOffRvItems.add(Section(it))
            }
        }
    }

    private fun createPeopleSection(
        timeOffRvItems: MutableList<TimeOffRvItem>,
        timeOffRequest: TimeOffRequest
    ) {
        if (peopleTimeOffs.isNotEmpty()) {
            timeOffRvItems.add(
                Header(
                    R.string.android_calendar_who_is_out_on,
                    getPeopleHeaderRange(timeOffRequest),
                )
            )

            peopleTimeOffs.forEach {
                timeOffRvItems.add(Section(it))
            }
        }
    }

    private fun getPeopleHeaderRange(timeOffRequest: TimeOffRequest): String {
        val rangeDateFormat = DateFormatType.PROFILE_TIME_OFF_FORMAT.dateFormat

        val shortMonthDayFormat = DateFormatType.NUMERIC_DAY_SHORT_MONTH.dateFormat

        val startDate = timeOffRequest.startDate

        if (startDate != null){
            val endDate = timeOffRequest.endDate
            return if (endDate == null) {
                startDate.toDate().convertToLocalizedDateFormat(rangeDateFormat)
            } else "${startDate.toDate().convertToLocalizedDateFormat(shortMonthDayFormat)} - ${endDate.toDate().convertToLocalizedDateFormat(shortMonthDayFormat)}"
        }

        return LocalDate.now().toDate().convertToLocalizedDateFormat(rangeDateFormat)
    }

    private fun mapHolidaysToUiModel(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<TimeOffUiModel.HolidayTimeOffUiModel> {
        val list = mutableListOf<TimeOffUiModel.HolidayTimeOffUiModel>()
        holidaysWrapper.holidays.forEach { holidayModel ->
            val startDateOfHoliday = holidayModel.dateRangeModel.startDate?.toLocalDate()
            val endDateOfHoliday = holidayModel.dateRangeModel.endDate?.toLocalDate()
            if (startDateOfHoliday != null && endDateOfHoliday != null) {
                if (isTimeOffInSelectedRange(
                        startDateOfHoliday,
                        endDateOfHoliday,
                        startDate,
                        endDate
                    )
                ) {
                    list.add(
                        TimeOffUiModel.HolidayTimeOffUiModel(
                            name = holidayModel.holidayName,
                            description = stringProvider.getString(R.string.android_national_holiday),
                            dateRange = getDateRangeString(
                                DateRangeModel(
                                    holidayModel.dateRangeModel.startDate,
                                    holidayModel.dateRangeModel.endDate,
                                )
                            )
                        )
                    )
                }
            }
        }

        if (list.isNotEmpty()) {
            list[list.size - 1] = list.last()
                .copy(
                    isLastItem = true
                )
        }
        return list
    }

    private fun mapAbsencesToUiModel(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<TimeOffUiModel.PersonTimeOffUiModel> {
        val list = mutableSetOf<TimeOffUiModel.PersonTimeOffUiModel>()

        absencesModel?.absences?.forEach { absencesTimeOffModel ->
            val absenceDate = absencesTimeOffModel.date.toLocalDate()

            if (absenceDate <= endDate && absenceDate in startDate..endDate) {

                absencesTimeOffModel.absencesDetails.forEach {
                    list.add(
                        TimeOffUiModel.PersonTimeOffUiModel(
                            firstName = it.employeeModel.firstName,
                            lastName = it.employeeModel.lastName,
                            name = "${it.employeeModel.firstName} ${it.employeeModel.lastName}",
                            description = it.employeeModel.jobTitle,
                            dateRange = getDateRangeString(it.timeOffDetailsModel.dateRangeModel),
                            type = it.timeOffDetailsModel.companyTimeOffTypeModel,
                            employeeUuid = it.employeeModel.employeeUuid,
                            photo = it.employeeModel.picture
                        )
                    )
                }
            }
        }

        val returnList = list.toMutableList()
        if (returnList.isNotEmpty()) {
            returnList[returnList.size - 1] = returnList.last()
                .copy(
                    isLastItem = true
                )
        }
        return returnList
    }

    private fun isTimeOffInSelectedRange(
        timeOffStartDate: LocalDate,
        timeOffEndDate: LocalDate,
        selectionStartDate: LocalDate,
        selectionEndDate: LocalDate
    ): Boolean {

        return (selectionStartDate in timeOffStartDate..timeOffEndDate) || // selection starts within the time off
                (selectionEndDate in timeOffStartDate..timeOffEndDate) || // selection ends within the time off
                (timeOffStartDate in selectionStartDate..selectionEndDate && // time off lies entirely within the selection
                        timeOffEndDate in selectionStartDate..selectionEndDate)
    }

    private fun getDateRangeString(dateRange: DateRangeModel): String {
        val startDate = dateRange.startDate
        val endDate = dateRange.endDate

        if (startDate == endDate) {
            if (startDate == LocalDate.now().toDate()) {
                return stringProvider.getString(R.string.android_today)
            } else if (startDate == LocalDate.now().plusDays(1).toDate()) {
                return stringProvider.getString(R.string.android_tomorrow)
            } else {
                return startDate?.convertToLocalizedDateFormat(DateFormatType.PROFILE_TIME_OFF_FORMAT.dateFormat).toString()
            }
        } else {
            return "${
                startDate?.convertToLocalizedDateFormat(
                    DateFormatType.NUMERIC_DAY_SHORT_MONTH.dateFormat
                )
            } - ${
                if (startDate != null && endDate != null) {
                    if (isSameMonth(startDate = startDate, endDate = endDate)) {
                        endDate.convertToLocalizedDateFormat(DateFormatType.NUMERIC_DAY_SHORT_MONTH.dateFormat)
                    } else {
                        endDate.convertToLocalizedDateFormat(DateFormatType.NUMERIC_DAY_SHORT_MONTH.dateFormat)
                    }
                } else ""
            }"
        }
    }


    private fun isSameMonth(startDate: Date, endDate: Date): Boolean {
        return getMonth(startDate) == getMonth(endDate) && getYear(startDate) == getYear(endDate)
    }

    private fun getMonth(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.MONTH]
    }

    private fun getYear(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal[Calendar.YEAR]
    }
}
