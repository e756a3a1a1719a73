/*
 * Carries a list of absence details plus a separate integer total that is not computed from that
 * list.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.homeabsences

import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesDetailsModel

data class HomeAbsencesModel(
    val absences: List<AbsencesDetailsModel>,
    val total: Int
)
