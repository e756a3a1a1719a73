/*
 * Pairs a holidays wrapper with an absences model in one immutable value, so both travel, compare
 * and copy together.
 */
package com.lorvelin.hr.core.timeoffpicker.extended.model

import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel

data class HolidaysAndAbsencesCalendarModel (val holidaysWrapper: HolidaysWrapperModel, val absences: AbsencesModel)
