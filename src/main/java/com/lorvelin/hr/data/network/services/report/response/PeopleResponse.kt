/*
 * Holds a list of people and the totalPages, totalElements and number counters, all read by Gson
 * from one JSON object; any missing key leaves its field null.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.lorvelin.hr.data.network.services.user.response.PersonResponse
import com.google.gson.annotations.SerializedName

data class PeopleResponse(

    @SerializedName("content")
    val content: List<PersonResponse>? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("totalElements")
    val totalElements: Int? = null,
    @SerializedName("number")
    val number: Int? = null
)
