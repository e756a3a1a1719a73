/*
 * A closed set of states for the extended time-off picker. Object singletons mark states with no
 * data. Data classes carry an HRException, absences, an optional comment, or calendar data paired
 * with a request.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.extended.model.HolidaysAndAbsencesCalendarModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel

/**
 * Being sealed, its subclasses are known to the compiler, so a when over these states can be
 * exhaustive without an else branch.
 */
sealed class ExtendedTimeOffPickerViewState {
    object InitialState : ExtendedTimeOffPickerViewState()
    object Processing : ExtendedTimeOffPickerViewState()
    object Empty : ExtendedTimeOffPickerViewState()

    object ProcessingFullCalendar : ExtendedTimeOffPickerViewState()
    object ProceedToNotificationPermission : ExtendedTimeOffPickerViewState()

    /**
     * The three error states hold the same HRException type; only their class tells them apart.
     */
    data class ErrorReceived(val error: HRException) : ExtendedTimeOffPickerViewState()
    data class FullCalendarErrorReceived(val error: HRException) : ExtendedTimeOffPickerViewState()
    data class TimeOffRequestErrorReceived(val error: HRException) : ExtendedTimeOffPickerViewState()

    data class AbsencesReceived(val holidayTimeOffs: AbsencesModel) : ExtendedTimeOffPickerViewState()
    /**
     * The comment is nullable, so this state may carry no text.
     */
    data class ProceedToComment(val comment: String?) : ExtendedTimeOffPickerViewState()

    /**
     * Calendar data and the TimeOffRequest travel in one state, so a consumer receives both
     * together.
     */
    data class FullCalendarReceived(
        val holidaysAndAbsencesModel: HolidaysAndAbsencesCalendarModel,
        val timeOff: TimeOffRequest
    ) : ExtendedTimeOffPickerViewState()
    object TimeOffSubmitted : ExtendedTimeOffPickerViewState()
    object RequestSentFlowFinished : ExtendedTimeOffPickerViewState()
}
