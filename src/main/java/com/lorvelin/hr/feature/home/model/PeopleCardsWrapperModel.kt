/*
 * Groups the absences, celebrations and holidays models into one immutable value, so all three can
 * be passed around as a single object.
 */
package com.lorvelin.hr.feature.home.model

import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel

data class PeopleCardsWrapperModel(
    val absencesListModel: HomeAbsencesModel,
    val celebrationsModel: CelebrationsModel,
    val holidaysModel: HolidaysWrapperModel
)
