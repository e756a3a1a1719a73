/*
 * Wraps the list of absence entries, each grouping details under one date.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.absences

data class AbsencesModel(val absences :List<AbsencesTimeOffModel>)
