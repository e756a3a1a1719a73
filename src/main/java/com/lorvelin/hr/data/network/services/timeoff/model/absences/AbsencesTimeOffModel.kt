/*
 * Groups absence details under a single date, alongside a separately supplied integer total.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.absences

import java.util.Date

data class AbsencesTimeOffModel(val date: Date,  val absencesDetails: List<AbsencesDetailsModel>,
                                val total: Int)
