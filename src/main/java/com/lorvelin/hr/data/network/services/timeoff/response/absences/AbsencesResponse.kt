/*
 * Wraps the absences JSON array in a nullable list that stays null when the key is missing.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.absences

import com.google.gson.annotations.SerializedName

data class AbsencesResponse(
    @SerializedName("absences")
    val absences: List<AbsencesTimeOffResponse>? = null
)
